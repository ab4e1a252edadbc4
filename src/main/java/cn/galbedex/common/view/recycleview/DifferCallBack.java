/*
 * Tells DiffUtil how two lists differ. A null list counts as size zero, items match by equals, and
 * contents match only when both positions hold the same object.
 */
package cn.galbedex.common.view.recycleview;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DifferCallBack<T> extends DiffUtil.Callback {
    private List<T> oldDatas, newDatas;

    public DifferCallBack(List<T> oldDatas, List<T> newDatas) {
        this.oldDatas = oldDatas;
        this.newDatas = newDatas;
    }

    @Override
    public int getOldListSize() {
        return oldDatas != null ? oldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newDatas != null ? newDatas.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldDatas.get(oldItemPosition).equals(newDatas.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Compares by reference, so an equal but distinct object is reported as changed and its
        // row is rebound.
        return oldDatas.get(oldItemPosition) == newDatas.get(newItemPosition);
    }


}
