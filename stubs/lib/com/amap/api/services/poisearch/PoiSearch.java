package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.standin.Places;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for AMap's place search (a server that can't be had here): the places of the small list in
 * com.amap.standin.Places that match the keyword (an empty one matches all), within the bound's radius
 * (nearest first, with their distance) or, without a bound, within the query's city; one page of them.
 * Answers on the main thread, as AMap does. Only the members the app calls; the rest of the search
 * package (PoiResult, PoiItem, LatLonPoint) is AMap's own.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString, city;
        private int pageSize = 20, pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PoiItem> found = new ArrayList<>();
        for (Places.Place p : Places.ALL) {
            if (!p.matches(query.queryString)) continue;
            int metres = bound == null ? -1 : p.metresFrom(bound.center.getLatitude(), bound.center.getLongitude());
            if (bound != null ? metres > bound.radiusInMeters : !p.inCity(query.city)) continue;
            PoiItem item = new PoiItem(p.id(), p.point(), p.name, p.address);
            item.setProvinceName(p.province);
            item.setCityName(p.city);
            item.setAdName(p.district);
            item.setAdCode(p.adcode);
            item.setTypeCode(p.typecode);
            item.setDistance(metres);
            found.add(item);
        }
        found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int from = Math.min(found.size(), Math.max(0, query.pageNum - 1) * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
        PoiResult result = PoiResult.createPagedResult(query, bound, null, null, query.pageSize, found.size(), page);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
