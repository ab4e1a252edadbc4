/*
 * Gives screen code typed references to the three child views of the activity_normal_product_list
 * layout and to its LinearLayout root. inflate inflates the layout and passes the root to bind.
 * bind finds each child by id in a fixed order and builds the binding only when all of them exist,
 * otherwise it throws with the name of the missing id.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.mall.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNormalProductListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MultipleLayout multipleLayout;

    @NonNull
    public final RecyclerView rcProductList;

    /**
     * The type comes from the SmartRefreshLayout library. bind finds it by the camel-case id
     * smartRefreshLayout, and like the other fields it is never null once the binding is built.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityNormalProductListBinding(@NonNull LinearLayout rootView,
            @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcProductList,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.multipleLayout = multipleLayout;
        this.rcProductList = rcProductList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNormalProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNormalProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, so root is the layout's own root, and
        // a parent given here only shapes its layout params.
        View root = inflater.inflate(R.layout.activity_normal_product_list, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNormalProductListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Setting id before each lookup leaves it holding the failing id on a break. For
            // example, if rc_product_list is absent, the exception names it, even though
            // multipleLayout was found.
            id = R.id.multipleLayout;
            MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleLayout == null) {
                break missingId;
            }

            id = R.id.rc_product_list;
            RecyclerView rcProductList = ViewBindings.findChildViewById(rootView, id);
            if (rcProductList == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all three views were found. A root of
            // another type throws ClassCastException here.
            return new ActivityNormalProductListBinding((LinearLayout) rootView, multipleLayout,
                    rcProductList, smartRefreshLayout);
        }
        // Builds the message from the resource name of the id held at the break, in
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
