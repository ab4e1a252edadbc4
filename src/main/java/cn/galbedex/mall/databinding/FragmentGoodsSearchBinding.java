/*
 * Binds the fragment_goods_search layout's MultipleLayout, result list and SmartRefreshLayout to
 * fields. inflate creates the tree and passes its root to bind. bind searches for the three ids in
 * order and returns a binding holding all of them, or throws naming the first id it could not
 * find.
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

public final class FragmentGoodsSearchBinding implements ViewBinding {
    /**
     * Reached through getRoot. bind casts the incoming view to LinearLayout to fill it, so another
     * root type raises ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * A descendant of the root found by id, not the root itself.
     */
    public final MultipleLayout multipleLayout;

    public final RecyclerView recyclerGoodsSearch;

    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentGoodsSearchBinding(@NonNull LinearLayout rootView,
                                       @NonNull MultipleLayout multipleLayout,
                                       @NonNull RecyclerView recyclerGoodsSearch,
                                       @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.multipleLayout = multipleLayout;
        this.recyclerGoodsSearch = recyclerGoodsSearch;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, which keeps the returned view the layout's own root for bind.
        // The optional addView afterwards dereferences parent, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_goods_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsSearchBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every search, so a break leaves the missing one in it. If
        // multipleLayout is found but recycler_goods_search is not, the exception names
        // recycler_goods_search and smartRefreshLayout is never searched for.
        missingId:
        {
            id = R.id.multipleLayout;
            MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleLayout == null) {
                break missingId;
            }

            id = R.id.recycler_goods_search;
            RecyclerView recyclerGoodsSearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerGoodsSearch == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Built only once all three lookups return non-null views.
            return new FragmentGoodsSearchBinding((LinearLayout) rootView, multipleLayout,
                    recyclerGoodsSearch, smartRefreshLayout);
        }
        // Turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
