package com.kongzue.dialog.interfaces;

/**
 * Stand-in for DialogV3's menu item listener (com.kongzue.dialog, served by no registry).
 */
public interface OnMenuItemClickListener {
    /** text and index (from 0) of the tapped item; the menu is already closed. */
    void onClick(String text, int index);
}
