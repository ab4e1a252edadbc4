package cn.galbedex.mall.view

import android.view.View

/**
 * A page of the shop home's tabs that scrolls on its own: the view that scrolls, and the page's
 * root scroll view (by default the same view).
 */
interface ScrollableViewProvider {
    fun getScrollableView(): View

    fun getRootScrollView(): View = getScrollableView()
}
