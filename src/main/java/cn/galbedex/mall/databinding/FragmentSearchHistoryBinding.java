/*
 * Binds the fragment_search_history layout, whose root is a MultipleLayout holding a FlowLayout, a
 * delete-history icon and a LinearLayout. inflate builds the tree and hands the root to bind. bind
 * searches for the three child ids and then reuses the root itself as the multipleLayout field. A
 * missing child leads to an exception naming its id, so a returned binding always has every field
 * set.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.FlowLayout;
import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.mall.R;

public final class FragmentSearchHistoryBinding implements ViewBinding {
    /**
     * Same object as the public multipleLayout field, since bind casts the root for both.
     */
    private final MultipleLayout rootView;

    public final FlowLayout flowlayout;

    public final ImageView ivDelHistory;

    public final LinearLayout llHistorySearch;

    /**
     * Refers to the root, not a descendant. bind takes it by casting rootView instead of
     * searching, because the view carrying this role is the root itself.
     */
    public final MultipleLayout multipleLayout;

    private FragmentSearchHistoryBinding(@NonNull MultipleLayout rootView,
                                         @NonNull FlowLayout flowlayout, @NonNull ImageView ivDelHistory,
                                         @NonNull LinearLayout llHistorySearch,
                                         @NonNull MultipleLayout multipleLayout) {
        this.rootView = rootView;
        this.flowlayout = flowlayout;
        this.ivDelHistory = ivDelHistory;
        this.llHistorySearch = llHistorySearch;
        this.multipleLayout = multipleLayout;
    }

    @Override
    @NonNull
    public MultipleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full inflate with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so bind gets this layout's root rather than the parent.
        // Adding to parent happens next only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so the throw reports whichever of flowlayout, iv_del_history
        // or ll_history_search is missing first, in that order.
        missingId:
        {
            id = R.id.flowlayout;
            FlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
            if (flowlayout == null) {
                break missingId;
            }

            id = R.id.iv_del_history;
            ImageView ivDelHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivDelHistory == null) {
                break missingId;
            }

            id = R.id.ll_history_search;
            LinearLayout llHistorySearch = ViewBindings.findChildViewById(rootView, id);
            if (llHistorySearch == null) {
                break missingId;
            }

            // No lookup here and id is left unchanged. A root that is not a MultipleLayout fails
            // with a ClassCastException rather than the missing-view exception.
            MultipleLayout multipleLayout = (MultipleLayout) rootView;

            // rootView is passed twice, once as the root and once as multipleLayout.
            return new FragmentSearchHistoryBinding((MultipleLayout) rootView, flowlayout,
                    ivDelHistory, llHistorySearch, multipleLayout);
        }
        // Reached only from a break, with id naming the absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
