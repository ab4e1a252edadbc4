/*
 * Each openX method builds its map app's route URI, adds the start only when hasStart passes, and
 * hands the URI to open. open sends an ACTION_VIEW intent limited to that app's package. The
 * isXInstalled checks look up the same package names through the application context, so they need
 * no Context argument.
 */
package cn.galbedex.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.galbedex.common.BasicApplication;

/**
 * Hands a drive route to an installed map app. Coordinates are GCJ-02 (the app's AMap
 * coordinates). A start of 0, 0 means no start is given: the map app starts from the user's
 * current position.
 */
public class MapUtil {

    /**
     * Each package name serves both the installed check and the intent's target package, so it
     * must match the map app exactly.
     */
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String TENCENT_PACKAGE = "com.tencent.map";
    /** Tencent's URI API asks for the developer key as referer. */
    private static final String TENCENT_REFERER = "YOUR_TENCENT_MAP_KEY";

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE_PACKAGE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT_PACKAGE);
    }

    public static void openGaoDeNavi(Context context, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        Uri.Builder builder = Uri.parse("amapuri://route/plan/").buildUpon()
                .appendQueryParameter("sourceApplication", context.getPackageName());
        // Gaode takes the start as separate slat, slon and sname parameters; a null sName is sent
        // as an empty name.
        if (hasStart(sLat, sLon)) {
            builder.appendQueryParameter("slat", String.valueOf(sLat))
                    .appendQueryParameter("slon", String.valueOf(sLon))
                    .appendQueryParameter("sname", sName == null ? "" : sName);
        }
        builder.appendQueryParameter("dlat", String.valueOf(dLat))
                .appendQueryParameter("dlon", String.valueOf(dLon))
                .appendQueryParameter("dname", dName)
                .appendQueryParameter("dev", "0")
                .appendQueryParameter("t", "0");
        open(context, builder.build(), GAODE_PACKAGE);
    }

    public static void openBaiDuNavi(Context context, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        Uri.Builder builder = Uri.parse("baidumap://map/direction").buildUpon();
        if (hasStart(sLat, sLon)) {
            // Baidu packs name and position into one value, e.g. start 22.5, 113.9 named Home
            // gives name:Home|latlng:22.5,113.9.
            builder.appendQueryParameter("origin", "name:" + (sName == null ? "" : sName) + "|latlng:" + sLat + "," + sLon);
        }
        builder.appendQueryParameter("destination", "name:" + dName + "|latlng:" + dLat + "," + dLon)
                .appendQueryParameter("coord_type", "gcj02")
                .appendQueryParameter("mode", "driving")
                .appendQueryParameter("src", "andr." + context.getPackageName());
        open(context, builder.build(), BAIDU_PACKAGE);
    }

    public static void openTencentMap(Context context, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        Uri.Builder builder = Uri.parse("qqmap://map/routeplan").buildUpon()
                .appendQueryParameter("type", "drive");
        if (hasStart(sLat, sLon)) {
            builder.appendQueryParameter("from", sName == null ? "" : sName)
                    .appendQueryParameter("fromcoord", sLat + "," + sLon);
        } else {
            // Tencent gets a from coordinate even with no start, so the keyword CurrentLocation is
            // sent in place of a position.
            builder.appendQueryParameter("fromcoord", "CurrentLocation");
        }
        builder.appendQueryParameter("to", dName)
                .appendQueryParameter("tocoord", dLat + "," + dLon)
                .appendQueryParameter("referer", TENCENT_REFERER);
        open(context, builder.build(), TENCENT_PACKAGE);
    }

    /**
     * Only exactly 0, 0 counts as no start; a point with one zero coordinate, such as 0, 113.9, is
     * still sent.
     */
    private static boolean hasStart(double lat, double lon) {
        return lat != 0 || lon != 0;
    }

    private static void open(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With the package set, only that map app can receive the intent; if the app is not
        // installed, startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which is turned
            // into false; this reads BasicApplication's context, so the application must already
            // be attached.
            BasicApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
