package cn.galbedex.common.utils;

import android.Manifest;

/**
 * The permission groups the app asks for together.
 */
public class CheckPermissionUtils {

    public static String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /** Reading and writing shared storage, for saving pictures to the gallery. */
    public static String[] readAndWhitePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
