package cn.galbedex.common.view.recycleview;

/**
 * Callback for a click on a view inside a list item.
 */
public interface RecycleViewInterface {

    /**
     * 控件点击
     * @param position
     * @param id
     */
    void OnClickView(int position, int id);
}
