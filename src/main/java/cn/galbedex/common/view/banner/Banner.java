package cn.galbedex.common.view.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The banner library's Banner, fixed to this package's BannerAdapter and made non-generic so that
 * layouts and Kotlin's findViewById can name it plainly. The fluent setters
 * (addBannerLifecycleObserver, setAdapter(adapter, infiniteLoop), isAutoLoop, setIndicatorGravity,
 * addOnPageChangeListener) and getAdapter are the library's.
 */
public class Banner extends com.youth.banner.Banner<Object, BannerAdapter<Object, ?>> {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
