/*
 * Wraps the view tree of the fragment_mine layout, whose root is a LinearLayout, and exposes
 * thirty-one of its descendant views as typed final fields so callers need no lookups of their
 * own. Either inflate overload builds the tree from R.layout.fragment_mine and hands it to bind.
 * bind looks up every required id in a fixed order and constructs the binding only if all of them
 * are present. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * LinearLayout carrying every id. Once built, the object holds no other state and its references
 * never change.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.MyBadgeButton;
import cn.galbedex.ziyou.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is set once by the constructor from the results of bind, and bind
   * rejects a tree lacking any of them, so none is null on a built binding.
   */
  @NonNull
  public final ImageView ivCustomServer;

  @NonNull
  public final ImageView ivNotificationMsg;

  @NonNull
  public final LinearLayout llIntegralScore;

  @NonNull
  public final LinearLayout llMyAddress;

  @NonNull
  public final LinearLayout llMyCollect;

  @NonNull
  public final LinearLayout llMyComment;

  @NonNull
  public final LinearLayout llMyCoupon;

  @NonNull
  public final LinearLayout llMySettings;

  @NonNull
  public final LinearLayout llOrderDeliverying;

  @NonNull
  public final LinearLayout llOrderRefund;

  @NonNull
  public final LinearLayout llOrderWaitDelivery;

  @NonNull
  public final LinearLayout llOrderWaitEva;

  @NonNull
  public final LinearLayout llOrderWaitPay;

  @NonNull
  public final MyBadgeButton mbbDeliverying;

  @NonNull
  public final MyBadgeButton mbbEva;

  @NonNull
  public final MyBadgeButton mbbRefundAftersale;

  @NonNull
  public final MyBadgeButton mbbWaitAccept;

  @NonNull
  public final MyBadgeButton mbbWaitPay;

  @NonNull
  public final RoundedImageView rivOrderDeliverying;

  @NonNull
  public final RoundedImageView rivOrderEva;

  @NonNull
  public final RoundedImageView rivRefundAftersale;

  @NonNull
  public final RoundedImageView rivUserHeader;

  @NonNull
  public final RoundedImageView rivWaitAccept;

  @NonNull
  public final RoundedImageView rivWaitPay;

  @NonNull
  public final TextView tvCheclAllOrder;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserSetting;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument; the constructor itself just stores the references without checking them.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCustomServer,
      @NonNull ImageView ivNotificationMsg, @NonNull LinearLayout llIntegralScore,
      @NonNull LinearLayout llMyAddress, @NonNull LinearLayout llMyCollect,
      @NonNull LinearLayout llMyComment, @NonNull LinearLayout llMyCoupon,
      @NonNull LinearLayout llMySettings, @NonNull LinearLayout llOrderDeliverying,
      @NonNull LinearLayout llOrderRefund, @NonNull LinearLayout llOrderWaitDelivery,
      @NonNull LinearLayout llOrderWaitEva, @NonNull LinearLayout llOrderWaitPay,
      @NonNull MyBadgeButton mbbDeliverying, @NonNull MyBadgeButton mbbEva,
      @NonNull MyBadgeButton mbbRefundAftersale, @NonNull MyBadgeButton mbbWaitAccept,
      @NonNull MyBadgeButton mbbWaitPay, @NonNull RoundedImageView rivOrderDeliverying,
      @NonNull RoundedImageView rivOrderEva, @NonNull RoundedImageView rivRefundAftersale,
      @NonNull RoundedImageView rivUserHeader, @NonNull RoundedImageView rivWaitAccept,
      @NonNull RoundedImageView rivWaitPay, @NonNull TextView tvCheclAllOrder,
      @NonNull TextView tvCollectCount, @NonNull TextView tvCouponCount,
      @NonNull TextView tvIntegralCount, @NonNull TextView tvSignIn,
      @NonNull TextView tvUserNickname, @NonNull TextView tvUserSetting) {
    this.rootView = rootView;
    this.ivCustomServer = ivCustomServer;
    this.ivNotificationMsg = ivNotificationMsg;
    this.llIntegralScore = llIntegralScore;
    this.llMyAddress = llMyAddress;
    this.llMyCollect = llMyCollect;
    this.llMyComment = llMyComment;
    this.llMyCoupon = llMyCoupon;
    this.llMySettings = llMySettings;
    this.llOrderDeliverying = llOrderDeliverying;
    this.llOrderRefund = llOrderRefund;
    this.llOrderWaitDelivery = llOrderWaitDelivery;
    this.llOrderWaitEva = llOrderWaitEva;
    this.llOrderWaitPay = llOrderWaitPay;
    this.mbbDeliverying = mbbDeliverying;
    this.mbbEva = mbbEva;
    this.mbbRefundAftersale = mbbRefundAftersale;
    this.mbbWaitAccept = mbbWaitAccept;
    this.mbbWaitPay = mbbWaitPay;
    this.rivOrderDeliverying = rivOrderDeliverying;
    this.rivOrderEva = rivOrderEva;
    this.rivRefundAftersale = rivRefundAftersale;
    this.rivUserHeader = rivUserHeader;
    this.rivWaitAccept = rivWaitAccept;
    this.rivWaitPay = rivWaitPay;
    this.tvCheclAllOrder = tvCheclAllOrder;
    this.tvCollectCount = tvCollectCount;
    this.tvCouponCount = tvCouponCount;
    this.tvIntegralCount = tvIntegralCount;
    this.tvSignIn = tvSignIn;
    this.tvUserNickname = tvUserNickname;
    this.tvUserSetting = tvUserSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout parameters until the caller adds the view to some container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root from that parent's type.
   * attachToRoot stays false so inflation never adds the view itself; the addView below does that
   * only when asked. With attachToParent true, parent must be non-null because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if an id is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id in declaration order, storing the id about to be tried in id. The
   * first lookup that returns null breaks out of the labeled block, so the error below names that
   * first missing view and later ids are never checked. For example, if only tv_sign_in is absent,
   * the twenty-eight lookups before it succeed and the exception names tv_sign_in.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be read by
    // the error path.
    int id;
    missingId: {
      id = R.id.iv_custom_server;
      // findChildViewById is generic, so the declared local type fixes the expected class; a view
      // that has this id but is of another class raises ClassCastException here instead of being
      // treated as missing.
      ImageView ivCustomServer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomServer == null) {
        break missingId;
      }

      id = R.id.iv_notification_msg;
      ImageView ivNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationMsg == null) {
        break missingId;
      }

      id = R.id.ll_integral_score;
      LinearLayout llIntegralScore = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralScore == null) {
        break missingId;
      }

      id = R.id.ll_my_address;
      LinearLayout llMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMyAddress == null) {
        break missingId;
      }

      id = R.id.ll_my_collect;
      LinearLayout llMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (llMyCollect == null) {
        break missingId;
      }

      id = R.id.ll_my_comment;
      LinearLayout llMyComment = ViewBindings.findChildViewById(rootView, id);
      if (llMyComment == null) {
        break missingId;
      }

      id = R.id.ll_my_coupon;
      LinearLayout llMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llMyCoupon == null) {
        break missingId;
      }

      id = R.id.ll_my_settings;
      LinearLayout llMySettings = ViewBindings.findChildViewById(rootView, id);
      if (llMySettings == null) {
        break missingId;
      }

      id = R.id.ll_order_deliverying;
      LinearLayout llOrderDeliverying = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDeliverying == null) {
        break missingId;
      }

      id = R.id.ll_order_refund;
      LinearLayout llOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRefund == null) {
        break missingId;
      }

      id = R.id.ll_order_wait_delivery;
      LinearLayout llOrderWaitDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llOrderWaitDelivery == null) {
        break missingId;
      }

      id = R.id.ll_order_wait_eva;
      LinearLayout llOrderWaitEva = ViewBindings.findChildViewById(rootView, id);
      if (llOrderWaitEva == null) {
        break missingId;
      }

      id = R.id.ll_order_wait_pay;
      LinearLayout llOrderWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (llOrderWaitPay == null) {
        break missingId;
      }

      id = R.id.mbb_deliverying;
      MyBadgeButton mbbDeliverying = ViewBindings.findChildViewById(rootView, id);
      if (mbbDeliverying == null) {
        break missingId;
      }

      id = R.id.mbb_eva;
      MyBadgeButton mbbEva = ViewBindings.findChildViewById(rootView, id);
      if (mbbEva == null) {
        break missingId;
      }

      id = R.id.mbb_refund_aftersale;
      MyBadgeButton mbbRefundAftersale = ViewBindings.findChildViewById(rootView, id);
      if (mbbRefundAftersale == null) {
        break missingId;
      }

      id = R.id.mbb_wait_accept;
      MyBadgeButton mbbWaitAccept = ViewBindings.findChildViewById(rootView, id);
      if (mbbWaitAccept == null) {
        break missingId;
      }

      id = R.id.mbb_wait_pay;
      MyBadgeButton mbbWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (mbbWaitPay == null) {
        break missingId;
      }

      id = R.id.riv_order_deliverying;
      RoundedImageView rivOrderDeliverying = ViewBindings.findChildViewById(rootView, id);
      if (rivOrderDeliverying == null) {
        break missingId;
      }

      id = R.id.riv_order_eva;
      RoundedImageView rivOrderEva = ViewBindings.findChildViewById(rootView, id);
      if (rivOrderEva == null) {
        break missingId;
      }

      id = R.id.riv_refund_aftersale;
      RoundedImageView rivRefundAftersale = ViewBindings.findChildViewById(rootView, id);
      if (rivRefundAftersale == null) {
        break missingId;
      }

      id = R.id.riv_user_header;
      RoundedImageView rivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (rivUserHeader == null) {
        break missingId;
      }

      id = R.id.riv_wait_accept;
      RoundedImageView rivWaitAccept = ViewBindings.findChildViewById(rootView, id);
      if (rivWaitAccept == null) {
        break missingId;
      }

      id = R.id.riv_wait_pay;
      RoundedImageView rivWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (rivWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_checl_all_order;
      TextView tvCheclAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheclAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_integral_count;
      TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_setting;
      TextView tvUserSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSetting == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast requires the root itself to
      // be a LinearLayout, and a root of another type throws ClassCastException here even though
      // every child was found.
      return new FragmentMineBinding((LinearLayout) rootView, ivCustomServer, ivNotificationMsg,
          llIntegralScore, llMyAddress, llMyCollect, llMyComment, llMyCoupon, llMySettings,
          llOrderDeliverying, llOrderRefund, llOrderWaitDelivery, llOrderWaitEva, llOrderWaitPay,
          mbbDeliverying, mbbEva, mbbRefundAftersale, mbbWaitAccept, mbbWaitPay,
          rivOrderDeliverying, rivOrderEva, rivRefundAftersale, rivUserHeader, rivWaitAccept,
          rivWaitPay, tvCheclAllOrder, tvCollectCount, tvCouponCount, tvIntegralCount, tvSignIn,
          tvUserNickname, tvUserSetting);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable id; it throws Resources.NotFoundException if rootView's resources do not know that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, e.g. ending in id/tv_sign_in
    // for the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
