package cn.galbedex.common.utils;

import android.content.Intent;
import android.net.Uri;

import cn.galbedex.common.BasicApplication;

public class PhoneUtil {

    /** Opens the dialler with the number filled in; the user places the call. */
    public static void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BasicApplication.getContext().startActivity(intent);
    }
}
