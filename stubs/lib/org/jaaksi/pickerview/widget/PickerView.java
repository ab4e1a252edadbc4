/*
 * Draws one column of texts with the selected item centred between two lines; a drag shifts the
 * selection one item for each item height it moves, a tap without movement selects the tapped row,
 * and the listener hears the new position once the finger is lifted. Unlike the library's
 * PickerView, this stub has no fling or inertia, so the column stops exactly where the finger
 * leaves it, and it never wraps around from the last item to the first.
 */
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for jaaksi pickerview's PickerView (org.jaaksi.pickerview, served by no registry): one
 * column of texts with the selected one in the middle band. Dragging moves the selection one item
 * per item height; tapping an item above or below selects it. The listener hears each new
 * selection once the finger is lifted.
 */
public class PickerView extends View {

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int itemHeight;
    private final int touchSlop;
    private List<? extends CharSequence> items = Collections.emptyList();
    private int selected;
    private int visibleItemCount = 5;
    private OnSelectedListener onSelectedListener;
    private boolean scrolling;
    private boolean moved;
    private float downY;
    private float lastY;
    private float offset;
    private int selectedAtDown;

    public PickerView(Context context) {
        super(context);
        itemHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(1);
    }

    /** How many items show at once (the middle one is the selected one). */
    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        requestLayout();
        invalidate();
    }

    public void setItems(List<? extends CharSequence> items, int selectedPosition) {
        this.items = items;
        this.selected = Math.max(0, Math.min(selectedPosition, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getSelectedPosition() {
        return selected;
    }

    /** Selects position as a drag would, telling the listener. */
    public void setSelectedPosition(int position) {
        selected = Math.max(0, Math.min(position, items.size() - 1));
        offset = 0;
        invalidate();
        if (onSelectedListener != null) onSelectedListener.onSelected(this, selected);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /** True while a finger is on the column. */
    public boolean isScrolling() {
        return scrolling;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * visibleItemCount, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int half = visibleItemCount / 2;
        for (int row = -half - 1; row <= half + 1; row++) {
            int index = selected + row;
            if (index < 0 || index >= items.size()) continue;
            textPaint.setColor(row == 0 ? 0xFF333333 : 0xFFAAAAAA);
            float y = centerY + row * itemHeight + offset - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(items.get(index).toString(), getWidth() / 2f, y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrolling = true;
                moved = false;
                downY = lastY = event.getY();
                selectedAtDown = selected;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) moved = true;
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > itemHeight / 2f && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2f && selected < items.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrolling = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !moved) {
                    int row = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    selected = Math.max(0, Math.min(selected + row, items.size() - 1));
                    performClick();
                }
                offset = 0;
                invalidate();
                if (selected != selectedAtDown && onSelectedListener != null) {
                    onSelectedListener.onSelected(this, selected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
