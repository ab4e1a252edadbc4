/*
 * Lets the user pick a delivery place on a map and returns it to the caller as the "pca",
 * "adCode", "address" and "latlon" extras. Once location permission is held, a single
 * high-accuracy fix sets the city label, moves the camera and searches nearby. After that, each
 * time the camera stops moving, the places within 1000 m of the centre are searched again. Typing
 * in the search box requests input tips limited to the city label's text, and the label can be
 * replaced through the city picker (request 996). The two result lists are shared with their
 * adapters and are refilled in place on each successful reply.
 */
package cn.galbedex.ziyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.model.response.CityBean;
import cn.galbedex.common.utils.CheckPermissionUtils;
import cn.galbedex.common.utils.PermissionUtils;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.ActivityMapAddressBinding;
import cn.galbedex.ziyou.databinding.ViewToolbarBinding;
import cn.galbedex.ziyou.holder.MapPoItemHolder;
import cn.galbedex.ziyou.holder.MapTipsHolder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the delivery area on the map for AddressDetailActivity (request 999): the places around the
 * map centre, or a search tip within the chosen city. Returns "pca", "adCode", "address" and
 * "latlon".
 */
public class MapAddressActivity extends BaseNetActivity implements AMapLocationListener {

    private ActivityMapAddressBinding binding;
    private ViewToolbarBinding toolbarBinding;

    private AMap aMap;
    private CommonListAdapter poiAdapter;
    private CommonListAdapter tipsAdapter;
    /**
     * These lists back the two adapters and are refilled in place, so click positions index
     * straight into them.
     */
    private final List<PoiItem> poiItems = new ArrayList<>();
    private final List<Tip> autoTips = new ArrayList<>();

    private AMapLocationClient mlocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Sets the location SDK's privacy consent flags before toLocation can build a client.
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("选择收货地区");

        // The map view needs the activity's lifecycle calls forwarded, starting with onCreate
        // here; the overrides at the end forward the rest.
        binding.mapview.onCreate(savedInstanceState);
        aMap = binding.mapview.getMap();
        // 地图停下后搜索中心点附近的地点
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Every stop of a drag or zoom reruns the nearby search at the new centre, so the
                // list follows the map.
                searchNearby(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
            }
        });

        initPoiRecyclerView();
        initSearch();

        // onActivityResult matches 996 and writes the chosen city into the label that both
        // searches read.
        binding.tvAddressCity.setOnClickListener(v -> RouteUtil.forwardCitySelect(MapAddressActivity.this, 996));

        // Without permission, location waits for onRequestPermissionsResult under code 998; the
        // map can still be dragged in the meantime.
        if (!PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.locationPermissions)) {
            PermissionUtils.requestPermissions(this, CheckPermissionUtils.locationPermissions, 998);
        } else {
            toLocation();
        }
    }

    private void initPoiRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerviewPosition.setLayoutManager(linearLayoutManager);
        poiAdapter = new CommonListAdapter<>(MapPoItemHolder.class);
        binding.recyclerviewPosition.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListen((view, position) -> {
            PoiItem poiItem = poiItems.get(position);
            // The pca string joins the province, city and district names with no separator, and
            // the place title becomes the address.
            backResult(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName(),
                    poiItem.getAdCode(), poiItem.getTitle(), poiItem.getLatLonPoint());
        });

        // 当前选中的地点（中心点最近的地点）
        binding.llPoiInfo.setOnClickListener(v -> {
            // The header row stands for the first search result; with no results a tap does
            // nothing.
            if (poiItems.size() > 0) {
                PoiItem poiItem = poiItems.get(0);
                backResult(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName(),
                        poiItem.getAdCode(), poiItem.getTitle(), poiItem.getLatLonPoint());
            }
        });

        LinearLayoutManager tipsLayoutManager = new LinearLayoutManager(this);
        tipsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerviewTips.setLayoutManager(tipsLayoutManager);
        tipsAdapter = new CommonListAdapter<>(MapTipsHolder.class);
        binding.recyclerviewTips.setAdapter(tipsAdapter);
        tipsAdapter.setOnItemClickListen((view, position) -> {
            Tip tip = autoTips.get(position);
            // Tips without coordinates cannot fill "latlon", so they are refused with a toast and
            // the screen stays open.
            if (tip.getPoint() == null) {
                Toast.makeText(MapAddressActivity.this, "该地点没有坐标，请重新选择", Toast.LENGTH_SHORT).show();
                return;
            }
            // For a tip, the district text serves as the pca string.
            backResult(tip.getDistrict(), tip.getAdcode(), tip.getName(), tip.getPoint());
        });
    }

    private void initSearch() {
        // The search page and cancel button start hidden and appear on focus or on non-blank text.
        binding.llSearchPage.setVisibility(View.GONE);
        binding.tvSearchCancel.setVisibility(View.GONE);
        binding.etSearchKey.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.llSearchPage.setVisibility(View.VISIBLE);
                binding.tvSearchCancel.setVisibility(View.VISIBLE);
            }
        });

        binding.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = s.toString().trim();
                // Every non-blank change sends a new async tips request; blank text sends none and
                // leaves the last tips listed.
                if (search.length() > 0) {
                    binding.llSearchPage.setVisibility(View.VISIBLE);
                    binding.tvSearchCancel.setVisibility(View.VISIBLE);
                    // The query city comes from the label, and setCityLimit(true) keeps the tips
                    // inside that city.
                    InputtipsQuery inputTips = new InputtipsQuery(search, binding.tvAddressCity.getText().toString().trim());
                    inputTips.setCityLimit(true);
                    Inputtips inputTip = new Inputtips(MapAddressActivity.this, inputTips);
                    inputTip.setInputtipsListener(inputtipsListener);
                    inputTip.requestInputtipsAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvSearchCancel.setOnClickListener(v -> {
            // Clearing the text fires onTextChanged with blank text, which sends no request,
            // before the page is hidden.
            binding.etSearchKey.setText("");
            binding.etSearchKey.clearFocus();
            binding.llSearchPage.setVisibility(View.GONE);
            binding.tvSearchCancel.setVisibility(View.GONE);
        });
    }

    /**地点搜索*/
    Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> tipList, int rCode) {
            // On success the tips list is replaced even by an empty result, which also shows a
            // toast; on failure the old tips stay and the error code is shown.
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                autoTips.clear();
                autoTips.addAll(tipList);
                tipsAdapter.setDataList(autoTips);
                tipsAdapter.notifyDataSetChanged();
                if (tipList.size() == 0) {
                    Toast.makeText(MapAddressActivity.this, "无搜索结果", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(MapAddressActivity.this, "erroCode " + rCode, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**周边地点*/
    private void searchNearby(LatLonPoint latLonPoint) {
        // The keyword and type are empty and the city comes from the label, so only the circle set
        // below limits the search.
        PoiSearch.Query query = new PoiSearch.Query("", "", binding.tvAddressCity.getText().toString().trim());
        // Asks for at most 20 places from the first page; later pages are never requested.
        query.setPageSize(20);
        query.setPageNum(1);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // The radius around the given point is 1000 metres.
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1000));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    // A failed or null reply is only logged and the current list is kept.
                    if (rCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                        Log.e("AmapErr", "周边搜索失败," + rCode);
                        return;
                    }
                    poiItems.clear();
                    poiItems.addAll(poiResult.getPois());
                    poiAdapter.setDataList(poiItems);
                    poiAdapter.notifyDataSetChanged();
                    // The header row shows the first place's title, or is cleared when nothing was
                    // found.
                    binding.tvAddressInfo.setText(poiItems.size() > 0 ? poiItems.get(0).getTitle() : "");
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int rCode) {

                }
            });
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by all three pick paths: it sets RESULT_OK with the four extras and closes the
     * screen.
     */
    private void backResult(String pca, String adCode, String address, LatLonPoint latLonPoint) {
        Intent intent = new Intent();
        intent.putExtra("pca", pca);
        intent.putExtra("adCode", adCode);
        intent.putExtra("address", address);
        intent.putExtra("latlon", latLonPoint);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void toLocation() {
        try {
            mlocationClient = new AMapLocationClient(this);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            //设置为单次定位
            mLocationOption.setOnceLocation(true);
            // Asks for one high-accuracy fix, so the listener gets a single callback; the client
            // is released in onDestroy.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission is checked again instead of reading grantResults, so location starts only if
        // the whole group is now granted.
        if (requestCode == 998 && PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.locationPermissions)) {
            toLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 marks a good fix; any other code is logged, and a null location is ignored.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            binding.tvAddressCity.setText(amapLocation.getCity());
            LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            // Zoom 17 around the fix; the search below runs at the same point without waiting for
            // the camera to stop.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            searchNearby(new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude()));
        } else if (amapLocation != null) {
            Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a city with no name, leaves the label as it was.
        if (requestCode == 996 && resultCode == RESULT_OK && data != null) {
            CityBean cityBean = (CityBean) data.getSerializableExtra("city");
            if (cityBean != null && !TextUtils.isEmpty(cityBean.name)) {
                binding.tvAddressCity.setText(cityBean.name);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view's own resume, pause, save and destroy calls follow the activity's.
        binding.mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapview.onDestroy();
        // The client exists only if toLocation ran, so it can be null here.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }
}
