/*
 * Base RecyclerView holder that either inflates its item view from a layout resource or wraps a
 * view it is given. Callers use setData, which forwards to the subclass's bindData.
 */
package cn.galbedex.common.view.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CommonViewHolder<T> extends RecyclerView.ViewHolder {

    public Context getContext(){
        return itemView.getContext();
    }

    /**
     * 根据布局资源创建 ItemView
     *
     * @param parent
     * @param viewGroup
     * @param layoutRes
     */
    public CommonViewHolder(Context parent, ViewGroup viewGroup, int layoutRes){
        // Passing attachToRoot as false gives the row the viewGroup's layout parameters without
        // adding it to the group, because RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent).inflate(layoutRes,viewGroup,false));
    }

    public   CommonViewHolder(View itemView,boolean isHeardFoot) {
        super(itemView);
    }

    /**
     * 设置数据
     *
     * @param data
     * @param position
     */
    public void setData(T data, int position) {
        bindData(data, position);
    }


    /**
     * 绑定数据抽象方法（供子类实现）
     *
     * @param data
     * @param position
     */
    public abstract void bindData(T data, int position);


    /**
     * Factory whose two methods mirror the two constructors, building from a group and view type
     * or from an existing view and a flag.
     */
    public interface ViewHolderCreator<VH extends CommonViewHolder> {
        VH createByViewGroupAndType(ViewGroup viewGroup, int type);
        VH createByViewGroupAndType(View view, boolean data);
    }

}
