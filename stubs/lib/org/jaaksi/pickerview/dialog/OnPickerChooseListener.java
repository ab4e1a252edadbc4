package org.jaaksi.pickerview.dialog;

/**
 * Stand-in for jaaksi pickerview's confirm/cancel listener (org.jaaksi.pickerview, served by no
 * registry).
 */
public interface OnPickerChooseListener {
    /** Returns false to keep the dialog open and skip the picker's confirm. */
    boolean onConfirm();

    void onCancel();
}
