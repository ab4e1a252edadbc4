package cn.galbedex.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical timeline in a strip left of each item: a dot per item, joined by a line that starts at
 * the first dot and ends at the last.
 */
public class TimelineDecoration extends RecyclerView.ItemDecoration {

    private final int timelineWidth;
    private final int dotTop;
    private final Drawable dot;
    private final int dotSize;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param timelineWidth width of the strip kept free left of each item; the line runs down its
     *                      middle
     * @param dotTop        distance of the dot below the item's top
     * @param dot           drawn dotSize by dotSize at each item
     * @param lineWidth     thickness of the line, in pixels
     */
    public TimelineDecoration(int timelineWidth, int dotTop, Drawable dot, int dotSize, int lineWidth) {
        this.timelineWidth = timelineWidth;
        this.dotTop = dotTop;
        this.dot = dot;
        this.dotSize = dotSize;
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(lineWidth);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(timelineWidth, 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int last = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            float centerX = layoutManager.getDecoratedLeft(child) + timelineWidth / 2f;
            int top = layoutManager.getDecoratedTop(child);
            int bottom = layoutManager.getDecoratedBottom(child);
            int dotStart = child.getTop() + dotTop;
            int dotEnd = dotStart + dotSize;
            if (position > 0) {
                c.drawLine(centerX, top, centerX, dotStart, linePaint);
            }
            if (position < last) {
                c.drawLine(centerX, dotEnd, centerX, bottom, linePaint);
            }
            int left = Math.round(centerX - dotSize / 2f);
            dot.setBounds(left, dotStart, left + dotSize, dotEnd);
            dot.draw(c);
        }
    }
}
