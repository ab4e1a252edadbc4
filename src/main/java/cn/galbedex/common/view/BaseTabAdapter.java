/*
 * Builds a tab strip backed by a ViewPager of fragments. Subclasses supply the two hooks: init
 * prepares their state and initFragment fills fragments. Every constructor stores its views,
 * FragmentManager and optional data, then calls initData, which runs both hooks and binds a
 * TabFragmentPagerAdapter. setTab and setTab_ move the pager and highlight the chosen child of
 * linearLayout. setTab_ also scrolls the HorizontalScrollView so the chosen tab sits mid-screen.
 * The class is also the pager's page-change listener.
 */
package cn.galbedex.common.view;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public abstract class BaseTabAdapter<T> implements ViewPager.OnPageChangeListener {

    /**
     * Each constructor ends in initData, so the subclass hooks run inside the superclass
     * constructor, before the subclass's own field initializers. Anything those hooks need must
     * come from these arguments or from data.
     */
    public BaseTabAdapter(ViewPager viewPage, LinearLayout linearLayout, Context context, int tabType, FragmentManager fragmentManager) {
        this.viewPage = viewPage;
        this.linearLayout = linearLayout;
        this.context = context;
        this.tabType = tabType;
        this.fragmentManager = fragmentManager;
        initData();
    }


    /**
     * Only the constructors that take a HorizontalScrollView set scrollView. selectSecondTab
     * scrolls it, so setTab_ belongs with these forms.
     */
    public BaseTabAdapter(ViewPager viewPage, LinearLayout linearLayout, Context context, int tabType, FragmentManager fragmentManager, HorizontalScrollView scrollView, ImageView indicatorView) {
        this.viewPage = viewPage;
        this.linearLayout = linearLayout;
        this.context = context;
        this.tabType = tabType;
        this.scrollView = scrollView;
        this.fragmentManager = fragmentManager;
        this.indicatorView = indicatorView;

        initData();
    }

    public BaseTabAdapter(ViewPager viewPage, LinearLayout linearLayout, Context context, int tabType, FragmentManager fragmentManager, HorizontalScrollView scrollView, ImageView indicatorView, T data) {
        this.viewPage = viewPage;
        this.linearLayout = linearLayout;
        this.context = context;
        this.tabType = tabType;
        this.scrollView = scrollView;
        this.fragmentManager = fragmentManager;
        this.indicatorView = indicatorView;
        this.data = data;
        initData();
    }



    public BaseTabAdapter(ViewPager viewPage, LinearLayout linearLayout, Context context, int tabType, FragmentManager fragmentManager, ImageView indicatorView) {
        this.viewPage = viewPage;
        this.linearLayout = linearLayout;
        this.context = context;
        this.tabType = tabType;
        this.fragmentManager = fragmentManager;
        this.indicatorView = indicatorView;
        initData();
    }


    public BaseTabAdapter(ViewPager viewPage, LinearLayout linearLayout, Context context, int tabType, FragmentManager fragmentManager, ImageView indicatorView, T data) {
        this.viewPage = viewPage;
        this.linearLayout = linearLayout;
        this.context = context;
        this.tabType = tabType;
        this.fragmentManager = fragmentManager;
        this.indicatorView = indicatorView;
        this.data = data;
        initData();
    }

    public BaseTabAdapter(ViewPager viewPage, LinearLayout linearLayout, Context context, int tabType, FragmentManager fragmentManager, ImageView indicatorView, T data,int shopType) {
        this.viewPage = viewPage;
        this.linearLayout = linearLayout;
        this.context = context;
        this.tabType = tabType;
        this.fragmentManager = fragmentManager;
        this.indicatorView = indicatorView;
        this.data = data;
        this.shopType = shopType;
        initData();
    }

    private FragmentManager fragmentManager;
    protected LinearLayout linearLayout;
    protected Context context;
    private TabFragmentPagerAdapter adapter;
    protected ViewPager viewPage;
    protected int mScreenWidth;
    protected int mItemWidth;
    protected T data;
    private ImageView indicatorView;
    protected int columnSelectIndex = 0;


    protected HorizontalScrollView scrollView;

    protected int tabType;
    protected int shopType;

    /**
     * initFragment must fill this list. initData reads its size and hands it to the pager adapter
     * right after.
     */
    protected ArrayList<Fragment> fragments;

    /**
     * The hooks run first so that fragments exists before the adapter is built. The offscreen
     * limit equals the page count, so every page, once created, stays alive instead of being torn
     * down when it moves off screen.
     */
    private void initData() {
        init();
        initFragment();
        adapter = new TabFragmentPagerAdapter(fragmentManager, fragments);//ViewPager加载adapter
        viewPage.setOffscreenPageLimit(fragments.size());
        viewPage.setAdapter(adapter);
        viewPage.setOnPageChangeListener(this);
    }


    @Override
    public void onPageSelected(int position) {//页面选择响应函数
        viewPage.setCurrentItem(position);//选择某项
    }

    /**
     * Marks only child i as selected and clears the rest. An index outside the child range clears
     * all of them.
     */
    private void selectTab(int i) {//导航栏选择
        columnSelectIndex = i;
        for (int j = 0; j < linearLayout.getChildCount(); j++) {
            linearLayout.getChildAt(j).setSelected(j == i ? true : false);
        }
    }

    /**
     * Centres tab i in scrollView. Example: left 300, width 100 and mScreenWidth 720 give scrollX
     * = 300 + 50 - 360 = -10. mScreenWidth starts at 0, so a subclass must set it before this
     * runs.
     */
    private void selectSecondTab(int i) {

        columnSelectIndex = i;
        for (int j = 0; j < linearLayout.getChildCount(); j++) {

            View checkView = linearLayout.getChildAt(i);
            int tabWidth = checkView.getMeasuredWidth();
            int tabLeft = checkView.getLeft();
            int scrollX = tabLeft + tabWidth / 2 - mScreenWidth / 2;
            scrollView.smoothScrollTo(scrollX, 0);
        }

        // Here each tab must be a LinearLayout whose first child is a TextView. Only that TextView
        // gets the selected state.
        for (int j = 0; j < linearLayout.getChildCount(); j++) {

            LinearLayout childView = (LinearLayout) linearLayout.getChildAt(j);
            TextView columnView = (TextView) childView.getChildAt(0);
            columnView.setSelected(j == i ? true : false);
        }
    }

    public abstract void init();

    public abstract void initFragment();

    /**
     * Updates the pager and the tab highlight together, for tab rows whose direct children take
     * the selected state.
     */
    public void setTab(int i) {
        viewPage.setCurrentItem(i);//点击导航某项显示指定页面项
        selectTab(i);//导航某项执行选择操作

    }


    /**
     * For tab rows whose children wrap a TextView. It also scrolls the strip to centre the chosen
     * tab.
     */
    public void setTab_(int i) {
        viewPage.setCurrentItem(i);//点击导航某项显示指定页面项
        selectSecondTab(i);//导航某项执行选择操作
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
