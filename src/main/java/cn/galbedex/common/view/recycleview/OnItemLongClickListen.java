/*
 * Callback for a long click on a list row, given the view and its position.
 */
package cn.galbedex.common.view.recycleview;

import android.view.View;

public interface OnItemLongClickListen {
    void onItemLongClickListen(View v, int position);
}
