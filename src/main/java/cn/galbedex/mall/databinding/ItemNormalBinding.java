/*
 * Binds the item_normal layout: a LinearLayout root containing a title TextView and a nested
 * RecyclerView. Both inflate overloads go through bind, which finds the two children beneath the
 * root in a fixed order and throws a NullPointerException naming the first that is missing.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class ItemNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is only located here; its adapter and layout manager are not set by this
   * binding.
   */
  @NonNull
  public final RecyclerView recyViewItemNormal;

  @NonNull
  public final TextView tvNormalTitle;

  private ItemNormalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyViewItemNormal, @NonNull TextView tvNormalTitle) {
    this.rootView = rootView;
    this.recyViewItemNormal = recyViewItemNormal;
    this.tvNormalTitle = tvNormalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; a true attachToParent relies on the addView
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The recycler is checked before the title. For example, if only tv_normal_title is missing,
    // the recycler is found first and then id names tv_normal_title in the message.
    missingId: {
      id = R.id.recyView_item_normal;
      RecyclerView recyViewItemNormal = ViewBindings.findChildViewById(rootView, id);
      if (recyViewItemNormal == null) {
        break missingId;
      }

      id = R.id.tv_normal_title;
      TextView tvNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if item_normal's root is not a LinearLayout.
      return new ItemNormalBinding((LinearLayout) rootView, recyViewItemNormal, tvNormalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
