/*
 * Switches a RelativeLayout between its content and one of several status screens (loading, empty,
 * error, no network and others) by keeping every screen as a child and changing only visibility.
 * Each show method records a status code, then reuses a cached view or inflates one. A view not
 * yet added goes in at index 0 with its id recorded in mOtherIds, and then only children with that
 * id are shown. showContent does the reverse: it hides every child whose id is in mOtherIds and
 * shows the rest, so children declared in XML count as content. Layout ids come from styled
 * attributes with library defaults, and detaching removes four of the status views and drops the
 * inflater and retry listener.
 */
package cn.galbedex.common.view.recycleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.galbedex.common.R;

import java.util.ArrayList;

/**
 * 视图的状态布局
 */
public class MultipleLayout extends RelativeLayout {

    /**
     * Status codes kept in mViewStatus and returned by getViewStatus; 0x10 is hexadecimal, so the
     * collect code is 16, not 10.
     */
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;
    public static final int STATUS_NO_SEARCH = 0x05;
    public static final int STATUS_SHOPPINGCART_ENPTY = 0x06;
    public static final int STATUS_EVA_ENPTY = 0x07;
    public static final int STATUS_ORDER_EMPTY = 0x08;
    public static final int STATUS_COUPON_EMPTY = 0x09;
    public static final int STATUS_COLLECT_EMPTY = 0x10;

    /**
     * Marks that no content layout was given; only the content attribute falls back to it, so by
     * default showContent inflates nothing and the XML children alone are the content.
     */
    public static final int NULL_RESOURCE_ID = -1;
    /**
     * One static params object, MATCH_PARENT in both directions, used whenever a caller passes no
     * params of its own.
     */
    private static final RelativeLayout.LayoutParams DEFAULT_LAYOUT_PARAMS = new RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    private final Context context;
    /**
     * Not final, because setEmptyView(int) can replace it after construction.
     */
    private int mEmptyViewResId;
    private final int mErrorViewResId;
    private final int mLoadingViewResId;
    private final int mNoNetworkViewResId;
    private final int mNoSearchViewResId;
    private final int mShopingEmptyViewResId;
    private final int mEvaEmptyViewResId;
    private final int mContentViewResId;
    private final int mOrderEmptyViewResId;
    private final int mCouponEmptyViewResId;
    private final int mCollectEmptyViewResId;
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mNoNetworkView;
    private View mNoSearchView;
    private View mShopingEmptyView;
    private View mContentView;
    private View mOrderEmptyView;
    private View mEvaEmptyView;
    private View mCouponEmptyView;
    private View mCollectEmptyView;
    /**
     * Set to null on detach; inflateView rebuilds it from context when it is needed again.
     */
    private LayoutInflater mInflater;
    /**
     * Wired to a status view's retry child only at the moment that view is first added, so it must
     * be set before that show call to take effect.
     */
    private View.OnClickListener mOnRetryClickListener;

    /**
     * A list, not a set: each add appends the id even if it is already present, and clear removes
     * one occurrence per view.
     */
    private final ArrayList<Integer> mOtherIds = new ArrayList<>();

    // 状态缓存变量
    private int mViewStatus;

    public MultipleLayout(Context context) {
        this(context, null);
    }

    public MultipleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads each status layout id from the MultipleStatusView attributes, falling back to the
     * library's default layouts; the content layout has no default.
     */
    public MultipleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // 加载自定义属性资源
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyle, 0);
        mEmptyViewResId = ta.getResourceId(R.styleable.MultipleStatusView_emptyView, R.layout.layout_empty_view);
        mErrorViewResId = ta.getResourceId(R.styleable.MultipleStatusView_errorView, R.layout.layout_error_view);
        mLoadingViewResId = ta.getResourceId(R.styleable.MultipleStatusView_loadingView, R.layout.layout_loading_view);
        mNoNetworkViewResId = ta.getResourceId(R.styleable.MultipleStatusView_noNetworkView, R.layout.layout_network_view);
        mNoSearchViewResId = ta.getResourceId(R.styleable.MultipleStatusView_noSearchView, R.layout.layout_no_search_view);
        mShopingEmptyViewResId = ta.getResourceId(R.styleable.MultipleStatusView_mShopingEmptyView, R.layout.layout_shoppingcart_enpty_view);
        mEvaEmptyViewResId = ta.getResourceId(R.styleable.MultipleStatusView_mEvaEmptyView, R.layout.layout_eva_empty_view);
        mOrderEmptyViewResId = ta.getResourceId(R.styleable.MultipleStatusView_mOrderEmptyView, R.layout.layout_order_empty_view);
        mCouponEmptyViewResId = ta.getResourceId(R.styleable.MultipleStatusView_mCouponEmptyView, R.layout.layout_coupon_empty_view);
        mCollectEmptyViewResId = ta.getResourceId(R.styleable.MultipleStatusView_mCollectEmptyView, R.layout.layout_collect_empty_view);
        mContentViewResId = ta.getResourceId(R.styleable.MultipleStatusView_contentView, NULL_RESOURCE_ID);

        // All attributes are read before recycling, since a recycled TypedArray must not be used
        // again.
        ta.recycle();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Removes the previous empty view from the layout and its id from mOtherIds, then caches the
     * new one without adding it; showEmptyView adds it on the next call because it has no parent
     * yet.
     */
    public void setEmptyView(View emptyVice){
        clear(mEmptyView);
        this.mEmptyView = emptyVice;
    }
    /**
     * Read only by showEmptyView while no empty view is cached; once one is cached this id is
     * ignored.
     */
    public void setEmptyView(int emptyResId){
        this.mEmptyViewResId = emptyResId;
    }

    /**
     * 默认首次加载界面
     */
    @Override
    protected void onFinishInflate() {
        // Runs after the XML children are attached, so the showContent call below shows them all
        // and adds the content layout if one was configured.
        super.onFinishInflate();
        showContent();
    }

    /**
     * 将视图对象置空
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Only these four views are removed. Their fields keep the references, and later show calls
        // add them again.
        clear(mEmptyView, mLoadingView, mErrorView, mNoNetworkView);

        // Views added after this get no retry listener until setOnRetryClickListener is called
        // again; retry children already wired keep theirs.
        if (mOnRetryClickListener != null) {
            mOnRetryClickListener = null;
        }

        mInflater = null;
    }

    /**
     * Returns the code set by the last show call, STATUS_CONTENT before any call.
     */
    public int getViewStatus() {
        return mViewStatus;
    }

    /**
     * Set the retry button click event listener.
     *
     * @param listener Listener.
     */
    public void setOnRetryClickListener(View.OnClickListener listener) {
        this.mOnRetryClickListener = listener;
    }

    /**
     * Show empty view.
     */
    public final void showEmptyView() {
        // Prefers the cached empty view, such as one given to setEmptyView, and inflates
        // mEmptyViewResId only when none is cached.
        if (null != mEmptyView) { // 判断获取资源
            showEmpty(mEmptyView, DEFAULT_LAYOUT_PARAMS);
        } else {
            showEmpty(mEmptyViewResId, DEFAULT_LAYOUT_PARAMS);
        }
    }

    
    private void showEmpty(int layoutResId, RelativeLayout.LayoutParams params) {
        showEmpty(inflateView(layoutResId), params);
    }

    
    /**
     * Inflates a new view on every call; if a cached empty view is still a child, that new view is
     * dropped and the cached one is shown.
     */
    public void showEmpty(int layoutResId) {
        showEmpty(inflateView(layoutResId), DEFAULT_LAYOUT_PARAMS);
    }

    /**
     * Show empty view.
     *
     * @param emptyView emptyView.
     * @param params    LayoutParams
     */
    public final void showEmpty(View emptyView, ViewGroup.LayoutParams params) {
        // Throws before the status changes, so a null view leaves mViewStatus as it was.
        checkNull(emptyView, "EmptyView is null!");

        // Set even when the passed view is ignored in favour of the cached one, so getViewStatus
        // still reports the empty state.
        mViewStatus = STATUS_EMPTY;

        // Only the first view passed is kept and added. Later calls ignore both arguments and
        // re-show the cached one while it is still a child.
        if (mEmptyView == null || mEmptyView.getParent() == null) {
            mEmptyView = emptyView;
            // The retry child is optional: a layout without empty_retry_view is added with no
            // listener.
            View retryView = mEmptyView.findViewById(R.id.empty_retry_view);
            if (null != mOnRetryClickListener && retryView != null){
                retryView.setOnClickListener(mOnRetryClickListener);
            }

            // Visibility is matched by this root id alone: children that share an id, including
            // ones with no id (View.NO_ID), are shown and hidden together.
            mOtherIds.add(mEmptyView.getId());
            // Index 0 places the status view before all current children, so RelativeLayout draws
            // it beneath them.
            addView(mEmptyView, 0, params);
        }
        showViewById(mEmptyView.getId());
    }

    /**
     * Show empty view.
     */
    public final void showCollectEmptyView() {
        // Same reuse pattern as showEmptyView, using the collect layout id and cache.
        if (null != mCollectEmptyView) { // 判断获取资源
            showCollectEmpty(mCollectEmptyView, DEFAULT_LAYOUT_PARAMS);
        } else {
            showCollectEmpty(mCollectEmptyViewResId, DEFAULT_LAYOUT_PARAMS);
        }
    }


    private void showCollectEmpty(int layoutResId, RelativeLayout.LayoutParams params) {
        showCollectEmpty(inflateView(layoutResId), params);
    }


    public void showCollectEmpty(int layoutResId) {
        showCollectEmpty(inflateView(layoutResId), DEFAULT_LAYOUT_PARAMS);
    }

    /**
     * Show empty view.
     *
     * @param emptyView emptyView.
     * @param params    LayoutParams
     */
    public final void showCollectEmpty(View emptyView, ViewGroup.LayoutParams params) {
        checkNull(emptyView, "EmptyView is null!");

        mViewStatus = STATUS_COLLECT_EMPTY;

        // Unlike the empty, error, loading and no network views, this checks only for null: the
        // first view stays cached for good and is not added again if something removes it.
        if (mCollectEmptyView == null) {
            mCollectEmptyView = emptyView;
            View retryView = mCollectEmptyView.findViewById(R.id.collect_empty_retry_view);
            if (null != mOnRetryClickListener && retryView != null){
                retryView.setOnClickListener(mOnRetryClickListener);
            }

            mOtherIds.add(mCollectEmptyView.getId());
            addView(mCollectEmptyView, 0, params);
        }
        showViewById(mCollectEmptyView.getId());
    }

    /**
     * Show empty view.
     */
    public final void showCouponEmptyView() {
        if (null != mCouponEmptyView) { // 判断获取资源
            showCouponEmpty(mCouponEmptyView, DEFAULT_LAYOUT_PARAMS);
        } else {
            showCouponEmpty(mCouponEmptyViewResId, DEFAULT_LAYOUT_PARAMS);
        }
    }

    /**
     * Show empty view.
     *
     * @param layoutResId empty view layout id.
     * @param params      parameters.
     */
    private void showCouponEmpty(int layoutResId, RelativeLayout.LayoutParams params) {
        showCouponEmpty(inflateView(layoutResId), params);
    }

    /**
     * Show empty view.
     *
     * @param layoutResId empty view layoutResId.
     */
    public void showCouponEmpty(int layoutResId) {
        // Once a coupon view is cached, the view inflated here is discarded and the cached one is
        // shown instead.
        showCouponEmpty(inflateView(layoutResId), DEFAULT_LAYOUT_PARAMS);
    }

    /**
     * Show empty view.
     *
     * @param emptyView emptyView.
     * @param params    LayoutParams
     */
    public final void showCouponEmpty(View emptyView, ViewGroup.LayoutParams params) {
        checkNull(emptyView, "EmptyView is null!");

        mViewStatus = STATUS_COUPON_EMPTY;

        if (mCouponEmptyView == null) {
            mCouponEmptyView = emptyView;
            View retryView = mCouponEmptyView.findViewById(R.id.coupon_empty_retry_view);
            if (null != mOnRetryClickListener && retryView != null){
                retryView.setOnClickListener(mOnRetryClickListener);
            }

            mOtherIds.add(mCouponEmptyView.getId());
            addView(mCouponEmptyView, 0, params);
        }
        showViewById(mCouponEmptyView.getId());
    }

    /**
     * Show empty view.
     */
    public final void showOrderEmptyView() {
        if (null != mOrderEmptyView) { // 判断获取资源
            showOrderEmpty(mOrderEmptyView, DEFAULT_LAYOUT_PARAMS);
        } else {
            showOrderEmpty(mOrderEmptyViewResId, DEFAULT_LAYOUT_PARAMS);
        }
    }

    /**
     * Show empty view.
     *
     * @param layoutResId empty view layout id.
     * @param params      parameters.
     */
    private void showOrderEmpty(int layoutResId, RelativeLayout.LayoutParams params) {
        showOrderEmpty(inflateView(layoutResId), params);
    }

    /**
     * Show empty view.
     *
     * @param layoutResId empty view layoutResId.
     */
    public void showOrderEmpty(int layoutResId) {
        showOrderEmpty(inflateView(layoutResId), DEFAULT_LAYOUT_PARAMS);
    }

    /**
     * Show empty view.
     *
     * @param emptyView emptyView.
     * @param params    LayoutParams
     */
    public final void showOrderEmpty(View emptyView, ViewGroup.LayoutParams params) {
        checkNull(emptyView, "EmptyView is null!");

        mViewStatus = STATUS_ORDER_EMPTY;

        if (mOrderEmptyView == null) {
            mOrderEmptyView = emptyView;
            View retryView = mOrderEmptyView.findViewById(R.id.order_empty_retry_view);
            if (null != mOnRetryClickListener && retryView != null){
                retryView.setOnClickListener(mOnRetryClickListener);
            }

            mOtherIds.add(mOrderEmptyView.getId());
            addView(mOrderEmptyView, 0, params);
        }
        showViewById(mOrderEmptyView.getId());
    }

    public final void showEvaEmptyView() {
        if (null != mEvaEmptyView) { // 判断获取资源
            showEvaEmpty(mEvaEmptyView, DEFAULT_LAYOUT_PARAMS);
        } else {
            showEvaEmpty(mEvaEmptyViewResId, DEFAULT_LAYOUT_PARAMS);
        }
    }

    /**
     * Show empty view.
     *
     * @param layoutResId empty view layout id.
     * @param params      parameters.
     */
    private void showEvaEmpty(int layoutResId, RelativeLayout.LayoutParams params) {
        showEvaEmpty(inflateView(layoutResId), params);
    }

    /**
     * Show empty view.
     *
     * @param layoutResId empty view layoutResId.
     */
    public void showEvaEmpty(int layoutResId) {
        showEvaEmpty(inflateView(layoutResId), DEFAULT_LAYOUT_PARAMS);
    }

    /**
     * Show empty view.
     *
     * @param emptyView emptyView.
     * @param params    LayoutParams
     */
    public final void showEvaEmpty(View emptyView, ViewGroup.LayoutParams params) {
        checkNull(emptyView, "EmptyView is null!");

        mViewStatus = STATUS_EVA_ENPTY;

        if (mEvaEmptyView == null) {
            mEvaEmptyView = emptyView;
            View retryView = mEvaEmptyView.findViewById(R.id.eva_empty_retry_view);
            if (null != mOnRetryClickListener && retryView != null){
                retryView.setOnClickListener(mOnRetryClickListener);
            }

            mOtherIds.add(mEvaEmptyView.getId());
            addView(mEvaEmptyView, 0, params);
        }
        showViewById(mEvaEmptyView.getId());
    }

    /**
     * 显示没有搜索到
     */
    public final void showNoSearch() {
        if (null != mNoSearchView) { // 判断获取资源
            showNoSearch(mNoSearchView, DEFAULT_LAYOUT_PARAMS);
        } else {
            showNoSearch(mNoSearchViewResId, DEFAULT_LAYOUT_PARAMS);
        }
    }
    /**
     * Show empty view.
     *
     * @param layoutResId empty view layout id.
     * @param params      parameters.
     */
    private void showNoSearch(int layoutResId, RelativeLayout.LayoutParams params) {
        showNoSearch(inflateView(layoutResId), params);
    }

    /**
     * Show empty view.
     *
     * @param layoutResId empty view layoutResId.
     */
    public void showNoSearch(int layoutResId) {
        showNoSearch(inflateView(layoutResId), DEFAULT_LAYOUT_PARAMS);
    }
    /**
     * noSearchView view.
     *
     * @param noSearchView resource.
     * @param params       LayoutParams.
     */
    public final void showNoSearch(View noSearchView, ViewGroup.LayoutParams params) {
        checkNull(noSearchView, "NoSearch is null!");

        mViewStatus = STATUS_NO_SEARCH;

        // Null-only cache like the collect view, so later calls with a different layout still show
        // the first no search view.
        if (mNoSearchView == null) {
            mNoSearchView = noSearchView;
            View retryView = mNoSearchView.findViewById(R.id.no_search_retry_view);
            if (null != mOnRetryClickListener && retryView != null){
                retryView.setOnClickListener(mOnRetryClickListener);
            }

            mOtherIds.add(mNoSearchView.getId());
            addView(mNoSearchView, 0, params);
        }
        showViewById(mNoSearchView.getId());
    }

    /**
     * 显示购物车为空
     */
    public final void showShoppingEmpty() {
        if (null != mShopingEmptyView) { // 判断获取资源
            showShoppingEmpty(mShopingEmptyView, DEFAULT_LAYOUT_PARAMS);
        } else {
            showShoppingEmpty(mShopingEmptyViewResId, DEFAULT_LAYOUT_PARAMS);
        }
    }
    /**
     * Show empty view.
     *
     * @param layoutResId empty view layout id.
     * @param params      parameters.
     */
    private void showShoppingEmpty(int layoutResId, RelativeLayout.LayoutParams params) {
        showShoppingEmpty(inflateView(layoutResId), params);
    }

    /**
     * Show empty view.
     *
     * @param layoutResId empty view layoutResId.
     */
    public void showShoppingEmpty(int layoutResId) {
        showShoppingEmpty(inflateView(layoutResId), DEFAULT_LAYOUT_PARAMS);
    }
    /**
     * Show shopping cart empty view.
     *
     * @param shopingEmptyView resource.
     * @param params       LayoutParams.
     */
    public final void showShoppingEmpty(View shopingEmptyView, ViewGroup.LayoutParams params) {
        checkNull(shopingEmptyView, "NoSearch is null!");

        mViewStatus = STATUS_SHOPPINGCART_ENPTY;

        // None of the null-only cached views is removed on detach, so, unlike the four cleared
        // ones, they stay children across a reattach.
        if (mShopingEmptyView == null) {
            mShopingEmptyView = shopingEmptyView;
            View retryView = mShopingEmptyView.findViewById(R.id.shoppingcart_empty_retry_view);
            if (null != mOnRetryClickListener && retryView != null){
                retryView.setOnClickListener(mOnRetryClickListener);
            }

            mOtherIds.add(mShopingEmptyView.getId());
            addView(mShopingEmptyView, 0, params);
        }
        showViewById(mShopingEmptyView.getId());
    }

    /**
     * Show error view.
     */
    public final void showError() {
        // Always inflates a fresh error view; it is used only when no cached error view is still a
        // child, for example after detaching removed it.
        showError(mErrorViewResId, DEFAULT_LAYOUT_PARAMS);
    }

    /**
     * Show error view.
     *
     * @param layoutResId error resource.
     * @param params      LayoutParams.
     */
    public final void showError(int layoutResId, ViewGroup.LayoutParams params) {
        showError(inflateView(layoutResId), params);
    }

    /**
     * Show error view.
     *
     * @param errorView error resource.
     * @param params    LayoutParams.
     */
    public final void showError(View errorView, ViewGroup.LayoutParams params) {
        checkNull(errorView, "Error view is null!");

        mViewStatus = STATUS_ERROR;

        // A cached view that lost its parent, as after onDetachedFromWindow, is replaced by the
        // new one, added again and its id appended once more.
        if (mErrorView == null || mErrorView.getParent() == null) {
            mErrorView = errorView;
            View retryView = mErrorView.findViewById(R.id.error_retry_view);
            if (null != mOnRetryClickListener && retryView != null){
                retryView.setOnClickListener(mOnRetryClickListener);
            }
            mOtherIds.add(mErrorView.getId());
            addView(mErrorView, 0, params);
        }

        showViewById(mErrorView.getId());
    }

    /**
     * Show loading view.
     */
    public final void showLoading() {
        showLoading(mLoadingViewResId, DEFAULT_LAYOUT_PARAMS);
    }

    /**
     * Show loading view.
     *
     * @param layoutResId loading resource layoutResId.
     * @param params      LayoutParams.
     */
    public final void showLoading(int layoutResId, ViewGroup.LayoutParams params) {
        showLoading(inflateView(layoutResId), params);
    }

    /**
     * Show loading view.
     *
     * @param loadingView loading resource view.
     * @param params      LayoutParams.
     */
    public final void showLoading(View loadingView, ViewGroup.LayoutParams params) {
        checkNull(loadingView, "Loading view is null!");

        mViewStatus = STATUS_LOADING;

        // Same replace-when-detached rule as the error view, but the loading view gets no retry
        // listener.
        if (mLoadingView == null || mLoadingView.getParent() == null) {
            mLoadingView = loadingView;
            mOtherIds.add(mLoadingView.getId());
            addView(mLoadingView, 0, params);
        }
        showViewById(mLoadingView.getId());
    }

    /**
     * Show no network view.
     */
    public final void showNoNetwork() {
        showNoNetwork(mNoNetworkViewResId, DEFAULT_LAYOUT_PARAMS);
    }

    /**
     * Show no network view.
     *
     * @param layoutResId loading resource layoutResId.
     * @param params      LayoutParams.
     */
    public final void showNoNetwork(int layoutResId, ViewGroup.LayoutParams params) {
        showNoNetwork(inflateView(layoutResId), params);
    }

    /**
     * Show no network view.
     *
     * @param networkView no network view resource.
     * @param params      LayoutParams.
     */
    public final void showNoNetwork(View networkView, ViewGroup.LayoutParams params) {
        checkNull(networkView, "No network view is null!");

        mViewStatus = STATUS_NO_NETWORK;

        if (mNoNetworkView == null || mNoNetworkView.getParent() == null) {
            mNoNetworkView = networkView;
            View retryView = mNoNetworkView.findViewById(R.id.no_network_retry_view);
            if (null != mOnRetryClickListener && null != retryView)
                retryView.setOnClickListener(mOnRetryClickListener);

            mOtherIds.add(mNoNetworkView.getId());
            addView(mNoNetworkView, 0, params);
        }
        showViewById(mNoNetworkView.getId());
    }

    /**
     * Shows every child whose id equals viewId and hides the rest, XML content included; with
     * children error (id 5) and content (id 7), showViewById(5) leaves error VISIBLE and content
     * GONE.
     */
    private void showViewById(int viewId) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            view.setVisibility((view.getId() == viewId ? VISIBLE : GONE));
        }
    }

    private View inflateView(int resId) {
        // The inflater is null after detach, so it is rebuilt here before inflating.
        if (mInflater == null)
            mInflater = LayoutInflater.from(context);
        // With a null root the layout's own root params are dropped; the params passed to addView
        // decide the size instead.
        return mInflater.inflate(resId, null);
    }

    /**
     * Removes each non-null view from the layout and one copy of its id from mOtherIds; a view
     * that is not a child only loses its id entry.
     */
    private void clear(View... views) {
        if (views == null)
            return;
        for (View view : views) {
            if (view != null) {
                // Integer.valueOf selects remove(Object); with a plain int such as 3 the call
                // would resolve to remove(int) and delete the element at index 3 instead.
                mOtherIds.remove(Integer.valueOf(view.getId()));
                removeView(view);
            }
        }
    }

    /**
     * Show content view.
     */
    public void showContent() {

        mViewStatus = STATUS_CONTENT;

        // The content layout is inflated and added at most once; without a configured contentView
        // nothing is added and only the existing children count as content.
        if (mContentView == null) {

            if (mContentViewResId != NULL_RESOURCE_ID) { // 判断获取资源

                mContentView = mInflater.inflate(mContentViewResId, null);

                addView(mContentView, 0, DEFAULT_LAYOUT_PARAMS);
            }

        }
        showContentView();
    }

    private void showContentView() {
        // Inverse of showViewById: children whose id is in mOtherIds become GONE and all others
        // VISIBLE; with mOtherIds [5] and children of ids 5 and 7, only 7 is shown.
        for (int i = 0, size = getChildCount(); i < size; i++) {
            View view = getChildAt(i);
            view.setVisibility((mOtherIds.contains(view.getId()) ? GONE : VISIBLE));
        }
    }

    /**
     * Throws NullPointerException carrying the given message when obj is null.
     */
    private void checkNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }
}
