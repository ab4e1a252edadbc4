/*
 * Wraps the holder_my_eva layout, a LinearLayout root with eleven children: a user avatar and
 * name, a ScaleRatingBar, eva text and date, a FlowLayout for tags, a RecyclerView for pictures,
 * an order logo and title, a product-info row and a check-more label. Both inflate overloads build
 * the tree and pass it to bind. bind resolves the children by id in a fixed order and stops at the
 * first missing one with a NullPointerException naming it. A returned binding therefore holds all
 * eleven views, none null, and the references never change.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.FlowLayout;
import cn.galbedex.mall.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

public final class HolderMyEvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowTag;

  @NonNull
  public final ImageView ivOrderLogo;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final ScaleRatingBar ratingEva;

  @NonNull
  public final RecyclerView recyclerviewEvaPic;

  @NonNull
  public final RoundedImageView rivUserLogo;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvEvaContent;

  @NonNull
  public final TextView tvEvaDate;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private. It is called only from bind, after all eleven lookups have returned non-null views.
   */
  private HolderMyEvaBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowTag,
      @NonNull ImageView ivOrderLogo, @NonNull LinearLayout llProductInfo,
      @NonNull ScaleRatingBar ratingEva, @NonNull RecyclerView recyclerviewEvaPic,
      @NonNull RoundedImageView rivUserLogo, @NonNull TextView tvCheckMore,
      @NonNull TextView tvEvaContent, @NonNull TextView tvEvaDate, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.ivOrderLogo = ivOrderLogo;
    this.llProductInfo = llProductInfo;
    this.ratingEva = ratingEva;
    // The binding sets no adapter or layout manager on this RecyclerView, so it shows no items
    // until the caller supplies both.
    this.recyclerviewEvaPic = recyclerviewEvaPic;
    this.rivUserLogo = rivUserLogo;
    this.tvCheckMore = tvCheckMore;
    this.tvEvaContent = tvEvaContent;
    this.tvEvaDate = tvEvaDate;
    this.tvOrderTitle = tvOrderTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMyEvaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMyEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is deferred to the addView below.
    View root = inflater.inflate(R.layout.holder_my_eva, parent, false);
    // When this flag is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing views with all eleven ids below, otherwise this
   * throws.
   */
  @NonNull
  public static HolderMyEvaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // flow_tag is checked first, so if both flow_tag and tv_user_name are missing, the error
      // reports flow_tag.
      id = R.id.flow_tag;
      FlowLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.iv_order_logo;
      ImageView ivOrderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderLogo == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.rating_eva;
      ScaleRatingBar ratingEva = ViewBindings.findChildViewById(rootView, id);
      if (ratingEva == null) {
        break missingId;
      }

      id = R.id.recyclerview_eva_pic;
      RecyclerView recyclerviewEvaPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewEvaPic == null) {
        break missingId;
      }

      id = R.id.riv_user_logo;
      RoundedImageView rivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivUserLogo == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_eva_content;
      TextView tvEvaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaContent == null) {
        break missingId;
      }

      id = R.id.tv_eva_date;
      TextView tvEvaDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaDate == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new HolderMyEvaBinding((LinearLayout) rootView, flowTag, ivOrderLogo, llProductInfo,
          ratingEva, recyclerviewEvaPic, rivUserLogo, tvCheckMore, tvEvaContent, tvEvaDate,
          tvOrderTitle, tvUserName);
    }
    // Example: if only rating_eva is missing, the first three lookups succeed, id is
    // R.id.rating_eva at the break, and the message ends with id/rating_eva.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than building a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
