/*
 * Debounces view clicks: onClick passes a click to the subclass's onNoDoubleClick only when more
 * than MIN_CLICK_DELAY_TIME milliseconds have passed since the last click it passed on.
 */
package cn.galbedex.common.view;

import android.view.View;

import java.util.Calendar;

/**
 *  点击防抖 自定义OnClickListener
 *
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The check is strictly greater, so a second click exactly 1000 ms later is dropped.
        // Dropped clicks do not update lastClickTime.
        if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    /**
     * 把需要防抖的onClick方法使用onNoDoubleClick代替
     * @param v
     */
    protected abstract void onNoDoubleClick(View v);
}
