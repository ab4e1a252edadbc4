/*
 * Lets the user pick a single coupon from a list passed in through the DATA_TAG extra, and returns
 * that pick. onCreate reads the list, titles the toolbar with its size and builds the RecyclerView
 * over it. Item taps set isChecked so that only the tapped coupon stays checked. Confirm returns
 * the first checked coupon under DATA_TAG. The network path posts the shop, price and classify ids
 * to the coupon-use endpoint; on success it refills the list in place and pre-checks the first
 * entry.
 */
package cn.galbedex.mall.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galbedex.common.databinding.ViewToolbarBinding;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestSelectCoupon;
import cn.galbedex.common.net.model.response.CouponsBean;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.ActivitySelectCouponBinding;
import cn.galbedex.mall.holder.SelectCouponHolder;

import java.util.List;

public class SelectCouponActivity extends BaseNetActivity implements IBaseHttpCallBack {
    private List<CouponsBean.CouponBean> coupons;
    private String shopId;
    private String price;
    private List<String> productClassifyIds;
    private ActivitySelectCouponBinding binding;
    private ViewToolbarBinding layoutRightTitleToolbarBinding;
    private CommonListAdapter commonListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View couponView = View.inflate(this, R.layout.activity_select_coupon, null);
        setContentView(couponView);

        // The caller must pass a non-null list, because its size is read for the title just below.
        coupons = (List<CouponsBean.CouponBean>) getIntent().getSerializableExtra("DATA_TAG");
        binding = ActivitySelectCouponBinding.bind(couponView);
        layoutRightTitleToolbarBinding = ViewToolbarBinding.bind(couponView.findViewById(R.id.rl_toolbar));
        layoutRightTitleToolbarBinding.ivBack.setOnClickListener(v -> finish());
        layoutRightTitleToolbarBinding.tvTitle.setText("优惠券（" + coupons.size() + "）");

        initRecyclerView();

        binding.tvCouponConfirm.setOnClickListener(view -> submitCoupon());
    }

    private void getCouponList() {
        RequestSelectCoupon requestSelectCoupon = new RequestSelectCoupon();
        requestSelectCoupon.price = price;
        requestSelectCoupon.productClassifyIds = productClassifyIds;
        requestSelectCoupon.shopId = shopId;
        // price, shopId and productClassifyIds go into the request as they stand. The reply
        // arrives in onSucess, matched by this same URL string, and addDisposable registers the
        // call with the base activity.
        addDisposable(ApiManager.getInstance().post(CouponsBean.class, "api-order/v3/app/coupon/use", requestSelectCoupon, this));
    }

    @Override
    public void onSucess(String url, BaseNetModel baseNetModel) {
        super.onSucess(url, baseNetModel);
        if ("api-order/v3/app/coupon/use".equals(url)) {
            // The list is cleared and refilled in place, so the click handlers, which index into
            // this field, see the new entries.
            coupons.clear();
            List<CouponsBean.CouponBean> coupons2 = (List<CouponsBean.CouponBean>) baseNetModel.getData();
            coupons.addAll(coupons2);
            // The first returned coupon starts selected, so confirming without a tap returns it.
            coupons.get(0).isChecked = true;
            commonListAdapter.setDataList(coupons);
            commonListAdapter.notifyDataSetChanged();
            commonListAdapter.setOnItemClickListen((view, position) -> {
            });
        }
    }

    private void submitCoupon() {
        CouponsBean.CouponBean couponBean = null;
        // Picks the first checked coupon. If none is checked, null is put under DATA_TAG.
        for (CouponsBean.CouponBean coupon : coupons) {
            if (coupon.isChecked) {
                couponBean = coupon;
                break;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("DATA_TAG", couponBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerviewSelectCoupon.setLayoutManager(layoutManager);
        commonListAdapter = new CommonListAdapter<CouponsBean.CouponBean>(SelectCouponHolder.class);
        binding.recyclerviewSelectCoupon.setAdapter(commonListAdapter);

        // Makes selection exclusive. For example, tapping position 2 in a list of 4 checks index 2
        // and clears 0, 1 and 3. Tapping an already checked coupon leaves it checked.
        commonListAdapter.setOnItemClickListen((view, position) -> {
            for (int i = 0; i < coupons.size(); i++) {
                if (i == position) {
                    coupons.get(position).isChecked = true;
                } else {
                    coupons.get(i).isChecked = false;
                }
            }
            commonListAdapter.notifyDataSetChanged();
        });

        commonListAdapter.setDataList(coupons);
        if(coupons != null & coupons.size() > 0){
            binding.multipleLayout.showContent();
            commonListAdapter.notifyDataSetChanged();
        }else{
            binding.multipleLayout.showCouponEmptyView();
        }
    }

    /**
     * Unlike the tap handler, this can clear every coupon. With isChecked false, all are
     * unchecked; with true, only position is checked, so (1, true) checks index 1 alone.
     */
    public void couponClick(int position, boolean isChecked) {
        for (int i = 0; i < coupons.size(); i++) {
            if (isChecked && i == position) {
                coupons.get(position).isChecked = true;
            } else {
                coupons.get(i).isChecked = false;
            }
        }
        commonListAdapter.setDataList(coupons);
        commonListAdapter.notifyDataSetChanged();
    }

}
