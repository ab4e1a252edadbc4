/*
 * Lays out a fixed A–Z strip and maps vertical touch positions to letter indexes. onMeasure asks
 * for a size from a 16dp cell. onDraw and onTouchEvent both split the laid-out content height into
 * 26 cells through cellHeight, so drawing and hit-testing always agree. The chosen field is the
 * only state they share: it holds the touched index or -1, is set by touches and read when
 * drawing.
 */
package cn.galbedex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.galbedex.common.R;

/**
 * A–Z side index: the 26 letters stacked top to bottom in equal cells. While a finger is on it,
 * the strip gets a light background and the letter under the finger is drawn in the highlight
 * colour; the highlight follows the finger and clears when it lifts. Each new letter under the
 * finger is reported to the OnTouchingLetterChangedListener.
 */
public class LetterListView extends View {

    /**
     * Array order is cell order: cell i, counted from the top, shows and reports LETTERS[i].
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * This is only the requested cell height; the actual cells come from the laid-out height, so a
     * parent can stretch or squeeze them.
     */
    private static final float CELL_DP = 16;
    private static final float TEXT_SP = 12;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor;
    private final int chosenColor;
    private final int touchBackgroundColor;
    /**
     * chosen is -1 while no finger is down; otherwise it is 0 to 25, the cell last touched.
     */
    private int chosen = -1;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalColor = ContextCompat.getColor(context, R.color.grey_6);
        chosenColor = ContextCompat.getColor(context, R.color.red_btn);
        touchBackgroundColor = ContextCompat.getColor(context, R.color.grey_ed);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SP, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float cell = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CELL_DP, getResources().getDisplayMetrics());
        // With the 16dp cell at density 2, a cell is 32px, so the strip asks for 48px wide and
        // 832px tall, plus padding.
        int width = (int) Math.ceil(cell * 1.5f) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(cell * LETTERS.length) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps these sizes within an AT_MOST limit and gives way to an EXACTLY size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // While touched, drawColor fills the whole view, padding included.
        if (chosen >= 0) {
            canvas.drawColor(touchBackgroundColor);
        }
        float cell = cellHeight();
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // The metrics are read once, because every letter uses the same text size.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            textPaint.setColor(i == chosen ? chosenColor : normalColor);
            textPaint.setFakeBoldText(i == chosen);
            // Baseline that centres the letter in its cell.
            float baseline = getPaddingTop() + cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            // For example, ascent -11 and descent 3 put the baseline 4px below the cell's centre,
            // which centres the glyph box.
            canvas.drawText(LETTERS[i], cx, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A finger above the first or below the last cell stays on that end letter.
                int index = (int) ((event.getY() - getPaddingTop()) / cellHeight());
                // With 32px cells and no padding, y 100 gives index 3 (D); y -5 truncates to 0,
                // and y -40 gives -1, which is clamped to 0.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Only a change of cell redraws and notifies, so sliding within one cell reports
                // its letter once.
                if (index != chosen) {
                    chosen = index;
                    invalidate();
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                // Returning true on ACTION_DOWN is what lets this view receive the following MOVE
                // and UP events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting clears the highlight but sends nothing to the listener.
                chosen = -1;
                invalidate();
                return true;
        }
        // Other actions, such as a second pointer going down, fall through to View's default
        // handling.
        return super.onTouchEvent(event);
    }

    private float cellHeight() {
        // This uses the laid-out height, so it is zero until the first layout.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }
}
