package cn.galbedex.common.view.recycleview;

/**
 * The interface Footer call back.
 */
public interface IFooterCallBack {

    /**
     * 显示或隐藏
     * @param isShow Is show.
     */
    void show(boolean isShow);

    /**
     * Pairs with show(boolean) and reports the visibility that call last set.
     */
    boolean isShowing();

    /**
     * 得到footer高度
     * @return int
     */
    int getFooterHeight();

    /**
     * 完成
     */
    void onStateComplete();

    /**
     * 准备加载
     */
    void onStateReady();

    /**
     * 可以加载了
     */
    void onReleaseToLoadMore();

    /**
     * 加载数据中
     */
    void onStateRefreshing();

    /**
     * 结束
     *
     * @param hasMoreData 结束的时候是否有更多数据
     */
    void onStateFinish(boolean hasMoreData);

}
