/*
 * Contract for views that can have a Typeface applied to them.
 */
package cn.galbedex.common.view.recycleview;

import android.graphics.Typeface;

/**
 * 接口：设置字体样式
 */
public interface HasTypeface {
    void setTypeface(Typeface typeface);
}
