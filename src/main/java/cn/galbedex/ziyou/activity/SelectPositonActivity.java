/*
 * Lets the user pick a position and hand it back to the calling screen, choosing from a paged list
 * of saved addresses, a one-shot device location fix, or a place suggestion found by typing a
 * keyword. Whichever is picked becomes an AddressListInfo.AddressInfo written to MMKV under
 * "CURRENT_POSITION". The result is then set to RESULT_OK with no data intent and the activity
 * finishes, so the choice travels only through that stored value. The saved list reloads from page
 * 1 on every onResume and appends pages on load-more. The city label scopes the keyword search and
 * is filled by either the location fix or the city picker result.
 */
package cn.galbedex.ziyou.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseHttpNoLoginCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestAddressInfo;
import cn.galbedex.common.net.model.response.AddressListInfo;
import cn.galbedex.common.net.model.response.CityBean;
import cn.galbedex.common.utils.CheckPermissionUtils;
import cn.galbedex.common.utils.PermissionUtils;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.ActivityPositionSelectBinding;
import cn.galbedex.ziyou.databinding.ViewToolbarBinding;
import cn.galbedex.ziyou.holder.AddressHolder;
import cn.galbedex.ziyou.holder.MapTipsHolder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class SelectPositonActivity extends BaseNetActivity implements AMapLocationListener  {

    private ActivityPositionSelectBinding binding;
    private ViewToolbarBinding toolbarBinding;

    /**
     * Page number last reported by the server for the saved-address list; load-more asks for
     * current+1, and the value only changes when a response comes back.
     */
    private int current = 1;
    /**
     * Page size sent with every list request; it does not change between pages.
     */
    private final int size = 20;

    private CommonListAdapter commonListAdapter ;
    private CommonListAdapter tipsAdapter ;
    /**
     * Mirrors the adapter's rows in the same order, because item clicks index into this list by
     * adapter position.
     */
    private final List<AddressListInfo.AddressInfo> addressInfos = new ArrayList<>();

    /**
     * Latest suggestion results; tip clicks index into it by adapter position, so it is replaced
     * whole when a new result set arrives.
     */
    private final List<Tip> autoTips = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPositionSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Marks privacy consent as shown and agreed before checkPermission below can construct a
        // location client in toLocation.
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v->{
            finish();
        });
        toolbarBinding.tvTitle.setText("选择收货地址");

        binding.tvPositionAgain.setOnClickListener(v->{
            checkPermission();
        });


        binding.tvAddAddress.setOnClickListener(v->{
            RouteUtil.forwardAddessInfo(0,null);
        });

        // Starts location at once if permission is already held, otherwise asks for it; the fix
        // arrives asynchronously and only touches text views, so it does not depend on the
        // adapters created next.
        checkPermission();

        initAddressRecyclerView();
        initPositionSearchRecyclerView();

        initSearch();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every return to this screen, replacing the list, so changes made in
        // the address editor opened from tvAddAddress show up.
        getAddressList(true);
    }

    @Override
    protected void onDestroy() {
        // The client stays null when location never started, for example after permission was
        // refused.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void initPositionSearchRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recyclerviewTips.setLayoutManager(linearLayoutManager);
        tipsAdapter = new CommonListAdapter<>(MapTipsHolder.class);
        binding.recyclerviewTips.setAdapter(tipsAdapter);
        // A picked suggestion becomes an address: district goes to pca, adcode to section and name
        // to address; latitude and longitude stay unset when the tip has no point.
        tipsAdapter.setOnItemClickListen((view, position) -> {
            Tip tip =autoTips.get(position);
            String pca = tip.getDistrict();
            String section = tip.getAdcode();
            String address = tip.getName();
            LatLonPoint latLonPoint = tip.getPoint();
            AddressListInfo.AddressInfo addressInfo = new AddressListInfo.AddressInfo();
            addressInfo.address = address;
            addressInfo.pca = pca;
            addressInfo.section = section;
            if (latLonPoint != null) {
                addressInfo.latitude = String.valueOf(latLonPoint.getLatitude());
                addressInfo.longitude = String.valueOf(latLonPoint.getLongitude());
            }
            MMKV.defaultMMKV().encode("CURRENT_POSITION",addressInfo);
            setResult(Activity.RESULT_OK);
            finish();

        });
    }

    private void initSearch() {
        // The suggestion page is visible only while the search field holds focus.
        binding.etSearchKey.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
//                弹出搜索
                binding.llSearchPage.setVisibility(View.VISIBLE);
            }else {
                binding.llSearchPage.setVisibility(View.GONE);
            }
        });

        binding.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text that is empty sends no request, so the previous suggestions stay in
                // the list.
                String search = s.toString().trim();
                if(search.length()>0){
                    binding.tvSearchCancel.setVisibility(View.VISIBLE);
                    // The city label text is the query city, and setCityLimit(true) on the same
                    // query object, set before the request is sent, keeps results inside that
                    // city.
                    InputtipsQuery inputTips = new InputtipsQuery(search, binding.tvAddressCity.getText().toString().trim());
                    Inputtips inputTip = new Inputtips(SelectPositonActivity.this, inputTips);
                    inputTips.setCityLimit(true);
                    inputTip.setInputtipsListener(inputtipsListener);
                    inputTip.requestInputtipsAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.tvAddressCity.setOnClickListener(v->{
            RouteUtil.forwardCitySelect(SelectPositonActivity.this, 997);
        });
    }

    /**地点搜索*/
    Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> tipList, int rCode) {
            // A successful search with zero results only shows a toast and leaves the earlier
            // suggestions in place; any other code shows the code in a toast.
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if(tipList.size()==0){
                    Toast.makeText(SelectPositonActivity.this,"无搜索结果 "+rCode,Toast.LENGTH_SHORT).show();
                }else {
                    autoTips.clear();
                    autoTips.addAll(tipList);
                    tipsAdapter.setDataList(autoTips);
                    tipsAdapter.notifyDataSetChanged();
                }
            }else{
                Toast.makeText(SelectPositonActivity.this,"erroCode "+rCode,Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * With pushdown true it requests page 1 and replaces the list; with false it requests
     * current+1 and appends. For example, with current 2 it asks for page 3; 20 records are
     * inserted at rows 40 to 59 and current becomes 3, while 0 records leave current at 2, so the
     * next load-more asks for page 3 again.
     */
    private void getAddressList(boolean pushdown) {
        RequestAddressInfo requestAddressInfo = new RequestAddressInfo();
        if(pushdown){
            requestAddressInfo.current = 1;
        }else {
            requestAddressInfo.current = current+1;
        }
        requestAddressInfo.size = size;

       addDisposable(ApiManager.getInstance().post(AddressListInfo.class,
                "/api-order/v3/consumer/address/page",
                requestAddressInfo, new IBaseHttpNoLoginCallBack() {
                    @Override
                    public void on401Back() {
                        // A 401 answer blanks the stored token and only shows a toast; the list is
                        // left as it was.
                        MMKV.defaultMMKV().encode("ZIYOU_TOKEN","");
                        ToastUtils.show(SelectPositonActivity.this,"请先登录！");
                    }

                    @Override
                    public void onSucess(String tag, BaseNetModel basemodel) {
                       AddressListInfo addressListInfo = (AddressListInfo)basemodel.getData();
                       if(pushdown){
                           addressInfos.clear();
                           addressInfos.addAll(addressListInfo.records);
                           commonListAdapter.setDataList(addressInfos);
                           commonListAdapter.notifyDataSetChanged();
                           // On a reload the page number is taken from the response rather than
                           // assumed to be 1.
                           current = addressListInfo.current;
                       }else {
                           // Row count before appending, used as the start index so only the new
                           // rows are announced to the adapter.
                           int size = addressInfos.size();
                           addressInfos.addAll(addressListInfo.records);
                           commonListAdapter.addDataList(addressListInfo.records);
                           commonListAdapter.notifyItemRangeInserted(size,addressListInfo.records.size());
                           if(addressListInfo.records.size()>0){
                               current = addressListInfo.current;
                           }
                       }

                       // Chooses the empty view or the content from the accumulated list, not from
                       // this page alone.
                       if(addressInfos.size()>0){
                           binding.multipleLayout.showContent();
                       }else {
                           binding.multipleLayout.showEmptyView();
                       }
                    }

                    @Override
                    public void onFinish() {
                        // Only the load-more footer needs closing; reloads from onResume or retry
                        // do not show a loading state.
                        if(binding.smartRefreshLayout.isLoading()){
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    }
                }
        ));
    }

    private void initAddressRecyclerView() {
        // Zero header height hides pull-to-refresh, leaving only the load-more footer.
        binding.smartRefreshLayout.setHeaderHeight(0);
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getAddressList(false);
        });

        // Retry from the empty or error view reloads from page 1.
        binding.multipleLayout.setOnRetryClickListener(v -> {
            getAddressList(true);
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recyclerviewAddressList.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter<>(AddressHolder.class);
        binding.recyclerviewAddressList.setAdapter(commonListAdapter);
        commonListAdapter.setOnItemClickListen((view, position) -> {
            // Stores the saved address object as it came from the server.
            MMKV.defaultMMKV().encode("CURRENT_POSITION",addressInfos.get(position));
            setResult(Activity.RESULT_OK);
            finish();

        });
    }



    /***获取当前位置*/
    AlertDialog openAppDetDialog;

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    //检查权限
    private void checkPermission(){
        // Request code 998 is the one onRequestPermissionsResult matches before starting location.
        if(!PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.locationPermissions)){
            PermissionUtils.requestPermissions(SelectPositonActivity.this, CheckPermissionUtils.locationPermissions, 998);
        }else{
            toLocation();
        }
    }

    /**
     * Tears down any previous client first, so repeated taps on tvPositionAgain keep just one
     * client alive; any exception is printed and no location is shown.
     */
    private void toLocation(){
        try {
            if (mlocationClient != null) {
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
            }
            //初始化定位
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为单次定位
            mLocationOption.setOnceLocation(true);
            // A single high-accuracy fix is requested, so onLocationChanged normally runs once per
            // call.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //设置定位间隔
            mLocationOption.setInterval(2000);
            //启动定位
            mlocationClient.startLocation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * The dialog is created on the first call and then reused; setCancelable(false) means only its
     * two buttons close it, and a dialog already showing is not shown again.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(this.getString(R.string.app_name) + "需要访问 \\\"外部存储器读写权限以及定位权限\\\",否则会影响app部分功能使用, 请到 \\\"应用信息 -> 权限\\\" 中设置！");
        builder.setPositiveButton("去设置", (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The package URI makes the settings page open on this app's own details page.
            intent.setData(Uri.parse("package:" + SelectPositonActivity.this.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });
        builder.setCancelable(false);
        builder.setNegativeButton("暂时不设置", (dialog, which) -> dialog.dismiss());
        if(openAppDetDialog == null){
            openAppDetDialog = builder.create();
        }

        if(openAppDetDialog!=null && !openAppDetDialog.isShowing()){
            openAppDetDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 998) {
            boolean grant = true;
            // Any single denied permission counts as refusal; an empty grantResults array leaves
            // grant true and goes straight to toLocation.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    grant = false;
                    break;
                }
            }
            if (!grant) {
                showPermissionDialog();
            } else {
                toLocation();
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 marks a good fix. The city goes to tvAddressCity, which later scopes
        // keyword searches, and the AOI name ends up in tvCityPosition, whose click handler is
        // replaced with each good fix.
        if (amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                binding.tvAddressCity.setText(amapLocation.getCity());
                binding.tvCityPosition.setText(amapLocation.getDistrict());
                //可在其中解析amapLocation获取相应内容。
                Log.e("amp_data",amapLocation.getAoiName());
                Log.e("amp_data",amapLocation.getCountry());
                Log.e("amp_data",amapLocation.getDistrict());
                Log.e("amp_data",amapLocation.getLocationDetail());
                Log.e("amp_data",amapLocation.getPoiName());
                Log.e("amp_data",amapLocation.getProvider());
                Log.e("amp_data",amapLocation.getStreet());
                Log.e("amp_data",amapLocation.toString());
                binding.tvCityPosition.setText(amapLocation.getAoiName());
                binding.tvAddressCity.setText(amapLocation.getCity());

                binding.tvCityPosition.setOnClickListener(v->{
                    AddressListInfo.AddressInfo addressInfo = new AddressListInfo.AddressInfo();
                    addressInfo.address = amapLocation.getDistrict();
                    // Province, city and district strings are joined directly with no separator,
                    // for example the three names run together into a single string.
                    addressInfo.pca = amapLocation.getProvince()+amapLocation.getCity()+amapLocation.getDistrict();
                    addressInfo.section = amapLocation.getAdCode();
                    addressInfo.latitude = String.valueOf(amapLocation.getLatitude());
                    addressInfo.longitude = String.valueOf(amapLocation.getLongitude());
                    addressInfo.addressDetail = amapLocation.getAoiName();
                    // After this line, address and addressDetail both hold the AOI name.
                    addressInfo.address = amapLocation.getAoiName();
                    MMKV.defaultMMKV().encode("CURRENT_POSITION",addressInfo);
                    setResult(Activity.RESULT_OK);
                    finish();
                });
            }else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapErr","定位失败," + amapLocation.getErrorCode()+ ": " + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 997 is the city picker opened from tvAddressCity; its chosen name replaces
        // the city label, which the next keyword search uses as its city limit.
        if(requestCode== 997&&resultCode == RESULT_OK){
            CityBean cityBean = (CityBean) data.getSerializableExtra("city");
            binding.tvAddressCity.setText(cityBean.name);
        }

    }
}
