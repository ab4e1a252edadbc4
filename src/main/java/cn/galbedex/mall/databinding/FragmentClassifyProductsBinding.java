/*
 * Binds the views of the fragment_classify_products layout to final fields: a MultipleLayout, two
 * radio buttons with their group, the product list and a SmartRefreshLayout. inflate creates the
 * view tree and then calls bind. bind searches the tree for six ids in order, stops at the first
 * one absent and throws with its name. Otherwise it builds the binding through the private
 * constructor, so callers only ever get an instance with every field non-null.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.mall.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentClassifyProductsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind obtains it by casting the given view, so the layout's root must be
     * a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Looked up by id among the root's descendants. In this layout it is not the root itself,
     * unlike the search history binding.
     */
    public final MultipleLayout multipleLayout;

    /**
     * 最新上架
     */
    public final RadioButton rbLastPublish;

    /**
     * 销量
     */
    public final RadioButton rbSalesProducts;

    public final RecyclerView rcClassifyProducts;

    /**
     * Located by its own id. The two radio buttons above are looked up separately, and bind makes
     * no check that they belong to this group.
     */
    public final RadioGroup rgProductlistCondition;

    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentClassifyProductsBinding(@NonNull LinearLayout rootView,
                                            @NonNull MultipleLayout multipleLayout, @NonNull RadioButton rbLastPublish,
                                            @NonNull RadioButton rbSalesProducts, @NonNull RecyclerView rcClassifyProducts,
                                            @NonNull RadioGroup rgProductlistCondition,
                                            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.multipleLayout = multipleLayout;
        this.rbLastPublish = rbLastPublish;
        this.rbSalesProducts = rbSalesProducts;
        this.rcClassifyProducts = rcClassifyProducts;
        this.rgProductlistCondition = rgProductlistCondition;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassifyProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a null parent with attachToParent false. The root is left unattached and
        // without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassifyProductsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose: if the inflater attached the view, it would return the
        // parent instead of this layout's root, and bind would search the wrong tree. Attaching is
        // done afterwards with addView, which requires parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_classify_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassifyProductsBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any missing view jump straight to the shared throw below. id always names
        // the view just searched for, so a layout missing rc_classify_products but holding
        // everything searched before it reports rc_classify_products.
        missingId:
        {
            id = R.id.multipleLayout;
            MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleLayout == null) {
                break missingId;
            }

            id = R.id.rb_last_publish;
            RadioButton rbLastPublish = ViewBindings.findChildViewById(rootView, id);
            if (rbLastPublish == null) {
                break missingId;
            }

            id = R.id.rb_sales_products;
            RadioButton rbSalesProducts = ViewBindings.findChildViewById(rootView, id);
            if (rbSalesProducts == null) {
                break missingId;
            }

            id = R.id.rc_classify_products;
            RecyclerView rcClassifyProducts = ViewBindings.findChildViewById(rootView, id);
            if (rcClassifyProducts == null) {
                break missingId;
            }

            id = R.id.rg_productlist_condition;
            RadioGroup rgProductlistCondition = ViewBindings.findChildViewById(rootView, id);
            if (rgProductlistCondition == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Only reached when all six lookups succeeded. The cast of the root happens here,
            // after the searches.
            return new FragmentClassifyProductsBinding((LinearLayout) rootView, multipleLayout,
                    rbLastPublish, rbSalesProducts, rcClassifyProducts, rgProductlistCondition,
                    smartRefreshLayout);
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
