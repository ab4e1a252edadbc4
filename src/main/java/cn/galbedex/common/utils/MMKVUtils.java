package cn.galbedex.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * String lists kept in MMKV as a JSON array under one key.
 */
public class MMKVUtils {

    public static void setArray(Context context, List<String> list, String key) {
        MMKV.defaultMMKV().encode(key, new JSONArray(list).toString());
    }

    /**
     * A new, modifiable list in stored order. defValue is the JSON read when nothing is stored; an
     * empty or unreadable value gives an empty list.
     */
    public static List<String> getArray(Context context, String key, String defValue) {
        List<String> list = new ArrayList<>();
        String json = MMKV.defaultMMKV().decodeString(key, defValue);
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
