/*
 * Shop page for the shop id passed in the "DATA_TAG" extra. onCreate binds the main layout and the
 * price bar, then requests the shop detail and its coupons; onResume requests cart totals every
 * time the screen shows, including the first. The detail reply fills both included layouts and
 * lets a tap on the price bar open the shopping cart with the shop name. Coupon replies replace
 * couponInshops, and cart replies write the amount, count and delivery fee into the price bar.
 */
package cn.galbedex.mall.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.response.ResponseCouponInshop;
import cn.galbedex.common.net.model.response.ShopHomeBasicData;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.ActivityShopDetailsBinding;
import cn.galbedex.mall.databinding.LayoutShopPriceBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDetailActivity extends BaseNetActivity {

    private ActivityShopDetailsBinding binding;

    private String shopId;
    private ShopHomeBasicData shopInfo;
    private LayoutShopPriceBinding priceBinding;
    private final List<ResponseCouponInshop> couponInshops = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        binding = ActivityShopDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shopId = getIntent().getStringExtra("DATA_TAG");
        // The price bar binding is built on the cl_main view found inside the included price
        // layout.
        priceBinding = LayoutShopPriceBinding.bind(binding.layoutPrice.findViewById(R.id.cl_main));
        priceBinding.clMainPrice.setOnClickListener(view -> {
            // Taps do nothing until the detail reply has set shopInfo, because the route needs the
            // shop name.
            if (shopInfo != null) {
                RouteUtil.forwardShoppingCart(shopId, 1, shopInfo.name);
            }
        });
        getBasicData();
        initCoupon();
        getCoupon();
    }

    private void initCoupon() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void getCoupon() {
        Map<String, Object> data = new HashMap<>();
        data.put("shopId", shopId);
        addDisposable(ApiManager.getInstance().getList(ResponseCouponInshop.class,
                "/api-order/v3/app/shop/getShopCoupon", data, new IBaseHttpCallBack() {
                    @Override
                    public void onSucess(String netAddress, BaseNetModel netResult) {
                        List<ResponseCouponInshop> list = (List<ResponseCouponInshop>) netResult.getData();
                        // Clearing before addAll makes each reply replace the list; a null list
                        // from the reply would throw here.
                        couponInshops.clear();
                        couponInshops.addAll(list);
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }

    @Override
    protected void onResume() {
        // Totals are refetched on every resume so cart changes made on other screens are shown.
        super.onResume();
        getShopingcartData();
    }

    private void getShopingcartData() {
        Map<String, Object> data = new HashMap<>();
        data.put("cartType", "1");
        data.put("shopId", shopId);
        addDisposable(ApiManager.getInstance().get(ShopHomeBasicData.ProductTotal.class,
                "/api-order/v3/app/shoppingCart/shop/cart", data, new IBaseHttpCallBack() {
                    @Override
                    public void onSucess(String netAddress, BaseNetModel netResult) {
                        ShopHomeBasicData.ProductTotal productTotal = (ShopHomeBasicData.ProductTotal) netResult.getData();
                        priceBinding.tvCurrentPrice.setText(productTotal.productAmount);
                        // A count of 3 with a delivery price of 5 shows "共3件 配送费￥5".
                        priceBinding.tvTotalCountDeliveryfee.setText("共" + productTotal.productNum + "件 配送费￥" + productTotal.baseDeliveryPrice);
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }

    private void getBasicData() {
        Map<String, Object> data = new HashMap<>();
        data.put("shopId", shopId);
        addDisposable(ApiManager.getInstance().get(ShopHomeBasicData.class,
                "/api-order/v3/consumer/shop/detail", data, new IBaseHttpCallBack() {
                    @Override
                    public void onSucess(String netAddress, BaseNetModel netResult) {
                        // The reply is only applied when it comes from the detail path.
                        if ("/api-order/v3/consumer/shop/detail".equals(netAddress)) {
                            shopInfo = (ShopHomeBasicData) netResult.getData();
                            // The same shop data feeds both the main layout and the price layout.
                            binding.layoutMain.setShopData(shopInfo);
                            binding.layoutPrice.setShopData(shopInfo);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }
}
