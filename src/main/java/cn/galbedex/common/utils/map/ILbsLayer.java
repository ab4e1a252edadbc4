package cn.galbedex.common.utils.map;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;

import java.util.List;

/**
 * A map layer: the map view with its lifecycle, the own position, markers keyed by
 * LocationInfo.getKey(), place search and drive routes.
 */
public interface ILbsLayer {

    void setOnTouchListener(onMapTouchListener onMapTouchListener);

    View getMapView();

    void setLocationChangeListener(CommonLocationChangeListener locationChangeListener);

    /** The icon of the own-position dot. */
    void setLocationRes(int resId);

    /** Adds a marker for info's key, or moves the one already there. */
    void addOrUpdateMarker(LocationInfo info, Bitmap bitmap);

    void addOrUpdateMarker(LocationInfo info, BitmapDescriptor bitmapDescriptor);

    /** City of the last location fix. */
    String getCity();

    /** Places matching text, through onSearchedListener. */
    void poiSearch(String text, OnSearchedListener onSearchedListener);

    /** Draws the drive route from start to end in color and reports its duration and distance. */
    void driverRoute(LocationInfo start, LocationInfo end, int color, OnRouteCompleteListener onRouteCompleteListener);

    void addPoiOverlay(List<LocationInfo> locationInfos);

    void onCreate(Bundle savedInstanceState);

    void moveCameraToPoint(LocationInfo locationInfo);

    void onSaveInstanceState(Bundle outState);

    void onResume();

    void onPause();

    void onDestroy();

    void clearAllMarkers();

    void setOnMoveListener(OnMoveCHangeListener onMoveCHangeListener);

    interface CommonLocationChangeListener {
        /** Each location fix. */
        void onLocationChanged(LocationInfo locationInfo);

        /** The first fix, with its city, name and province. */
        void onLocation(LocationInfo locationInfo);
    }

    interface onMapTouchListener {
        void onMapTouchChanged();
    }

    interface OnMoveCHangeListener {
        /** The map centre after the camera has stopped moving. */
        void onMoveCHangeListener(LatLng latLng);
    }

    interface OnSearchedListener {
        void onSearched(List<LocationInfo> locationInfos);

        void onError(int rCode);
    }

    interface OnRouteCompleteListener {
        void onComplete(RouteInfo routeInfo);
    }
}
