package cn.galbedex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.galbedex.common.R;

/**
 * A count badge: the text on a pill of btnBadgeColor, btnBadgeHeight high and at least as wide,
 * centred in the view. Its attrs default to the BadgeButtonNormal style. btnBadgeVisible false
 * draws nothing; screens that show a badge only for a positive count set the view's visibility
 * themselves.
 */
public class MyBadgeButton extends View {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private final float badgeHeight;
    private final boolean badgeVisible;
    private String badgeText;

    public MyBadgeButton(Context context) {
        this(context, null);
    }

    public MyBadgeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBadgeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BadgeButton, defStyleAttr, R.style.BadgeButtonNormal);
        badgePaint.setColor(a.getColor(R.styleable.BadgeButton_btnBadgeColor, ContextCompat.getColor(context, R.color.red_btn)));
        textPaint.setColor(a.getColor(R.styleable.BadgeButton_btnBadgeTextColor, ContextCompat.getColor(context, R.color.white)));
        badgeHeight = a.getDimension(R.styleable.BadgeButton_btnBadgeHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        badgeText = a.getString(R.styleable.BadgeButton_btnBadgeText);
        badgeVisible = a.getBoolean(R.styleable.BadgeButton_btnBadgeVisible, true);
        a.recycle();

        textPaint.setTextAlign(Paint.Align.CENTER);
        // The digits fill about two thirds of the pill's height.
        textPaint.setTextSize(badgeHeight * 0.65f);
    }

    /**
     * Shows text on the badge; the pill widens for longer text, such as a two-digit count.
     */
    public void setBadgeText(String text) {
        badgeText = text;
        requestLayout();
        invalidate();
    }

    private float badgeWidth() {
        float textWidth = badgeText == null ? 0 : textPaint.measureText(badgeText);
        // One character fits a circle; longer text gets half a height of margin on both sides.
        return Math.max(badgeHeight, textWidth + badgeHeight / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(badgeWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(badgeHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!badgeVisible) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float halfWidth = badgeWidth() / 2;
        float halfHeight = badgeHeight / 2;
        badgeRect.set(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight);
        canvas.drawRoundRect(badgeRect, halfHeight, halfHeight, badgePaint);
        if (badgeText != null && !badgeText.isEmpty()) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Baseline that puts the text's ascent-to-descent box in the middle of the pill.
            float baseline = cy - (fm.ascent + fm.descent) / 2;
            canvas.drawText(badgeText, cx, baseline, textPaint);
        }
    }
}
