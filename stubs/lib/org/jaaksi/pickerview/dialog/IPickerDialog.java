package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

/**
 * Stand-in for jaaksi pickerview's picker dialog contract (org.jaaksi.pickerview, served by no
 * registry): a dialog that hosts a picker's view.
 */
public interface IPickerDialog {
    /** Called once, when the picker is created: build the dialog around picker.view(). */
    void onCreate(BasePicker picker);

    void showDialog();
}
