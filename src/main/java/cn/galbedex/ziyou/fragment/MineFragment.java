/*
 * Builds the account page: onCreateView inflates the layout, turns on dark status-bar icons and
 * wires each entry so that it navigates only after UserCacheManager.goLogin() returns true.
 * onResume fills the header from the cached user. When logged in, it also fetches the profile from
 * the server, which rewrites the cache, the points count and the sign-in button. It also requests
 * remind counts that drive the order badges. Sign-in goes through toSignin, which shows a points
 * dialog and disables the button on success, and each request is handed to addDisposable.
 */
package cn.galbedex.ziyou.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.HttpManager;
import cn.galbedex.common.net.base.BaseFragment;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.callback.IBaseHttpNoLoginCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.response.ResponseRemindInfoCount;
import cn.galbedex.common.net.model.response.User;
import cn.galbedex.common.utils.PhoneUtil;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.utils.UserCacheManager;
import cn.galbedex.common.view.SignInDialog;
import cn.galbedex.order.databinding.ViewToolbarRightBinding;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.activity.MainActivity;
import cn.galbedex.ziyou.activity.SettingActivity;
import cn.galbedex.ziyou.databinding.FragmentMineBinding;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.tencent.mmkv.MMKV;

/**
 * @ClassName MineFragment
 * @Description 我的 fragment
 */
public class MineFragment extends BaseFragment {

    /**
     * Set in onCreateView and read by onResume and every network callback, so those paths assume
     * the view has been created.
     */
    private FragmentMineBinding binding;
    private ViewToolbarRightBinding toolbarRightBinding;
    /**
     * Holds the latest sign-in dialog so the confirm button's lambda can dismiss it; each
     * showSignSuccessDialog call replaces it.
     */
    private SignInDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation and dereferences getActivity(), so the fragment must already be
        // attached here.
        setDarkStatusIcon(true);
        // This assigns a static field, so the iOS style also applies to every later dialog from
        // that library, not only the customer-service menu.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        // Inflates with the fragment's own inflater and no parent, so the root is returned
        // unattached for the framework to add.
        binding = FragmentMineBinding.inflate(getLayoutInflater());

        //初始化toolbar
        toolbarRightBinding = ViewToolbarRightBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarRightBinding.ivBack.setVisibility(View.GONE);
        toolbarRightBinding.tvTitle.setText("我的");
        toolbarRightBinding.tvRightTitle.setText("邀请有礼");
        toolbarRightBinding.tvRightTitle.setOnClickListener(v -> RouteUtil.forwardInvisit());
        // Initial listener; getUserInfo later replaces it with a direct toSignin call when not yet
        // signed, or disables the view. toSignin repeats the goLogin check itself.
        binding.tvSignIn.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                toSignin();
            }
        });
        binding.llMyAddress.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                RouteUtil.forwardAddessList(0);
            }
        });
        binding.tvUserSetting.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        // The only entry not gated by login, so customer service can be reached while logged out.
        binding.ivCustomServer.setOnClickListener(v -> {
            alertPhoneDialog();
        });
        binding.tvUserNickname.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                RouteUtil.forwardUserInfo();
            }
        });
        binding.rivUserHeader.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                RouteUtil.forwardUserInfo();
            }
        });

        binding.llMySettings.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        binding.llMyComment.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                RouteUtil.forwardMyComment();
            }
        });
        binding.llIntegralScore.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                RouteUtil.forwardIntegralRecord();
            }
        });

        //我的订单
        binding.tvCheclAllOrder.setOnClickListener(v -> {
            // The integer selects the order-center tab: 0 for this view-all link, then 1 to 4 for
            // the four status entries below. Refunds use a separate route with no index.
            if (UserCacheManager.goLogin()) {
                RouteUtil.Order.forwardOrderCenter(0);
            }
        });
        binding.llOrderWaitPay.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                RouteUtil.Order.forwardOrderCenter(1);
            }
        });
        binding.llOrderWaitDelivery.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                RouteUtil.Order.forwardOrderCenter(2);
            }
        });
        binding.llOrderDeliverying.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                RouteUtil.Order.forwardOrderCenter(3);
            }
        });
        binding.llOrderWaitEva.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                RouteUtil.Order.forwardOrderCenter(4);
            }
        });
        binding.llOrderRefund.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                RouteUtil.Order.forwardRefundOrderCenter();
            }
        });
        binding.llMyCoupon.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                RouteUtil.Order.forwardMyCouponList();
            }
        });
        binding.llMyCollect.setOnClickListener(v -> {
            if (UserCacheManager.goLogin()) {
                RouteUtil.Order.forwardCollectList();
            }
        });

        // Badges start hidden, and getRemindNum shows only those with positive counts. INVISIBLE
        // rather than GONE keeps their space, so the order row does not shift when a badge
        // appears.
        binding.mbbWaitPay.setVisibility(View.INVISIBLE);
        binding.mbbWaitAccept.setVisibility(View.INVISIBLE);
        binding.mbbDeliverying.setVisibility(View.INVISIBLE);
        binding.mbbEva.setVisibility(View.INVISIBLE);
        binding.mbbRefundAftersale.setVisibility(View.INVISIBLE);
        return binding.getRoot();
    }

    /**
     * 设置黑色图标与文字
     *
     * @param dark
     */
    protected void setDarkStatusIcon(boolean dark) {
        // The light-status-bar flag exists from API 23, so older devices keep their default icon
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getActivity().getWindow().getDecorView();
            if (decorView != null) {
                // Only the LIGHT_STATUS_BAR bit is changed, so other system UI flags survive:
                // dark=true ORs it in, and dark=false masks it out with its complement.
                int vis = decorView.getSystemUiVisibility();
                if (dark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    private void alertPhoneDialog() {
        // The cast requires the fragment to be hosted by MainActivity, or it throws
        // ClassCastException. The menu has one entry, so the handler ignores text and index and
        // dials the digits without the brackets shown in the label.
        BottomMenu.show((MainActivity) getActivity(), new String[]{"（0100）5550123",}, (text, index) -> {
            PhoneUtil.callPhone("01005550123");
        }).setShowCancelButton(true).setCancelable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached user is shown first so the header fills at once; getUserInfo overwrites these
        // views when its response arrives.
        if (UserCacheManager.hasLogin()) {
            binding.tvUserNickname.setText(getNickName(UserCacheManager.getUser()));
            // TextUtils.isEmpty covers both null and "", so either case falls back to the bundled
            // default avatar.
            Glide.with(getActivity()).load(!TextUtils.isEmpty(UserCacheManager.getUser().headImgUrl) ? UserCacheManager.getUser().headImgUrl : R.drawable.icon_header).into(binding.rivUserHeader);
        } else {
            binding.tvUserNickname.setText("请登录");
            Glide.with(getActivity()).load(R.drawable.icon_header).into(binding.rivUserHeader);
        }
        if (UserCacheManager.hasLogin()) {
            getUserInfo();
        }
        //获取提示小红点数量
        getRemindNum();
    }

    /**
     * Called on every resume regardless of login. The no-login callback has an empty on401Back, so
     * an unauthorised reply simply leaves the badges as they were.
     */
    private void getRemindNum() {
        addDisposable(HttpManager.getRemidInfoCount(new IBaseHttpNoLoginCallBack() {
            @Override
            public void on401Back() {

            }

            @Override
            public void onSucess(String hintText, BaseNetModel model) {
                // Coupon and favourite counts are always written, even when zero. Each of the five
                // badges shows its count only when it is positive: paymentTotal 3 shows "3", and 0
                // hides that badge.
                ResponseRemindInfoCount m = (ResponseRemindInfoCount) model.getData();
                binding.tvCouponCount.setText(String.valueOf(m.couponTotal));
                binding.tvCollectCount.setText(String.valueOf(m.favoriteTotal));
                if (m.paymentTotal > 0) {
                    binding.mbbWaitPay.setVisibility(View.VISIBLE);
                    binding.mbbWaitPay.setBadgeText(String.valueOf(m.paymentTotal));
                } else {
                    binding.mbbWaitPay.setVisibility(View.INVISIBLE);
                }
                if (m.acceptTotal > 0) {
                    binding.mbbWaitAccept.setVisibility(View.VISIBLE);
                    binding.mbbWaitAccept.setBadgeText(String.valueOf(m.acceptTotal));
                } else {
                    binding.mbbWaitAccept.setVisibility(View.INVISIBLE);
                }
                if (m.deliveryTotal > 0) {
                    binding.mbbDeliverying.setVisibility(View.VISIBLE);
                    binding.mbbDeliverying.setBadgeText(String.valueOf(m.deliveryTotal));
                } else {
                    binding.mbbDeliverying.setVisibility(View.INVISIBLE);
                }
                if (m.commentTotal > 0) {
                    binding.mbbEva.setVisibility(View.VISIBLE);
                    binding.mbbEva.setBadgeText(String.valueOf(m.commentTotal));
                } else {
                    binding.mbbEva.setVisibility(View.INVISIBLE);
                }
                if (m.refundTotal > 0) {
                    binding.mbbRefundAftersale.setVisibility(View.VISIBLE);
                    binding.mbbRefundAftersale.setBadgeText(String.valueOf(m.refundTotal));
                } else {
                    binding.mbbRefundAftersale.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Used when the nickname is empty; it masks the middle four of an 11-digit run, e.g.
     * "12345678901" becomes "123****8901". A phone string without such a run is returned
     * unchanged.
     */
    private String getNickName(User user) {
        return TextUtils.isEmpty(user.nickName) ? user.phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : user.nickName;
    }

    /**
     * count is the points value from the sign-in response, so 5 displays "+5积分".
     */
    private void showSignSuccessDialog(int count) {
        SignInDialog.Builder builder = new SignInDialog.Builder(getActivity());
        builder.setMessage("+" + count + "积分");
        builder.setDialogClickListener("确定", () -> {
            alertDialog.dismiss();
        });
        // Assigned before show(), so the confirm lambda reads the current dialog when it is
        // clicked.
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The response is parsed as User, and the fresh copy is stored under "USERINFO" in the
        // default MMKV instance before the views are updated.
        addDisposable(ApiManager.getInstance().get(User.class, "/api-user-consumer/user/person/info", new IBaseHttpNoLoginCallBack() {
            @Override
            public void onSucess(String hintText, BaseNetModel model) {
                User user = (User) model.getData();
                MMKV.defaultMMKV().encode("USERINFO", user);
                // Same masking rule as getNickName, applied to the freshly fetched user.
                String nickName = TextUtils.isEmpty(user.nickName) ? user.phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : user.nickName;
                binding.tvUserNickname.setText(nickName);
                binding.tvIntegralCount.setText(String.valueOf(user.bonus));
                Glide.with(getActivity()).load(TextUtils.isEmpty(user.headImgUrl) ? R.drawable.icon_header : user.headImgUrl).into(binding.rivUserHeader);
                // signDayFlag 0 gives the red, clickable button; any other value gives the grey,
                // disabled "已签到" state that toSignin also sets after a successful sign-in.
                if (user.signDayFlag == 0) {
                    binding.tvSignIn.setText("签到");
                    binding.tvSignIn.setTextColor(getResources().getColor(R.color.white));
                    binding.tvSignIn.setBackground(getActivity().getResources().getDrawable(cn.galbedex.common.R.drawable.bg_red_raduis_12));
                    // This replaces the listener set in onCreateView and drops its goLogin check;
                    // toSignin still performs that check.
                    binding.tvSignIn.setOnClickListener(v -> toSignin());
                    binding.tvSignIn.setEnabled(true);
                } else {
                    binding.tvSignIn.setText("已签到");
                    binding.tvSignIn.setTextColor(getResources().getColor(cn.galbedex.common.R.color.black_c));
                    binding.tvSignIn.setBackground(getActivity().getResources().getDrawable(cn.galbedex.common.R.drawable.bg_grey_6_raduis_12_stroke_1));
                    binding.tvSignIn.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void on401Back() {
                // On 401 the stored token is cleared and a toast prompts the user to log in. The
                // views already filled from the cache are left unchanged.
                MMKV.defaultMMKV().encode("ZIYOU_TOKEN", "");
                ToastUtils.show(getActivity(), "请先登录！");
            }
        }));
    }

    /**
     * The login check is repeated here because getUserInfo installs a listener that calls this
     * method directly.
     */
    private void toSignin() {
        if (UserCacheManager.goLogin()) {
            addDisposable(HttpManager.signUser(new IBaseHttpCallBack() {
                @Override
                public void onSucess(String hintText, BaseNetModel model) {
                    // getData() is unboxed to int, so the payload must be a numeric Integer; a
                    // null would throw. The points count in tvIntegralCount is not updated here
                    // and changes only on the next getUserInfo.
                    int bonus = (int) model.getData();
                    showSignSuccessDialog(bonus);
                    binding.tvSignIn.setText("已签到");
                    binding.tvSignIn.setTextColor(getResources().getColor(cn.galbedex.common.R.color.black_c));
                    binding.tvSignIn.setBackground(getActivity().getResources().getDrawable(cn.galbedex.common.R.drawable.bg_grey_6_raduis_12_stroke_1));
                    binding.tvSignIn.setEnabled(false);
                }

                @Override
                public void onFinish() {

                }
            }));
        }
    }
}
