/*
 * Ties the views of the fragment_classify_shops layout to typed fields: a MultipleLayout, two
 * radio buttons and their group, the shop list and a SmartRefreshLayout. Calls flow from inflate,
 * which builds the tree, into bind, which searches it. bind checks six ids in a fixed order and
 * throws on the first one absent, so a returned binding always has every field set. The private
 * constructor only stores the found views.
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

public final class FragmentClassifyShopsBinding implements ViewBinding {
    /**
     * Backs getRoot. It is set from the cast of the view handed to bind, which therefore has to be
     * a LinearLayout.
     */
    private final LinearLayout rootView;

    public final MultipleLayout multipleLayout;

    /**
     * 最新上架
     */
    public final RadioButton rbLastPublish;

    /**
     * 销量
     */
    public final RadioButton rbSalesShops;

    public final RecyclerView rcClassifyShops;

    /**
     * Fetched by its own id. Whether rbLastPublish and rbSalesShops belong to this group is not
     * verified by bind.
     */
    public final RadioGroup rgShoplistCondition;

    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentClassifyShopsBinding(@NonNull LinearLayout rootView,
                                         @NonNull MultipleLayout multipleLayout, @NonNull RadioButton rbLastPublish,
                                         @NonNull RadioButton rbSalesShops, @NonNull RecyclerView rcClassifyShops,
                                         @NonNull RadioGroup rgShoplistCondition,
                                         @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.multipleLayout = multipleLayout;
        this.rbLastPublish = rbLastPublish;
        this.rbSalesShops = rbSalesShops;
        this.rcClassifyShops = rcClassifyShops;
        this.rgShoplistCondition = rgShoplistCondition;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassifyShopsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, giving a free-standing root for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassifyShopsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns this layout's root rather than parent,
        // which is what bind must receive. When attachToParent is true, addView is called on
        // parent afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_classify_shops, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassifyShopsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor call and lands on the throw. Because id
        // is set just before each search, the reported id is the first one missing. For example, a
        // layout lacking only smartRefreshLayout reports smartRefreshLayout after the five earlier
        // lookups pass.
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

            id = R.id.rb_sales_shops;
            RadioButton rbSalesShops = ViewBindings.findChildViewById(rootView, id);
            if (rbSalesShops == null) {
                break missingId;
            }

            id = R.id.rc_classify_shops;
            RecyclerView rcClassifyShops = ViewBindings.findChildViewById(rootView, id);
            if (rcClassifyShops == null) {
                break missingId;
            }

            id = R.id.rg_shoplist_condition;
            RadioGroup rgShoplistCondition = ViewBindings.findChildViewById(rootView, id);
            if (rgShoplistCondition == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // All six views were found by this point, and the root is cast to LinearLayout as the
            // binding is built.
            return new FragmentClassifyShopsBinding((LinearLayout) rootView, multipleLayout,
                    rbLastPublish, rbSalesShops, rcClassifyShops, rgShoplistCondition,
                    smartRefreshLayout);
        }
        // The numeric id from the failed step becomes a readable resource name in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
