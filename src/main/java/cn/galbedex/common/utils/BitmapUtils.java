package cn.galbedex.common.utils;

import android.graphics.Bitmap;

import java.net.MalformedURLException;

public class BitmapUtils {

    /** PhotoUtils.getBitmapFromURL, with a malformed url giving null too. Blocks. */
    public static Bitmap getHttpBitmap(String url) {
        try {
            return PhotoUtils.getBitmapFromURL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
