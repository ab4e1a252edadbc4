/*
 * Builds the mall home screen: it inflates the layout, then fires independent network loads for a
 * paged product list, a banner carousel, rows of image "chips" and a paged classify grid, and asks
 * for location permission. Product pages collect in the shared productBeans list, with current
 * tracking the last page, and pull-to-refresh and load-more drive the paging. Once permission is
 * granted, a one-shot AMap fix is compared with the address saved in MMKV under CURRENT_POSITION.
 * When the area code differs, the new address is saved first and the dependent lists reload,
 * because getProductData reads its coordinates from that same MMKV entry. A result from the
 * position picker flows back through onActivityResultForPosition and follows the same
 * save-then-reload path.
 */
package cn.galbedex.ziyou.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.HttpManager;
import cn.galbedex.common.net.base.BaseFragment;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.IndexClassifyAreaBean;
import cn.galbedex.common.net.model.request.RequestProduct;
import cn.galbedex.common.net.model.response.AddressListInfo;
import cn.galbedex.common.net.model.response.ChipBean;
import cn.galbedex.common.net.model.response.IndexBannerBean;
import cn.galbedex.common.net.model.response.ProductBean;
import cn.galbedex.common.utils.BitmapUtils;
import cn.galbedex.common.utils.CheckPermissionUtils;
import cn.galbedex.common.utils.DensityUtils;
import cn.galbedex.common.utils.PermissionUtils;
import cn.galbedex.common.utils.ThreadUtils;
import cn.galbedex.common.view.banner.MallIndexBannerAdapter;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.mall.holder.MallProducerHolder;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.activity.MainActivity;
import cn.galbedex.ziyou.adapter.MainClassAdapter;
import cn.galbedex.ziyou.databinding.FragmentMallBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallFragment extends BaseFragment implements AMapLocationListener {
    private FragmentMallBinding binding;
    /**
     * Page number of the last product page that returned records; load-more asks for current + 1,
     * and only a non-empty response moves it forward.
     */
    private int current = 1;
    private CommonListAdapter commonListAdapter;
    /**
     * Accumulated product rows, handed to the adapter and also indexed by the item click listener,
     * so adapter positions map straight into this list.
     */
    private final List<ProductBean.Records> productBeans = new ArrayList<>();
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    private AddressListInfo.AddressInfo addressInfo;
    /**
     * Kept so a reload of the classify area can unregister the previous callback; otherwise every
     * refresh would add one more callback driving the dots.
     */
    private ViewPager2.OnPageChangeCallback classifyPageCallback;
    /**
     * Built once and reused, so repeated permission denials reshow one dialog instead of stacking
     * new ones.
     */
    AlertDialog openAppDetDialog;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the root is returned at the end for the
        // fragment host to attach.
        binding = FragmentMallBinding.inflate(getLayoutInflater());

        // Checked before the first getProductData call, so the initial request is built with the
        // sales order.
        binding.rbSalesProducts.setChecked(true);
        // Both privacy calls run before checkPermission can reach toLocation, where the
        // AMapLocationClient is constructed.
        AMapLocationClient.updatePrivacyAgree(getActivity(), true);
        AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
        initRecyclerView();
        binding.llSearchItem.setOnClickListener(view -> {
            RouteUtil.forwardMallSearch(0, 0);
        });
        binding.tvPositionAddress.setOnClickListener(view -> {
            // Request code 993 is the one onActivityResultForPosition accepts when the picker
            // returns.
            RouteUtil.forwardPositionSelect((MainActivity) getActivity(), 993);
        });


        // These loads run independently of one another; each handles its own response, so their
        // order on screen depends on which reply arrives first.
        getProductData(true);
        getIndexData();
        getBanners();
        getChipInfo();
        getClassifyArea();

        // Either sort button restarts from page 1, so rows from two sort orders never mix; the
        // order type is read from the checked button when the request is built.
        binding.rbSalesProducts.setOnClickListener(view -> getProductData(true));
        binding.rbLastPublish.setOnClickListener(view -> getProductData(true));
        checkPermission();
        binding.srRefresh.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {

                // Returning false leaves the touch unconsumed, so the refresh layout still handles
                // its own pull gesture.
                return false;
            }

        });
        getCoupon();

        return binding.getRoot();
    }

    private void getCoupon() {
    }

    private void alertCoupon() {
        // The cast needs the host context to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        CustomDialog.build((AppCompatActivity) getContext(), R.layout.dialog_send_coupon, (dialog, v) -> {
            ImageView iv_send_coupon = v.findViewById(R.id.iv_close_dialog);
            ImageView iv_accept_coupon = v.findViewById(R.id.iv_accept_coupon);

            RecyclerView rcCouponList = v.findViewById(R.id.rc_coupon_list);

            iv_accept_coupon.setOnClickListener(view -> {
                acceptCoupon();
            });
            iv_send_coupon.setOnClickListener(view -> dialog.doDismiss());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rcCouponList.setLayoutManager(linearLayoutManager);
            CommonListAdapter adapter = new CommonListAdapter<>();
            rcCouponList.setAdapter(adapter);
        }).setCancelable(true).setFullScreen(false).show();
    }

    private void acceptCoupon() {

    }

    private void getChipInfo() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("displayPosition", "app");
        maps.put("positionName", "home");
        // Asks for the home-screen chip area in the app display position; the list goes straight
        // to showChips.
        addDisposable(ApiManager.getInstance().getList(ChipBean.class, "/api-order/v3/consumer/porcelainArea/getPorcelainArea", maps, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String msg, BaseNetModel data) {
                // The unchecked cast relies on getList having been given ChipBean.class as the
                // element type.
                List<ChipBean> chipBeans = (List<ChipBean>) data.getData();
                Log.e("chipBeans", chipBeans.size() + "===============");
                showChips(chipBeans);
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Packs chips into horizontal rows whose widths, treated as shares of 100, must not exceed
     * 100. Example: widths 50, 30, 40 give row one with 50 and 30 (sum 80), then 80 + 40 = 120
     * exceeds 100, so 40 starts row two. Heights come from length, parsed as whole dp, and a
     * non-numeric length makes parseInt throw NumberFormatException.
     */
    private void showChips(List<ChipBean> chipBeans) {
        // Clears old rows so a refresh rebuilds instead of appending duplicates.
        binding.llChips.removeAllViews();
        int perWidth = 0;
        LinearLayout linearLayout = null;
        for (ChipBean chipBean : chipBeans) {
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams layoutParams;
            Log.e("chipBean.length", chipBean.length);
            // Zero width plus a weight lets the row share its width by weight; without a
            // weightSum, a row of 50 and 30 fills the whole width in a 5:3 split rather than 80
            // percent.
            layoutParams = new LinearLayout.LayoutParams(0, DensityUtils.dp2px(Integer.parseInt(chipBean.length)));
            layoutParams.weight = chipBean.width;
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The bitmap is fetched on a worker thread and handed to Glide on the UI thread; the
            // getActivity check skips the load if the fragment has detached in between.
            ThreadUtils.runOnSubThread(() -> {
                Bitmap httpBitmap = BitmapUtils.getHttpBitmap(chipBean.picUrl);
                ThreadUtils.runOnUiThread(() -> {
                    if (getActivity() != null) Glide.with(getActivity()).load(httpBitmap).into(imageView);
                });
            });
            // The first chip always opens a row, even one wider than 100, so every chip lands in
            // some row.
            if (linearLayout == null) {
                perWidth += chipBean.width;
                linearLayout = new LinearLayout(getActivity());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.llChips.addView(linearLayout);
            } else if (perWidth + chipBean.width <= 100) {
                perWidth += chipBean.width;
            } else {
                perWidth = chipBean.width;
                linearLayout = new LinearLayout(getActivity());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.llChips.addView(linearLayout);
            }
            linearLayout.addView(imageView);
            imageView.setOnClickListener(view -> {
                jumpTo(chipBean);
            });
        }
    }

    /**
     * Routes a chip tap by jumpType: H5 opens classifyContent as a page, product types open one
     * goods detail by shopId when onlyOneFlag is 1 or a product list otherwise, and shop types do
     * the same with a shop. Any other jumpType does nothing.
     */
    private void jumpTo(ChipBean chipBean) {
        switch (chipBean.jumpType) {
            case "H5":
                RouteUtil.forwardExtendH5(chipBean.classifyContent);
                break;
            case "PRODUCT":
            case "SELECT_PRODUCT":
                if (chipBean.onlyOneFlag == 1) {
                    RouteUtil.forwardGoodsDetail(chipBean.shopId, 0, 0);
                } else {
                    RouteUtil.forwardSubClassifyProduct(chipBean.id, chipBean.name, 2, chipBean.shopType);
                }
                break;
            case "SHOP":
            case "SELECT_SHOP":
                if (chipBean.onlyOneFlag == 1) {
                    RouteUtil.forwardShopDetail(chipBean.classifyContent);
                } else {
                    RouteUtil.forwardSubClassifyShop(chipBean.id, chipBean.name, 2, chipBean.shopType);
                }
                break;
        }
    }


    private void checkPermission() {
        // Request code 998 is matched in onRequestPermissionsResult, which starts location once
        // every permission is granted.
        if (!PermissionUtils.checkPermissionsGroup(getActivity(), CheckPermissionUtils.locationPermissions)) {
            PermissionUtils.requestPermissions(getActivity(), CheckPermissionUtils.locationPermissions, 998);
        } else {
            toLocation();
        }
    }

    /**
     * Each call builds a new client and replaces mlocationClient; the fix arrives in
     * onLocationChanged because this fragment is the listener.
     */
    private void toLocation() {
        try {
            //初始化定位
            mlocationClient = new AMapLocationClient(getActivity());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //设置为单次、高精度定位模式
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //设置定位间隔
            mLocationOption.setInterval(2000);
            //启动定位
            mlocationClient.startLocation();
        } catch (Exception e) {
            // Any setup failure is only printed, so no fix and no callback follow.
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    private void getClassifyArea() {
        // One-element array so the anonymous page callback can update it; it starts at 0 to match
        // the dot that initIndicatorDots preselects.
        final int[] lastPosition = {0};
        Map<String, Object> maps = new HashMap<>();
        maps.put("displayPosition", "app");
        maps.put("type", "home");
        addDisposable(ApiManager.getInstance().getList(IndexClassifyAreaBean.class, "/api-order/v3/consumer/businessManager/business/all", maps, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String msg, BaseNetModel data) {
                List<IndexClassifyAreaBean> classifyAreaBeans = (List<IndexClassifyAreaBean>) data.getData();
                // An empty list hides the pager and returns before any dot or callback is set up,
                // so the page count used as a divisor below is at least 1.
                if (classifyAreaBeans.size() == 0) {
                    binding.viewpager.setVisibility(View.GONE);
                    return;
                }
                binding.viewpager.setVisibility(View.VISIBLE);
                // One indicator dot per page of ten entries. Example: 25 entries give 3 dots,
                // and 10 give 1.
                initIndicatorDots((classifyAreaBeans.size() + 9) / 10);
                MainClassAdapter adapter = new MainClassAdapter(classifyAreaBeans, getActivity());
                binding.viewpager.setAdapter(adapter);
                // Drops the callback from the previous load, which still holds the old list size.
                if (classifyPageCallback != null) binding.viewpager.unregisterOnPageChangeCallback(classifyPageCallback);
                classifyPageCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The position is wrapped by the page count. Example: 25 entries give 3
                        // pages, so position 4 selects dot 1.
                        int currentIndex = position % ((classifyAreaBeans.size() + 9) / 10);
                        int lastIndex = lastPosition[0] % ((classifyAreaBeans.size() + 9) / 10);
                        // The old dot is reset before the new one is set, so when both indexes
                        // match, that dot ends selected.
                        binding.containerIndicator.getChildAt(lastIndex).setBackground(getResources().getDrawable(cn.galbedex.common.R.drawable.shape_dot));
                        binding.containerIndicator.getChildAt(currentIndex).setBackground(getResources().getDrawable(cn.galbedex.common.R.drawable.shape_dot_selected));
                        lastPosition[0] = position;
                    }
                };
                binding.viewpager.registerOnPageChangeCallback(classifyPageCallback);
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Rebuilds the dot row from scratch; dot 0 starts selected to match lastPosition's initial 0.
     */
    private void initIndicatorDots(int size) {
        // 清空指示器容器中的所有圆点
        binding.containerIndicator.removeAllViews();
        for (int i = 0; i < size; i++) {
            // 创建一个ImageView并添加到容器中
            ImageView indicatorDotView = new ImageView(getContext());
            if (i == 0) {
                // 设置第一个指示器为被选中状态
                indicatorDotView.setBackgroundResource(cn.galbedex.common.R.drawable.shape_dot_selected);
            } else {
                indicatorDotView.setBackgroundResource(cn.galbedex.common.R.drawable.shape_dot);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(20); // 设置圆点之间的间距
            indicatorDotView.setLayoutParams(params);
            binding.containerIndicator.addView(indicatorDotView);
        }
    }

    private void getBanners() {
        // Every response builds a new indicator and adapter, replacing whatever the banner showed
        // before.
        addDisposable(ApiManager.getInstance().getList(IndexBannerBean.class, "/api-order/v3/consumer/home/banners", new IBaseHttpCallBack() {

            @Override
            public void onSucess(String msg, BaseNetModel data) {
                List<IndexBannerBean> listBanners = (List<IndexBannerBean>) data.getData();
                CircleIndicator circleIndicator = new CircleIndicator(getActivity());
                circleIndicator.getIndicatorConfig().setSelectedColor(getResources().getColor(cn.galbedex.common.R.color.red_btn));
                binding.banner.setAdapter(new MallIndexBannerAdapter(listBanners) {

                })
                        .addBannerLifecycleObserver(MallFragment.this)
                        .setIndicator(circleIndicator)
                        .setBannerRound(DensityUtils.dp2px(10))
                        .setOnBannerListener((data1, position) -> {
                            // The position indexes listBanners from this response, the same list
                            // the adapter was built with.
                            IndexBannerBean bannerBean = listBanners.get(position);
                            if (bannerBean == null) {
                                return;
                            }
                            // Taps on a banner missing entityId or jumpType are ignored, even
                            // though entityId itself is not used in routing.
                            if (bannerBean.entityId == null) {
                                return;
                            }
                            if (bannerBean.jumpType == null) {
                                return;
                            }
                            // Same routing as jumpTo, but without an H5 case, and the list screens
                            // get an empty name with fixed arguments 3 and 1.
                            switch (bannerBean.jumpType) {
                                case "PRODUCT":
                                case "SELECT_PRODUCT":
                                    if (bannerBean.onlyOneFlag == 1) {
                                        RouteUtil.forwardGoodsDetail(bannerBean.shopId, 0, 0);
                                    } else {
                                        RouteUtil.forwardSubClassifyProduct(bannerBean.id, "", 3, 1);
                                    }
                                    break;
                                case "SHOP":
                                case "SELECT_SHOP":
                                    if (bannerBean.onlyOneFlag == 1) {
                                        RouteUtil.forwardShopDetail(bannerBean.classifyContent);
                                    } else {
                                        RouteUtil.forwardSubClassifyShop(bannerBean.id, "", 3, 1);
                                    }
                                    break;
                            }
                        });
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Requests one page of 20 products. A first load asks for page 1; otherwise it asks for
     * current + 1, so with current at 3 it requests page 4.
     */
    private void getProductData(boolean isFirstLoad) {
        RequestProduct requestBody = new RequestProduct();
        if (isFirstLoad) {
            requestBody.current = 1;
        } else {
            requestBody.current = current + 1;
        }
        requestBody.size = 20;

        // Sales order is 2, as on the classify pages; latest-published and the case with neither
        // button checked both use 1.
        if (binding.rbSalesProducts.isChecked()) {
            requestBody.orderType = 2;
        } else if (binding.rbLastPublish.isChecked()) {
            requestBody.orderType = 1;
        } else {
            requestBody.orderType = 1;
        }
        // Coordinates are sent only when a saved position exists and both latitude and longitude
        // are non-empty; otherwise the request carries none.
        AddressListInfo.AddressInfo decodeParcelable = MMKV.defaultMMKV().decodeParcelable("CURRENT_POSITION", AddressListInfo.AddressInfo.class);
        if (decodeParcelable != null) {
            if (!TextUtils.isEmpty(decodeParcelable.latitude) && !TextUtils.isEmpty(decodeParcelable.longitude)) {
                requestBody.latitude = decodeParcelable.latitude;
                requestBody.longitude = decodeParcelable.longitude;
            }
        }

        addDisposable(HttpManager.searchProducts(requestBody, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String msg, BaseNetModel data) {
                ProductBean productBean = (ProductBean) data.getData();

                // A non-empty page replaces the list when it is page 1 and appends otherwise, then
                // updates current. An empty page with an empty list shows the no-result view,
                // while an empty page after earlier pages changes nothing, so current stays put
                // and the next load-more asks for the same page again.
                if (productBean.records.size() > 0) {
                    if (productBean.current == 1) {
                        productBeans.clear();
                    }
                    productBeans.addAll(productBean.records);
                    if (productBeans.size() == 0) {
                        binding.multipleLayout.showNoSearch();
                    } else {
                        binding.multipleLayout.showContent();
                    }
                    // The same list instance is passed each time, so the click listener and the
                    // adapter stay in step.
                    commonListAdapter.setDataList(productBeans);
                    commonListAdapter.notifyDataSetChanged();
                    current = productBean.current;
                } else if (productBean.records.size() == 0 && productBeans.size() == 0) {
                    binding.multipleLayout.showNoSearch();
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so the refresh and load-more spinners always
                // stop.
                closeLoad();

            }
        }));
    }

    /**
     * Finishes only whichever of the two layouts is active, so an idle one is left alone.
     */
    private void closeLoad() {

        if (binding.srLoad != null) {
            if (binding.srLoad.isLoading()) {
                binding.srLoad.finishLoadMore();
            }
        }
        if (binding.srRefresh != null) {
            if (binding.srRefresh.isRefreshing()) {
                binding.srRefresh.finishRefresh();
            }
        }
    }

    private void getIndexData() {
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerviewProducts.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh reloads every section, restarting products from page 1.
        binding.srRefresh.setOnRefreshListener(refreshLayout -> {
            //刷新数据
            getProductData(true);
            getIndexData();
            getBanners();
            getChipInfo();
            getClassifyArea();
        });
        // Load-more asks for the page after current.
        binding.srLoad.setOnLoadMoreListener(refreshLayout -> getProductData(false));
        binding.srRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.srLoad.setRefreshFooter(new ClassicsFooter(getContext()));

        commonListAdapter = new CommonListAdapter<>(MallProducerHolder.class);
        binding.recyclerviewProducts.setAdapter(commonListAdapter);
        commonListAdapter.notifyDataSetChanged();
        commonListAdapter.setOnItemClickListen((view21, position)
                -> {
            // Opens the detail for the tapped row, using its productSeriesId.
            RouteUtil.forwardGoodsDetail(productBeans.get(position).productSeriesId, 0, 0);
        });

    }

    /**
     * Stops the one-shot client on every path. When a saved position exists and its section
     * differs from the fix's area code, a new address is saved before the reloads, so
     * getProductData reads the new coordinates. When nothing is saved, or the area is unchanged,
     * only the address text is updated and nothing is stored.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A failed fix changes nothing.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            mlocationClient.stopLocation();
            return;
        }
        Log.e("onLocationChanged", aMapLocation.toString());
        AddressListInfo.AddressInfo decodeParcelable = MMKV.defaultMMKV().decodeParcelable("CURRENT_POSITION", AddressListInfo.AddressInfo.class);
        if (decodeParcelable != null && !aMapLocation.getAdCode().equals(decodeParcelable.section)) {
            Log.e("onLocationChanged", aMapLocation.toString() + "----");
            addressInfo = new AddressListInfo.AddressInfo();
            addressInfo.address = aMapLocation.getAddress();
            addressInfo.pca = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();
            addressInfo.latitude = String.valueOf(aMapLocation.getLatitude());
            addressInfo.longitude = String.valueOf(aMapLocation.getLongitude());
            addressInfo.section = aMapLocation.getAdCode();
            MMKV.defaultMMKV().encode("CURRENT_POSITION", addressInfo);
            // The AOI name is shown in both branches, not the full address that gets saved.
            binding.tvPositionAddress.setText(aMapLocation.getAoiName());
            getProductData(true);
            getIndexData();
            getBanners();
        } else {
            Log.e("onLocationChanged", aMapLocation.toString() + "====");
            binding.tvPositionAddress.setText(aMapLocation.getAoiName());
        }
        mlocationClient.stopLocation();
    }

    /**
     * Explains why permissions are needed and offers a button that opens this app's system
     * settings page; the dialog cannot be dismissed by tapping outside or back, so one of its two
     * buttons must be chosen.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String ins = getString(R.string.app_name) + "需要访问 "
                + "\\\"外部存储器读写权限以及定位权限\\\","
                + "否则会影响app部分功能使用, 请到 \\\"应用信息 -> 权限\\\" 中设置！";

        builder.setMessage(ins);

        builder.setPositiveButton("去设置", (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The package URI points the settings screen at this app's own details page.
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });

        builder.setCancelable(false);
        builder.setNegativeButton("暂时不设置", (dialog, which) -> dialog.dismiss());
        // Only the first builder is ever turned into a dialog; later calls reuse it and just
        // reshow it when hidden.
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }

        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @org.jetbrains.annotations.NotNull String[] permissions, @NonNull @org.jetbrains.annotations.NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request (998) is handled here.
        if (requestCode == 998) {
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }


            //如果有权限未授予
            if (!isAllGranted) {
                showPermissionDialog();
            } else {
                toLocation();
            }
        }

    }

    float curPosX, curPosY, posX, posY;

    /**
     * Handles the position picker's return for code 993 with RESULT_OK. It reads whatever address
     * is stored under CURRENT_POSITION, keeps it in addressInfo, and reloads banners and products,
     * which pick up the stored coordinates; chips and the classify area are not reloaded here.
     */
    public void onActivityResultForPosition(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 993) {
            AddressListInfo.AddressInfo decodeParcelable = MMKV.defaultMMKV().decodeParcelable("CURRENT_POSITION", AddressListInfo.AddressInfo.class);
            addressInfo = decodeParcelable;
            getBanners();
            getIndexData();
            getProductData(true);
            binding.tvPositionAddress.setText(decodeParcelable.address);
        }
    }

}
