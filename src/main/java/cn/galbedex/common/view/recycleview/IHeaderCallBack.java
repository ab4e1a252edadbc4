package cn.galbedex.common.view.recycleview;

/**
 * The interface Header call back.
 */
public interface IHeaderCallBack {

    /**
     * 显示或隐藏
     */
    void show();
    /**
     * Counterpart of show(); the show/hide comment above covers both.
     */
    void hide();
    /**
     * 得到header高度
     * @return int
     */
    int getHeaderHeight();
    /**
     * 设置下拉刷新的百分比
     * @param offset
     */
    void onHeaderMove(double offset,int moveY,int max);
    /**
     * 初始，下拉刷新
     */
    void onStateNormal();
    /**
     *可以刷新了
     */
    void onStateReady();
    /**
     *刷新中
     */
    void  onStateRefreshing();
    /**
     * 结束
     * @param success 是否成功刷新
     */
    void onStateFinish(boolean success);
    /**
     * The value is a time in milliseconds, as the parameter name says.
     */
    void setRefreshTime(long Millis);
}
