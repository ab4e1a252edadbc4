package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for jaaksi pickerview's BasePicker (org.jaaksi.pickerview, served by no registry): a
 * row of PickerView columns, shown in a DefaultPickerDialog.
 */
public abstract class BasePicker {

    /** Sees each column, and its layout params, before the column is added. */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    private final LinearLayout view;
    private final List<PickerView> pickerViews = new ArrayList<>();
    private final Interceptor interceptor;
    private IPickerDialog dialog;

    protected BasePicker(Context context, Interceptor interceptor) {
        this.interceptor = interceptor;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
    }

    /** Adds a column whose tag is id (an Integer), after the interceptor has seen it. */
    protected PickerView addPickerView(int id) {
        PickerView pickerView = new PickerView(view.getContext());
        pickerView.setTag(id);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        if (interceptor != null) interceptor.intercept(pickerView, params);
        view.addView(pickerView, params);
        pickerViews.add(pickerView);
        return pickerView;
    }

    /** Puts the picker in its dialog; called once the columns are in place. */
    protected void createDialog() {
        dialog = new DefaultPickerDialog();
        dialog.onCreate(this);
    }

    public LinearLayout view() {
        return view;
    }

    public IPickerDialog dialog() {
        return dialog;
    }

    public void show() {
        dialog.showDialog();
    }

    /** False while a column is being dragged: its value is not settled yet. */
    public boolean canSelected() {
        for (PickerView pickerView : pickerViews) {
            if (pickerView.isScrolling()) return false;
        }
        return true;
    }

    /** Hands the picked value to the picker's listener. */
    public abstract void onConfirm();
}
