/*
 * A generic holder that builds its item view through either parent constructor; both binding hooks
 * are empty, so calling setData leaves the view unchanged.
 */
package cn.galbedex.common.view.recycleview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ClickViewHold<T> extends CommonViewHolder<T> {
    public ClickViewHold(Context parent, ViewGroup viewGroup, int layoutRes) {
        super(parent, viewGroup, layoutRes);
    }

    public   ClickViewHold(View itemView,boolean isHeardFoot) {
        super(itemView,isHeardFoot);
    }

    @Override
    public void bindData(T data, int position) {
    }

    public void bindRecycleView(RecycleViewInterface recycleViewInterface, int position) {

    }
}
