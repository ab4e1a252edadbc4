/*
 * Wraps one inflated row view and caches child lookups by id in a SparseArray, so get runs
 * findViewById once per id and returns the cached view on later binds of the same holder.
 */
package cn.galbedex.common.view.recycleview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBaseHolder extends RecyclerView.ViewHolder {

    private final Context mContext;

    private final SparseArray<View> views;

    private final View mContentView;

    public RecyclerViewBaseHolder(Context context, View v) {

        super(v);

        mContentView = v;

        views = new SparseArray<>();

        mContext = context;

    }

    // 创建ViewHolder, 返回ViewHolder对象
    public static RecyclerViewBaseHolder getHolder(Context context, ViewGroup parent, int layoutId) {

        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // without adding the row, leaving RecyclerView to attach it.
        View v = LayoutInflater.from(context).inflate(layoutId, parent, false);

        return new RecyclerViewBaseHolder(context, v);
    }

    public <T extends View> T get(int id) {

        View v = views.get(id);

        if (v == null) {

            v = mContentView.findViewById(id);

            // A missing id is stored as null, so the next get for it searches the row again.
            views.put(id, v);
        }

        return (T) v;
    }

    public View getContentView() {
        return mContentView;
    }


}
