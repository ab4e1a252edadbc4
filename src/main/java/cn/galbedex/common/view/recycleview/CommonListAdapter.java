package cn.galbedex.common.view.recycleview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for CommonViewHolder rows. The holder class passed in must expose
 * {@code public static ViewHolderCreator HOLDER_CREATOR}; every row is made by it and filled
 * through {@link CommonViewHolder#setData(Object, int)}.
 *
 * <p>Copy rule: the adapter keeps a list of its own. setDataList(list) replaces the rows with the
 * items of list (null gives no rows), addDataList(list) appends the items of list; neither keeps a
 * reference to the list it is given. So a screen can keep its own list of everything loaded and,
 * for each later page, add the page to its own list and pass only the page to addDataList, or
 * pass its whole list to setDataList again, and no row is counted twice. Changing the screen's
 * list afterwards (clear, add, remove) does not change the rows until it is passed in again. The
 * items themselves are shared, so a change to an item's fields shows at the next bind.
 *
 * <p>Nothing here notifies RecyclerView: after setDataList or addDataList the caller calls
 * notifyDataSetChanged or the notifyItemRange... method that matches. getDataList returns the
 * adapter's own list, which is also what Kotlin's {@code adapter.dataList = …} pairs with
 * setDataList.
 */
public class CommonListAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    private final List<T> dataList = new ArrayList<>();
    private final CommonViewHolder.ViewHolderCreator holderCreator;
    private OnItemClickListen onItemClickListen;

    /**
     * An adapter with no holder class, so it can only stay empty: any row would need a holder.
     */
    public CommonListAdapter() {
        holderCreator = null;
    }

    /**
     * Reads the holder class's static HOLDER_CREATOR once, here.
     */
    public CommonListAdapter(Class<? extends CommonViewHolder> holderClass) {
        try {
            holderCreator = (CommonViewHolder.ViewHolderCreator) holderClass.getField("HOLDER_CREATOR").get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException(holderClass.getName() + " has no public static HOLDER_CREATOR", e);
        }
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Replaces the rows with the items of list; see the copy rule above.
     */
    public void setDataList(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
    }

    /**
     * Appends the items of list after the current rows; see the copy rule above.
     */
    public void addDataList(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
        }
    }

    /**
     * A tap on a row's item view calls listen with that view and the row's current position. The
     * listener is read at tap time, so setting another one later replaces it for every row.
     */
    public void setOnItemClickListen(OnItemClickListen listen) {
        onItemClickListen = listen;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holderCreator.createByViewGroupAndType(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        holder.setData(dataList.get(position), position);
        // Rows become clickable only once a listener exists, so a list nested in a clickable row
        // without a listener of its own leaves taps to that row.
        if (onItemClickListen != null) {
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getBindingAdapterPosition();
                if (onItemClickListen != null && current != RecyclerView.NO_POSITION) {
                    onItemClickListen.onItemClickListen(v, current);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The row-click callback under the name onItemClick, for callers that implement that. It is an
     * OnItemClickListen, so setOnItemClickListen takes it as it is, and there is still only one
     * setOnItemClickListen for lambdas to match.
     */
    public interface OnItemClickListener extends OnItemClickListen {
        void onItemClick(View v, int position);

        @Override
        default void onItemClickListen(View v, int position) {
            onItemClick(v, position);
        }
    }
}
