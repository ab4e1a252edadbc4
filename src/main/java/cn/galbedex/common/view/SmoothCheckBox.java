/*
 * Draws a round check box whose whole look follows one progress value from 0 to 1. The public
 * setChecked and performClick both go through the private setChecked(checked, animate). It cancels
 * any running animator, then either jumps progress to the target or animates it there, and tells
 * the listener when the boolean state flips. onSizeChanged builds the tick from the current size
 * and hands it to a PathMeasure. onDraw then layers the unchecked circle, the growing checked
 * circle and part of the tick according to progress. The tick needs a size change before it can be
 * drawn.
 */
package cn.galbedex.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.galbedex.common.R;

/**
 * Round check box. Unchecked it is a circle in scb_color_unchecked ringed by
 * scb_color_unchecked_stroke; checked it is a circle in scb_color_checked with a tick in
 * scb_color_tick. A tap, while enabled, toggles it and animates over scb_duration ms: the checked
 * circle grows from the centre, then the tick is drawn. setChecked changes the state at once,
 * without the animation, as list rows do when they are bound. The listener hears every change of
 * state, from a tap or from setChecked.
 */
public class SmoothCheckBox extends View {

    /**
     * The content size requested in onMeasure; padding is added on top of it.
     */
    private static final int DEFAULT_SIZE_DP = 20;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * tickPath holds the whole tick and tickPart the prefix drawn in one frame. tickMeasure cuts
     * that prefix by length. All three are reused so onDraw allocates nothing.
     */
    private final Path tickPath = new Path();
    private final Path tickPart = new Path();
    private final PathMeasure tickMeasure = new PathMeasure();

    private final int checkedColor;
    private final int uncheckedColor;
    /**
     * The animation length in ms; 0 or less makes taps change the look instantly as well.
     */
    private final int duration;

    private boolean checked;
    /**
     * 0 draws the unchecked look, 1 the checked look; values between are animation frames.
     */
    private float progress;
    /**
     * The running animation, or null; it is kept so that the next change can cancel it before
     * starting its own.
     */
    private ValueAnimator animator;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        // The default style attribute lets a theme supply the scb_ attributes for every box that
        // gives no attrs of its own.
        this(context, attrs, R.attr.SmoothCheckBoxStyle);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With defStyleRes 0, anything missing from the attrs and the theme style falls back to
        // the defaults passed to each getter below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox, defStyleAttr, 0);
        checkedColor = a.getColor(R.styleable.SmoothCheckBox_scb_color_checked, ContextCompat.getColor(context, R.color.red_btn));
        int tickColor = a.getColor(R.styleable.SmoothCheckBox_scb_color_tick, ContextCompat.getColor(context, R.color.white));
        uncheckedColor = a.getColor(R.styleable.SmoothCheckBox_scb_color_unchecked, ContextCompat.getColor(context, R.color.white));
        int strokeColor = a.getColor(R.styleable.SmoothCheckBox_scb_color_unchecked_stroke, ContextCompat.getColor(context, R.color.grey_c));
        duration = a.getInt(R.styleable.SmoothCheckBox_scb_duration, 300);
        float strokeWidth = a.getDimension(R.styleable.SmoothCheckBox_scb_stroke_width,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        a.recycle();

        circlePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setColor(tickColor);
        // Being clickable routes a tap to performClick, which toggles the state; a disabled view
        // delivers no clicks.
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Shows the new state at once, with no animation.
     */
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        // The toggle happens before super.performClick, so an OnClickListener already sees the new
        // isChecked value.
        setChecked(!checked, true);
        return super.performClick();
    }

    private void setChecked(boolean checked, boolean animate) {
        if (animator != null) {
            // Cancelling leaves progress at the last frame. A second tap at progress 0.6 therefore
            // animates from 0.6 back to 0 over the full duration.
            animator.cancel();
            animator = null;
        }
        float target = checked ? 1f : 0f;
        // A duration of 0 or less takes the jump branch even when animation is asked for.
        if (animate && duration > 0) {
            animator = ValueAnimator.ofFloat(progress, target);
            animator.setDuration(duration);
            animator.addUpdateListener(animation -> {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = target;
            invalidate();
        }
        // The listener fires right away, before the animation plays, and never for a repeat of the
        // current state. Such a repeat still cancels any animation and snaps progress to the
        // target.
        if (this.checked != checked) {
            this.checked = checked;
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides use the same 20dp, so the box is square before padding; an exact size from
        // the parent overrides it through resolveSize.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cx = centerX();
        float cy = centerY();
        float r = radius();
        // A tick across the circle: down to the lower middle, then up to the right.
        tickPath.reset();
        // With r 20 and centre (20, 20), the tick runs from (11, 20.4) to (17.6, 26.6) to (29.2,
        // 14.4).
        tickPath.moveTo(cx - r * 0.45f, cy + r * 0.02f);
        tickPath.lineTo(cx - r * 0.12f, cy + r * 0.33f);
        tickPath.lineTo(cx + r * 0.46f, cy - r * 0.28f);
        // Passing forceClosed false keeps the tick open, so its length is just the two strokes.
        tickMeasure.setPath(tickPath, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = centerX();
        float cy = centerY();
        float r = radius();
        // A radius of zero or less, before layout or when padding fills the view, draws nothing.
        if (r <= 0) {
            return;
        }
        // The ring is inset by half the stroke width, because the stroke is centred on its radius
        // and would otherwise be clipped at the edge.
        float ring = strokePaint.getStrokeWidth() / 2;

        // The unchecked circle and ring are always drawn, and the checked circle covers them as it
        // grows.
        circlePaint.setColor(uncheckedColor);
        canvas.drawCircle(cx, cy, r - ring, circlePaint);
        canvas.drawCircle(cx, cy, r - ring, strokePaint);

        if (progress > 0) {
            // First half of the animation grows the checked circle, second half draws the tick.
            float grow = Math.min(1f, progress * 2);
            // At progress 0.25 the checked circle has half the radius and there is no tick; at
            // 0.75 the circle is full and half the tick's length is drawn.
            circlePaint.setColor(checkedColor);
            // It is drawn at the full radius r, so when complete it also covers the ring.
            canvas.drawCircle(cx, cy, r * grow, circlePaint);

            float tick = Math.max(0f, progress * 2 - 1);
            if (tick > 0) {
                tickPart.reset();
                // getSegment appends to tickPart, which is why it is reset first; passing true
                // starts the piece with a moveTo.
                tickMeasure.getSegment(0, tickMeasure.getLength() * tick, tickPart, true);
                canvas.drawPath(tickPart, tickPaint);
            }
        }
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float radius() {
        // The smaller content side sets the radius, so a non-square view still draws a centred
        // circle.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
