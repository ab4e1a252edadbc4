package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.standin.Places;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's input tips search (a server that can't be had here): the keyword is matched
 * against the small place list in com.amap.standin.Places (name, address or district containing it),
 * within the query's city when the query is city-limited. Answers on the main thread, as AMap does.
 * Only the members the app calls; the rest of the search package is AMap's own.
 */
public final class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public final void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public final void requestInputtipsAsyn() {
        InputtipsQuery q = query;
        List<Tip> tips = new ArrayList<>();
        for (Places.Place p : Places.ALL) {
            if (!p.matches(q.getKeyword()) || (q.getCityLimit() && !p.inCity(q.getCity()))) continue;
            Tip tip = new Tip();
            tip.setID(p.id());
            tip.setName(p.name);
            tip.setAddress(p.address);
            tip.setDistrict(p.pca());
            tip.setAdcode(p.adcode);
            tip.setTypeCode(p.typecode);
            tip.setPostion(p.point());
            tips.add(tip);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
