/*
 * Gives typed access to the close icon and the description list inside the
 * dialog_layout_license_desc layout. Either inflate builds that layout and hands its root to bind,
 * or a caller passes an already built tree straight to bind. bind returns a binding only when it
 * finds both children, and otherwise throws naming the missing id.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class DialogLayoutLicenseDescBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind fills it by casting the passed view to LinearLayout, so a
     * root of any other type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView ivClose;

    public final RecyclerView rcMedicinalDesc;

    private DialogLayoutLicenseDescBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView ivClose, @NonNull RecyclerView rcMedicinalDesc) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rcMedicinalDesc = rcMedicinalDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutLicenseDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root comes back detached and gets no
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutLicenseDescBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below. That
        // step needs a non-null parent whenever attachToParent is true. Passing parent here still
        // lets the root's layout parameters be built from it.
        View root = inflater.inflate(R.layout.dialog_layout_license_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutLicenseDescBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves the first missing id in it. For
        // example, if iv_close is found but rc_medicinal_desc is not, the exception names
        // rc_medicinal_desc.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rc_medicinal_desc;
            RecyclerView rcMedicinalDesc = ViewBindings.findChildViewById(rootView, id);
            if (rcMedicinalDesc == null) {
                break missingId;
            }

            return new DialogLayoutLicenseDescBinding((LinearLayout) rootView, ivClose,
                    rcMedicinalDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
