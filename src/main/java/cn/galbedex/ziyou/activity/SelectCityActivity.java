/*
 * Lists the backend's cities sorted by first letter, with a side A–Z index that jumps to each
 * letter's first city and briefly shows the letter in the middle. Picking a row, or tapping the
 * located city, returns a CityBean under "city" with RESULT_OK. Location runs only when permission
 * is already held and fills the position row; this screen never asks for the permission. The
 * located city is matched by exact name against the loaded list, and otherwise a bean carrying
 * just the name is returned.
 */
package cn.galbedex.ziyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.finals.UrlConstants;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.response.CityBean;
import cn.galbedex.common.utils.CheckPermissionUtils;
import cn.galbedex.common.utils.PermissionUtils;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.ActivityCitySelectBinding;
import cn.galbedex.ziyou.databinding.ViewToolbarBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * City list from the backend's pca list, grouped by first letter with the A–Z side index. A pick
 * (or the located city) is returned as the CityBean under "city".
 */
public class SelectCityActivity extends BaseNetActivity implements AMapLocationListener {

    private ActivityCitySelectBinding binding;
    private ViewToolbarBinding toolbarBinding;

    private final List<CityBean> cityBeans = new ArrayList<>();
    private CityAdapter cityAdapter;
    private TextView overlay;
    /**
     * Posted again on each letter touch, so the overlay hides 800 ms after the last letter change.
     */
    private final Runnable hideOverlay = () -> overlay.setVisibility(View.GONE);

    private AMapLocationClient mlocationClient;
    /**
     * Stays null until a good fix arrives; the position row ignores taps while it is empty.
     */
    private String locationCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCitySelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("选择城市");

        cityAdapter = new CityAdapter();
        binding.cityContainer.setAdapter(cityAdapter);
        // Row positions index cityBeans directly, because the adapter reads that same list.
        binding.cityContainer.setOnItemClickListener((parent, view, position, id) -> backResult(cityBeans.get(position)));

        // 触摸字母时居中显示
        overlay = (TextView) getLayoutInflater().inflate(R.layout.v_letter_overlay, (ViewGroup) binding.cityContainer.getParent(), false);
        // Starts hidden and is added to the list's parent, centred, at the size its inflated
        // layout params give.
        overlay.setVisibility(View.GONE);
        ((ViewGroup) binding.cityContainer.getParent()).addView(overlay, new FrameLayout.LayoutParams(overlay.getLayoutParams().width, overlay.getLayoutParams().height, Gravity.CENTER));
        binding.letterContainer.setOnTouchingLetterChangedListener(letter -> {
            overlay.setText(letter);
            overlay.setVisibility(View.VISIBLE);
            // Cancelling the pending hide first keeps a quick run of touches from hiding the
            // overlay early.
            overlay.removeCallbacks(hideOverlay);
            overlay.postDelayed(hideOverlay, 800);
            // Scans linearly for the first city with the touched letter, ignoring case. Because
            // the list is sorted, that is the top of the group; with no match the list does not
            // move.
            for (int i = 0; i < cityBeans.size(); i++) {
                if (letter.equalsIgnoreCase(cityBeans.get(i).letter)) {
                    binding.cityContainer.setSelection(i);
                    break;
                }
            }
        });

        binding.tvCityPosition.setText("定位中...");
        binding.tvCityPosition.setOnClickListener(v -> {
            // Taps do nothing before a good fix, and also after a failed one.
            if (TextUtils.isEmpty(locationCity)) {
                return;
            }
            for (CityBean cityBean : cityBeans) {
                // Matching is by exact name, so a located name spelled differently from the list's
                // falls through to a bare bean.
                if (locationCity.equals(cityBean.name)) {
                    backResult(cityBean);
                    return;
                }
            }
            // The fallback bean carries only the name; the same happens if the list has not loaded
            // yet.
            CityBean cityBean = new CityBean();
            cityBean.name = locationCity;
            backResult(cityBean);
        });

        getCityList();

        // Without permission only the hint is shown; no request is made here, so locationCity
        // stays empty.
        if (PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.locationPermissions)) {
            toLocation();
        } else {
            binding.tvCityPosition.setText("未开启定位");
        }
    }

    private void getCityList() {
        addDisposable(ApiManager.getInstance().getList(CityBean.class, UrlConstants.USER.USER_ADDRESS_PCA, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String tag, BaseNetModel model) {
                List<CityBean> list = (List<CityBean>) model.getData();
                // The list is cleared first, so a null data field leaves it empty.
                // Collections.sort below is stable, so cities sharing a letter keep the server's
                // order; String.valueOf turns a null letter into the text "null" instead of
                // throwing.
                cityBeans.clear();
                if (list != null) {
                    cityBeans.addAll(list);
                }
                // 按首字母分组
                Collections.sort(cityBeans, (a, b) -> String.valueOf(a.letter).compareTo(String.valueOf(b.letter)));
                // The adapter reads cityBeans directly, so this refresh is all it needs.
                cityAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void backResult(CityBean cityBean) {
        Intent intent = new Intent();
        // The bean goes in as a Serializable extra, which MapAddressActivity reads back with
        // getSerializableExtra.
        intent.putExtra("city", cityBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void toLocation() {
        try {
            mlocationClient = new AMapLocationClient(this);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            // Asks for a single fix with the default mode, so onLocationChanged gets one callback.
            mLocationOption.setOnceLocation(true);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A failed or null location shows the failure text and leaves locationCity as it was.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            locationCity = amapLocation.getCity();
            binding.tvCityPosition.setText(locationCity);
        } else {
            binding.tvCityPosition.setText("定位失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending hide so it cannot run after the screen is gone.
        overlay.removeCallbacks(hideOverlay);
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * Reads cityBeans directly and relies on its sorted order for the letter headers.
     */
    private class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cityBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return cityBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, so the letter's visibility is set again on every bind
            // below.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_city_list, parent, false);
            }
            CityBean cityBean = cityBeans.get(position);
            TextView tvLetter = convertView.findViewById(R.id.tv_letter);
            TextView tvName = convertView.findViewById(R.id.tv_name);
            // 每组第一个城市上显示字母
            boolean first = position == 0 || !TextUtils.equals(cityBeans.get(position - 1).letter, cityBean.letter);
            // A letter header shows on the first row of each group: position 0, or a row whose
            // letter differs from the row before. For letters A, A, B the header shows on rows 0
            // and 2.
            tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
            tvLetter.setText(cityBean.letter);
            tvName.setText(cityBean.name);
            return convertView;
        }
    }
}
