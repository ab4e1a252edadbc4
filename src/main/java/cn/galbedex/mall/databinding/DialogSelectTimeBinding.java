/*
 * Holds typed references to the close icon, the today and tomorrow radio buttons, their radio
 * group and the times list of the dialog_select_time layout. inflate builds the view tree and
 * passes its root to bind. bind looks up the five required ids in a fixed order and then either
 * returns a binding holding all of them or throws naming the first id it could not find. Every
 * field is final and set once in the private constructor, so a binding never holds a partly found
 * layout.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class DialogSelectTimeBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. The public fields are all descendants of it.
     */
    private final LinearLayout rootView;

    public final ImageView ivClose;

    public final RadioButton rbToday;

    /**
     * 明天
     */
    public final RadioButton rbTomorrow;

    public final RecyclerView recyclerviewTimes;

    /**
     * Found by its own id rather than through the buttons. bind does not check that rbToday and
     * rbTomorrow actually sit inside this group.
     */
    public final RadioGroup rgSelectDate;

    private DialogSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                                    @NonNull RadioButton rbToday, @NonNull RadioButton rbTomorrow,
                                    @NonNull RecyclerView recyclerviewTimes, @NonNull RadioGroup rgSelectDate) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rbToday = rbToday;
        this.rbTomorrow = rbTomorrow;
        this.recyclerviewTimes = recyclerviewTimes;
        this.rgSelectDate = rgSelectDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller decides where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView gives the same tree as attaching directly,
        // but it keeps the returned root equal to this layout's root rather than the parent. A
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below. Since id is
        // updated just before each search, a layout lacking both rb_tomorrow and rg_select_date
        // reports rb_tomorrow, which is searched first.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rb_today;
            RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
            if (rbToday == null) {
                break missingId;
            }

            id = R.id.rb_tomorrow;
            RadioButton rbTomorrow = ViewBindings.findChildViewById(rootView, id);
            if (rbTomorrow == null) {
                break missingId;
            }

            id = R.id.recyclerview_times;
            RecyclerView recyclerviewTimes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewTimes == null) {
                break missingId;
            }

            id = R.id.rg_select_date;
            RadioGroup rgSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (rgSelectDate == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null views.
            return new DialogSelectTimeBinding((LinearLayout) rootView, ivClose, rbToday, rbTomorrow,
                    recyclerviewTimes, rgSelectDate);
        }
        // The numeric id is turned into its resource name so the message shows which view is
        // absent rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
