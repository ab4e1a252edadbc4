package cn.galbedex.common.view.recycleview;

import java.util.ArrayList;

public interface MultiTypeSupportImp<T> {

    /**
     * Maps a value returned by getViewItemType to the layout inflated for that type.
     */
    public int getLayoutId(int viewType);


    /**
     * 　根据实体对象获取不同的视图　类型
     * @param datas
     * @param position
     * @return
     */
    public int getViewItemType(ArrayList<T> datas, int position);
}
