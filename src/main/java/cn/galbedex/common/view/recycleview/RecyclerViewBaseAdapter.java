/*
 * Base RecyclerView adapter that inflates one layout for every row through RecyclerViewBaseHolder
 * and passes each row's item and position to the subclass's convert method; a null list counts as
 * zero items.
 */
package cn.galbedex.common.view.recycleview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RecyclerViewBaseAdapter<T> extends RecyclerView.Adapter<RecyclerViewBaseHolder> {

    private final Context context;
    private final int layoutId;
    private final ArrayList<T> datas;

    public RecyclerViewBaseAdapter(ArrayList<T> datas, Context context, int layoutId) {

        this.datas = datas;

        this.context = context;

        this.layoutId = layoutId;

    }


    @Override
    public RecyclerViewBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return RecyclerViewBaseHolder.getHolder(context, parent, layoutId);
    }


    @Override
    public void onBindViewHolder(RecyclerViewBaseHolder holder, int position) {

        // The list is held, not copied, so changes the caller makes to it appear only after the
        // adapter is notified.
        convert(holder, datas.get(position), position);
    }


    public abstract void convert(RecyclerViewBaseHolder holder, T t, int position);

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
