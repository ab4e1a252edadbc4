package cn.galbedex.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceInformation {

    /** True when the active network is a connected Wi-Fi network. */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * A version name as a number that orders like the version: its first four dot-separated parts,
     * three decimal digits each, e.g. 1.2.10 is 1002010000 and 1.10 is 1010000000. Anything but
     * digits in a part is ignored.
     */
    public static long checkVersion(String version) {
        String[] parts = version.split("\\.");
        long value = 0;
        for (int i = 0; i < 4; i++) {
            String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
            value = value * 1000 + (digits.isEmpty() ? 0 : Math.min(Long.parseLong(digits), 999));
        }
        return value;
    }
}
