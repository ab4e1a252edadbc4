/*
 * Lays out RecyclerView items in wrapping rows, left to right. Each pass measures every item with
 * its margins and places it on the current row if it fits inside the padding. Otherwise it starts
 * a new row below, stepping down by the previous row's tallest item. Every item is laid out on
 * every pass, whether or not it is visible.
 */
package cn.galbedex.common.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    public FlowLayoutManager() {
        // Auto-measure lets RecyclerView size a wrap_content list from the positions placed in
        // onLayoutChildren.
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        // Detaching everything first lets each pass rebuild the layout from position 0 using
        // scrapped or recycled views.
        detachAndScrapAttachedViews(recycler);

        int flagWidth = getPaddingLeft();
        int currentLineHeight = 0;
        int paddingTop = getPaddingTop();

        for (int i = 0; i < getItemCount(); i++) {
            View itemView = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            addView(itemView);

            measureChildWithMargins(itemView, 0, 0);

            //能否放下这个childview
            int realWidth = getDecoratedMeasuredWidth(itemView) + lp.leftMargin + lp.rightMargin;
            int realHeight = getDecoratedMeasuredHeight(itemView) + lp.topMargin + lp.bottomMargin;


            // The fit check uses the width inside the RecyclerView's own right padding.
            if (flagWidth + realWidth <= getWidth() - getPaddingRight()) { // 放得下
                // Example: inner width 250 and items 100 wide. The first two fit, ending at 100
                // and 200, but the third would reach 300, so it goes to the else branch and opens
                // a row.
                flagWidth = flagWidth + realWidth;
                currentLineHeight = Math.max(currentLineHeight, realHeight);
                layoutDecorated(itemView,
                        flagWidth - realWidth + lp.leftMargin,
                        paddingTop + lp.topMargin,
                        flagWidth - lp.rightMargin,
                        paddingTop + realHeight - lp.bottomMargin
                );
            } else { // 放不下
                // A new row starts at the left padding with this item, and its top moves down by the previous
                // row's height.
                flagWidth = getPaddingLeft() + realWidth;
               // If no row height is recorded yet, because the very first item did not fit, the
               // item's own height is used as the step, so it lands one row down.
               if(currentLineHeight==0){
                   currentLineHeight = realHeight;
               }
                paddingTop = paddingTop + currentLineHeight;
                layoutDecorated(itemView,
                        getPaddingLeft() + lp.leftMargin,
                        paddingTop + lp.topMargin,
                        flagWidth - lp.rightMargin,
                        paddingTop + realHeight - lp.bottomMargin
                );


                // The new row's height starts from this item alone, and later items on the row
                // raise it through Math.max.
                currentLineHeight = realHeight;
            }

        }
    }

}
