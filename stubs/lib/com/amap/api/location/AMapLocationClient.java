package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.standin.Places;

/**
 * Stand-in for AMap's location client (a location fix needs the device and AMap's servers, which
 * can't be had here): startLocation answers once, on the main thread, with the device's position,
 * the first place of com.amap.standin.Places, or with AMap's missing-permission error when the app
 * holds no location permission. Only the members the app calls; AMapLocation and the options are
 * AMap's own.
 */
public class AMapLocationClient {

    private final Context context;
    private AMapLocationListener listener;
    private boolean started;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started || listener == null) return;
            started = false;
            listener.onLocationChanged(fix());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation fix() {
        AMapLocation location = new AMapLocation("lbs");
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("缺少定位权限");
            return location;
        }
        Places.Place here = Places.here();
        location.setLatitude(here.latitude);
        location.setLongitude(here.longitude);
        location.setCountry("中国");
        location.setProvince(here.province);
        location.setCity(here.city);
        location.setDistrict(here.district);
        location.setAdCode(here.adcode);
        location.setStreet(here.name);
        location.setAddress(here.pca() + here.address);
        location.setPoiName(here.name);
        location.setAoiName(here.name);
        location.setLocationDetail(here.address);
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        return location;
    }
}
