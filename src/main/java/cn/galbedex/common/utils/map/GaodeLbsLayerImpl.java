/*
 * Wraps the AMap 2D map, location and search SDKs behind the ILbsLayer interface. A one-shot,
 * high-accuracy location client passes each fix to the map's blue-dot layer and to a
 * caller-supplied listener; when a fix has no city, it falls back to reverse geocoding. Markers
 * are cached by LocationInfo key, so a repeated call moves the existing marker instead of adding
 * another, and the marker with the reserved own-location key is also handed to the sensor helper.
 * Route and input-tip searches run asynchronously and report through callback interfaces. The host
 * forwards lifecycle calls: onCreate configures the map, onResume requests a fix, onPause stops
 * the client and onDestroy releases the map, the client and the sensor listener.
 */
package cn.galbedex.common.utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.galbedex.common.utils.TextUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own reverse-geocode listener, so the results of setCurrentLocationDetails come back
 * to onRegeocodeSearched on this instance.
 */
public class GaodeLbsLayerImpl implements ILbsLayer, GeocodeSearch.OnGeocodeSearchListener {

    public static final String TAG = GaodeLbsLayerImpl.class.getSimpleName();
    private MapView mapView;
    /**
     * Holds the same constructor argument as mContext; geocoding uses this one, while input tips
     * and route search use mContext.
     */
    Context context;
    private AMap aMap;
    private AMapLocationClient mlocationClient;
    /**
     * Set only when the map activates the location source installed in setUpMap; until then, fixes
     * are not pushed to the map's location layer.
     */
    private LocationSource.OnLocationChangedListener mMapLocationChangeListener;//map的locationChanage
    private  ILbsLayer.CommonLocationChangeListener mLocationChangeListener;//自定义的位置监听
    private  ILbsLayer.onMapTouchListener onMapTouchListener;
    private  ILbsLayer.OnMoveCHangeListener onMoveCHangeListener;
    private  RouteSearch mRouteSearch;
    /**
     * Makes onLocation fire only for the first fix that carries a city; later fixes with a city
     * reach only onLocationChanged.
     */
    private boolean firstLocation = true;
    private final Context mContext;
    /**
     * Latest own-location fix, written by the location listener and later completed in place by
     * onRegeocodeSearched.
     */
    private LocationInfo newlocatiton;

    /**
     * Updated from each successful fix; stays null until the first fix arrives.
     */
    private String mCity;//当前定位的城市
    private final AMapLocationClientOption mLocationOption;
    private final SensorEventHelper mSensorHelper;
    private MyLocationStyle myLocationStyle;
    /**
     * A duplicate key updates the stored marker instead of adding a second one; clearAllMarkers
     * empties this map together with the map overlays.
     */
    private Map<String,Marker> markerMap=new HashMap<>();
    int type;  //0 TYPE_MOVIE_LBS;  1 TYPE_CAMERA_AROUND
    /**
     * Key that setUpLocation stamps on the device's own fix; a marker first added under this key
     * is given to the sensor helper.
     */
    private static final String KEY_MY_MARKERE = "1000";
    /**
     * Sets up only the location client and the sensor helper, so mapView and aMap stay null here
     * and the map-related methods have nothing to draw on.
     */
    public GaodeLbsLayerImpl(Context context,int  type) throws Exception {
        this.context=context;
        mlocationClient = new AMapLocationClient(context);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setOnceLocation(true);//单次定位
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度模式
        mLocationOption.setLocationCacheEnable(true);
        mLocationOption.setNeedAddress(true);//获取地址，包括城市
        mlocationClient.setLocationOption(mLocationOption);
        //初始化定位参数
        // 设置传感器监听器，为地图增加气泡特效
        mSensorHelper = new SensorEventHelper(context);
        // 传感器开启
        mSensorHelper.registerSensorListener();
        this.mContext=context;
    }
   /**
    * Map-backed constructor; the stored type decides in setUpMap whether the location source and
    * the blue dot are installed.
    */
   public GaodeLbsLayerImpl(Context context,MapView mapView, int type) throws Exception {
       this.context=context;
       this.mapView=mapView;
       aMap = mapView.getMap();
       this.type=type;
       mlocationClient = new AMapLocationClient(context);
       mLocationOption = new AMapLocationClientOption();
       mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
       mLocationOption.setOnceLocation(true);//只获取一次定位结果
       mLocationOption.setNeedAddress(true);//能获取到城市
       mLocationOption.setLocationCacheEnable(true);//使用缓存
       mlocationClient.setLocationOption(mLocationOption);
       mSensorHelper = new SensorEventHelper(context);
       // 传感器开启
       mSensorHelper.registerSensorListener();
       this.mContext=context;
    }

    /**
     * Same setup as the typed constructor, but type is not assigned, so it keeps its default of 0
     * and setUpMap installs the location layer.
     */
    public GaodeLbsLayerImpl(Context context, MapView mapView, LatLng latLng) throws Exception {
        this.context=context;
        this.mapView=mapView;
        aMap = mapView.getMap();
        mlocationClient = new AMapLocationClient(context);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);//只获取一次定位结果
        mLocationOption.setNeedAddress(true);//能获取到城市
        mLocationOption.setLocationCacheEnable(true);//使用缓存
        mlocationClient.setLocationOption(mLocationOption);
        mSensorHelper = new SensorEventHelper(context);
        // 传感器开启
        mSensorHelper.registerSensorListener();
        this.mContext=context;
    }
    //根据经纬度设置当前地址
    GeocodeSearch geocoderSearch;
    /**
     * Starts an asynchronous reverse geocode with a radius of 25 in AMap coordinates; each call
     * replaces the geocoderSearch field with a new search object.
     */
    private void setCurrentLocationDetails(final LatLonPoint latLonPoint) throws AMapException {
         geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(this);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 25, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // Drops the result when there is no address or no listener to receive it.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || mLocationChangeListener == null) {
            return;
        }
        // Fills city, formatted address and province onto the stored fix and reports it through
        // onLocation, the same callback the first city-bearing fix uses.
        newlocatiton.setCity(regeocodeResult.getRegeocodeAddress().getCity());
        newlocatiton.setName(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        newlocatiton.setProvince(regeocodeResult.getRegeocodeAddress().getProvince());
        mLocationChangeListener.onLocation(newlocatiton);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    @Override
    public void setOnTouchListener(onMapTouchListener onMapTouchListener) {
        this.onMapTouchListener=onMapTouchListener;
    }

    @Override
    public View getMapView() {
        return mapView;
    }

    @Override
    public void setLocationChangeListener(ILbsLayer.CommonLocationChangeListener locationChangeListener) {
        mLocationChangeListener=locationChangeListener;
    }

    @Override
    public void setLocationRes(int resId) {
        // setUpMap applies this style only when this call comes before onCreate.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
    }

    @Override
    public void addOrUpdateMarker(LocationInfo info, Bitmap bitmap) {
        if(markerMap==null){
            markerMap=new HashMap<>();
        }
       // An existing marker is moved and rotated but keeps its original icon, so the bitmap only
       // matters the first time a key is seen.
       Marker marker= markerMap.get(info.getKey());
        LatLng latLng=new LatLng(info.getLatitude(),info.getLongitude());
        if(marker!=null){
            marker.setPosition(latLng);
            marker.setRotateAngle(info.getRotation());
        }else{
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            // Centring the icon on the coordinate makes rotation turn it around the point itself.
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.position(latLng);
            Marker newMarker= aMap.addMarker(markerOptions);
            newMarker.setRotateAngle(info.getRotation());
            markerMap.put(info.getKey(), newMarker);
            // Lets the sensor helper drive the own-location marker.
            if(KEY_MY_MARKERE.equals(info.getKey())){
                //添加自己的标志
                mSensorHelper.setCurrentMarker(newMarker);
            }
        }
    }

    @Override
    public void addOrUpdateMarker(LocationInfo info, BitmapDescriptor bit) {
        if(markerMap==null){
            markerMap=new HashMap<>();
        }
        // This variant only updates the position of an existing marker: it never sets rotation and
        // never links the own-key marker to the sensor helper.
        Marker marker= markerMap.get(info.getKey());
        LatLng latLng=new LatLng(info.getLatitude(),info.getLongitude());
        if(marker!=null){
            marker.setPosition(latLng);
        }else{
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(bit);
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.position(latLng);
            Marker newMarker= aMap.addMarker(markerOptions);
            markerMap.put(info.getKey(), newMarker);
        }
    }

    @Override
    public String getCity() {
        return mCity;
    }

    @Override
    public void poiSearch(String newText, final  OnSearchedListener onSearchedListener) {
        // Null or empty text returns at once, and neither onSearched nor onError is called.
        if (!TextUtils.isEmpty(newText)) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, "");
            Inputtips inputTips = new Inputtips(mContext, inputquery);
            inputTips.requestInputtipsAsyn();
            inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> list, int rCode) {
                    // 1000 is treated as success; any other code is passed unchanged to onError.
                    if (rCode == 1000) {
                        List<LocationInfo> locationInfos=new ArrayList<LocationInfo>();
                        for (int i=0;i<list.size();i++){
                            Tip tip=list.get(i);
                            // Tips without a point are skipped, so the reported list can be
                            // shorter than the tip list, or empty.
                            if(tip.getPoint()!=null){
                                //保证有坐标信息
                                LocationInfo info=new LocationInfo( tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
                                info.setName(tip.getName());
                                locationInfos.add(info);
                            }
                        }
                        onSearchedListener.onSearched(locationInfos);
                        // 正确返回
                    } else {
                        onSearchedListener.onError(rCode);
                        // 错误返回
                    }
                }
            });
        }
    }

    @Override
    public void driverRoute(LocationInfo startlocation, LocationInfo desinfo,final int color,final OnRouteCompleteListener onRouteCompleteListener) {
        final LatLonPoint mStartPoint = new LatLonPoint(startlocation.getLatitude(), startlocation.getLongitude());//起点
        final LatLonPoint mDriverEndPoint = new LatLonPoint(desinfo.getLatitude(), desinfo.getLongitude());//终点
       RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mDriverEndPoint);
            RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
       // The route search is created once and reused; each call sets a new listener that captures
       // this call's color and callback.
       if(mRouteSearch==null){
           try {
               mRouteSearch = new RouteSearch(mContext);
           } catch (AMapException e) {
               e.printStackTrace();
           }
        }
          mRouteSearch.calculateDriveRouteAsyn(driveRouteQuery);//异步路径规划驾车模式查询
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {


            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
                //解析result获取规划路线信息
                if (rCode != 1000 || result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
                    return;
                }
                // Only the first path is drawn. The line starts at the result's start position,
                // adds every step's points in order and ends at the target, so the ends join the
                // query points to the road geometry.
                DrivePath drivePath = result.getPaths().get(0);
                PolylineOptions polylineOptions=new PolylineOptions();
                polylineOptions.color(color);
                LatLonPoint mStartPoint=result.getStartPos();
                List<DriveStep> driverSteps = drivePath.getSteps();
                final LatLonPoint mEndPoint=result.getTargetPos();
                polylineOptions.add(new LatLng(mStartPoint.getLatitude(),mStartPoint.getLongitude()));
                for (DriveStep step : driverSteps) {
                    for(LatLonPoint latLonPoint:step.getPolyline()){
                        polylineOptions.add(new LatLng(latLonPoint.getLatitude(),latLonPoint.getLongitude()));
                    }
                }
                polylineOptions.add(new LatLng(mEndPoint.getLatitude(),mEndPoint.getLongitude()));
                // Each route adds a new polyline without removing the earlier ones;
                // clearAllMarkers is what removes them.
                aMap.addPolyline(polylineOptions);
                if(onRouteCompleteListener!=null){
                    RouteInfo routeInfo=new RouteInfo();
                    // The duration is converted to minutes and padded by 10: for 1250, 1250/60
                    // truncates to 20, giving 30.
                    routeInfo.setDuration((int) (drivePath.getDuration()/60)+10);
                    // The distance is divided by 1000 and padded by 0.5: for 12345, 12.345 + 0.5
                    // gives 12.845.
                    routeInfo.setDistance(drivePath.getDistance()/1000+0.5f);//公里
                    onRouteCompleteListener.onComplete(routeInfo);
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }
        });
    }


    @Override
    public void addPoiOverlay(List<LocationInfo> locationInfos) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The map view must get onCreate before setUpMap configures its map.
        mapView.onCreate(savedInstanceState);
        setUpMap();
    }
    //设置地图
    private void setUpMap() {
       // Only type 0 installs the location source, the blue dot and the click listener; any other
       // type gets a plain map.
       if(type==0){
           if(myLocationStyle!=null){
               aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
           }
           aMap.setLocationSource(new LocationSource() {
               @Override
               public void activate(OnLocationChangedListener onLocationChangedListener) {
                   // Keeping the map's listener lets setUpLocation push each fix to the blue dot.
                   mMapLocationChangeListener=onLocationChangedListener;
                   Log.e("TAG","activate");
               }

               @Override
               public void deactivate() {
                   //销毁定位
                   if (mlocationClient != null) {
                       mlocationClient.stopLocation();
                       mlocationClient.onDestroy();
                   }
                   // After deactivate, the field is null, so a later start or stop goes through no
                   // client.
                   mlocationClient = null;
               }
           });
           aMap.getUiSettings().setMyLocationButtonEnabled(false);//不显示默认的定位按钮
           aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
           // The click listener is registered only if setOnTouchListener was called before
           // onCreate.
           if(onMapTouchListener!=null){
               aMap.setOnMapClickListener(latLng -> onMapTouchListener.onMapTouchChanged());
           }
       }
    }
    //设置定位
    public void setUpLocation(){
        // Called from each onResume; the listener is replaced every time, and then a new one-shot
        // request starts.
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A failed fix is ignored entirely, and mCity keeps its previous value.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    return;
                }
                mCity = aMapLocation.getCity();
                String address = aMapLocation.getAddress();
                if(mMapLocationChangeListener!=null){
                    mMapLocationChangeListener.onLocationChanged(aMapLocation);
                }
                Log.e(TAG,"onLocationChanged");
                LocationInfo info=new LocationInfo(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                info.setName(aMapLocation.getPoiName());
                info.setCity(aMapLocation.getCity());
                info.setProvince(aMapLocation.getProvince());
                newlocatiton=info;
                info.setKey(KEY_MY_MARKERE);
                // With a city, the fix is reported directly. Without one, the reverse geocode
                // later reports it through onLocation only, onLocationChanged is skipped for that
                // fix and firstLocation stays true.
                if(TextUtil.isValidate(info.getCity())){
                    if(firstLocation){
                        //第一次定位
                        firstLocation=false;
                        if(mLocationChangeListener!=null){
                            mLocationChangeListener.onLocation(info);
                        }

                    }
                    if(mLocationChangeListener!=null){
                        mLocationChangeListener.onLocationChanged(info);
                    }
                }else{
                    try {
                        setCurrentLocationDetails(new LatLonPoint(info.getLatitude(),info.getLongitude()));
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Because the option is set to once-location, each call yields at most one fix.
        mlocationClient.startLocation();
    }

    @Override
    public void moveCameraToPoint(LocationInfo locationInfo) {
        LatLng latLng=new LatLng(locationInfo.getLatitude(),locationInfo.getLongitude());
        // Zoom 12 with no tilt or bearing; moveCamera jumps there without animation.
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(latLng, 12f, 0, 0));//当前地理位置
        aMap.moveCamera(cu);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }
    private void onMove(){
        // Only the end of a camera move is reported, with the camera's centre target.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                onMoveCHangeListener.onMoveCHangeListener(cameraPosition.target);
            }
        });
    }
    @Override
    public void onResume() {
        if(mapView!=null){
            mapView.onResume();
        }
        // Each resume asks for a fresh fix, because the client stops after one result.
        setUpLocation();
    }

    @Override
    public void onPause() {
        if(mapView!=null){
            mapView.onPause();
        }
        mlocationClient.stopLocation();
    }

    @Override
    public void onDestroy() {
        if(mapView!=null){
            mapView.onDestroy();
        }
        if(mlocationClient!=null){
            mlocationClient.onDestroy();
        }
        // Pairs with the registerSensorListener call made in every constructor.
        mSensorHelper.unRegisterSensorListener();
    }


    @Override
    public void clearAllMarkers() {
        // Removes all overlays, including route polylines; clearing the key map means later calls
        // add new markers instead of updating removed ones.
        aMap.clear();
        markerMap.clear();
    }

    @Override
    public void setOnMoveListener(ILbsLayer.OnMoveCHangeListener onMoveCHangeListener) {
        // The camera listener is installed right away, so aMap must already exist when this is
        // called.
        this.onMoveCHangeListener=onMoveCHangeListener;
        onMove();
    }
}
