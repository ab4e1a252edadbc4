/*
 * Binds the views of the activity_mall_search layout to typed final fields. The inflate methods
 * build the tree and pass its root to bind, which looks up nine children by id in a fixed order
 * and builds the binding only when all are found. The first missing id stops the lookups and is
 * reported in the exception message.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.FlowLayout;
import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.mall.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, either through inflate or directly on an already inflated root.
 */
public final class ActivityMallSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout and casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputKeyword;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelHistory;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView recyclerSearch;

  /**
   * SmartRefreshLayout comes from an outside library; bind checks only that a view with this id
   * exists below the root and can be assigned to this type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Reached only from bind after all nine lookups succeed, so every field is non-null.
   */
  private ActivityMallSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputKeyword, @NonNull FlowLayout flowlayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelHistory, @NonNull LinearLayout llSearchHistory,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerSearch,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etInputKeyword = etInputKeyword;
    this.flowlayout = flowlayout;
    this.ivBack = ivBack;
    this.ivDelHistory = ivDelHistory;
    this.llSearchHistory = llSearchHistory;
    this.multipleLayout = multipleLayout;
    this.recyclerSearch = recyclerSearch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root unattached for the caller to place.
   */
  @NonNull
  public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and attaches it separately below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.et_input_keyword;
      EditText etInputKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etInputKeyword == null) {
        break missingId;
      }

      // The ids flowlayout, multipleLayout and smartRefreshLayout are matched exactly as written
      // in the layout file, case included.
      id = R.id.flowlayout;
      FlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del_history;
      ImageView ivDelHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDelHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after all child
      // lookups have passed.
      return new ActivityMallSearchBinding((LinearLayout) rootView, etInputKeyword, flowlayout,
          ivBack, ivDelHistory, llSearchHistory, multipleLayout, recyclerSearch, smartRefreshLayout,
          tvSearch);
    }
    // Gives the resource name for the failed id, so the message reads like a layout entry, and the
    // exception is thrown instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
