/*
 * Callback for a click on a list row, given the clicked view and its position.
 */
package cn.galbedex.common.view.recycleview;

import android.view.View;

public interface OnItemClickListen {
    void onItemClickListen(View v, int position);
}
