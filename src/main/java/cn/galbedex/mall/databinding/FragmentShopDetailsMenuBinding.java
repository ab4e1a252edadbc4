/*
 * Binds the fragment_shop_details_menu layout, whose root is a NestedScrollView containing a
 * LinearLayout, two RecyclerViews and a SmartRefreshLayout. inflate creates the tree and passes it
 * to bind. bind searches four child ids in order and takes the scroll view from the root itself.
 * It returns a binding only when every child is found, and otherwise throws with the name of the
 * first missing id.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopDetailsMenuBinding implements ViewBinding {
    /**
     * Also stored as scrollView, because bind uses the cast root for both fields.
     */
    private final NestedScrollView rootView;

    public final LinearLayout llMain;

    public final RecyclerView rvLeft;

    public final RecyclerView rvRight;

    /**
     * Points at the root view. bind does not search for it among the descendants.
     */
    public final NestedScrollView scrollView;

    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentShopDetailsMenuBinding(@NonNull NestedScrollView rootView,
                                           @NonNull LinearLayout llMain, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight,
                                           @NonNull NestedScrollView scrollView,
                                           @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        this.scrollView = scrollView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopDetailsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopDetailsMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so the returned view is this layout's
        // root, as bind needs. parent must be non-null when attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_shop_details_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopDetailsMenuBinding bind(@NonNull View rootView) {
        int id;
        // The label gives every failed lookup one exit to the throw. id is updated before each
        // search, so if rv_left is present but rv_right is not, the message names rv_right.
        missingId:
        {
            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.rv_left;
            RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvLeft == null) {
                break missingId;
            }

            id = R.id.rv_right;
            RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
            if (rvRight == null) {
                break missingId;
            }

            // Placed between lookups without touching id. If smartRefreshLayout is missing next,
            // id still names it correctly. A non-NestedScrollView root fails here with
            // ClassCastException.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all four searched views exist. The root fills both rootView and
            // scrollView.
            return new FragmentShopDetailsMenuBinding((NestedScrollView) rootView, llMain, rvLeft,
                    rvRight, scrollView, smartRefreshLayout);
        }
        // Resolves the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
