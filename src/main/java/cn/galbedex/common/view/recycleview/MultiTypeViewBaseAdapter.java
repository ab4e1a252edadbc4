/*
 * RecyclerView adapter for rows with several layouts. For each position it asks the subclass for a
 * view type and maps that type to a layout id. It then builds a RecyclerViewBaseHolder from that
 * layout and hands the holder, item and position to convert.
 */
package cn.galbedex.common.view.recycleview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class MultiTypeViewBaseAdapter<T> extends RecyclerView.Adapter<RecyclerViewBaseHolder> implements  MultiTypeSupportImp<T>{

    public Context context;
    public ArrayList<T> datas;

    public MultiTypeViewBaseAdapter(ArrayList<T> datas,Context context){
        this.datas = datas;
        this.context = context;
    }

    @Override
    public RecyclerViewBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutId(viewType);
        return RecyclerViewBaseHolder.getHolder(context,parent,layoutId);
    }

    @Override
    public void onBindViewHolder(RecyclerViewBaseHolder holder, int position) {
        convert(holder,datas.get(position),position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        return datas == null?0:datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewItemType(datas,position);
    }


    /**
     *　数据绑定到　ｉｔｅｍ视图中
     * @param holder
     * @param data
     * @param position
     */
   public abstract void convert(RecyclerViewBaseHolder holder,T data,int position);

}
