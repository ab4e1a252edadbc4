package com.kongzue.dialog.util;

/**
 * Stand-in for DialogV3's TextInfo (com.kongzue.dialog, served by no registry): how a dialog's
 * text is drawn. Unset values leave the dialog's own look.
 */
public class TextInfo {
    int fontSize = -1;
    boolean hasFontColor;
    int fontColor;
    int gravity = -1;
    boolean hasBold;
    boolean bold;

    /** Size in sp. */
    public TextInfo setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /** A colour value (not a resource id). */
    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        hasFontColor = true;
        return this;
    }

    /** An android.view.Gravity value. */
    public TextInfo setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TextInfo setBold(boolean bold) {
        this.bold = bold;
        hasBold = true;
        return this;
    }
}
