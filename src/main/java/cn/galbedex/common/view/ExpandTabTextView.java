/*
 * Shows text that collapses to three lines with a toggle button below it, which appears only when
 * the text is longer than that. onMeasure decides whether the button shows and caps the lines
 * while collapsed. A click flips the state and animates the TextView's height between the
 * collapsed and full heights.
 */
package cn.galbedex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.galbedex.common.R;

/**
 * 可以展开折叠的TextView
 */
public class ExpandTabTextView extends LinearLayout implements View.OnClickListener {

    private TextView mTextView;
    private TextView mButton;
    private int line_number = 3;// 超过3行显示可以折叠的按钮
    private boolean isSelect = false;// 是否展开
    private Context context;

    public ExpandTabTextView(Context context) {
        this(context, null);
        onFinishInflate();
    }

    /**
     * The children are inflated by this constructor. onFinishInflate, which looks them up, runs
     * only after XML inflation, so the single-argument constructor calls it itself.
     */
    public ExpandTabTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // attachToRoot true makes the inflated views children of this layout, which the
        // findViewById calls in onFinishInflate rely on.
        LayoutInflater.from(context).inflate(R.layout.extend_tab_textview, this, true);// 注意：这里一定要传true
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout ll_content = findViewById(R.id.ll_content);
        mButton = findViewById(R.id.btn);
        mButton.setText("展开");
        mButton.setOnClickListener(this);// 展开按钮监听
        mTextView = findViewById(R.id.text_view);
    }

    /**
     * 计算TextView的真实高度<br/>
     * <b>根据Layout的行数<b/>
     *
     * @param textView
     * @return
     */
    private static int getRealTextViewHeight(TextView textView) {
        // getLayout is only non-null after the TextView has been measured, so call this from or
        // after onMeasure. getLineTop(lineCount) is the bottom edge of the last line.
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount()) + textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass gives the TextView a layout, so getLineCount below has a value to
        // compare with the three-line limit.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTextView.getLineCount() <= line_number) {// 如果不超过3行，没有展开按钮
            mButton.setVisibility(GONE);
        } else {
            mButton.setVisibility(VISIBLE);
            int textHeight = getRealTextViewHeight(mTextView);
            if (!isSelect) {// 设置折叠后的最大行数
                mTextView.setMaxLines(line_number);
            }
            mButton.setVisibility(VISIBLE);
            // setMaxLines changes the TextView's height, so measuring again makes this view adopt
            // the capped height instead of the first pass's.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);// 重新测量，很关键
        }
    }

    public void setText(String string){
        mTextView.setText(string);
    }
    public void setText(int res){
        setText(context.getResources().getString(res));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn) {// 折叠和展开
            // isSelect flips before the target height is chosen, so true below means the text is
            // expanding.
            isSelect = !isSelect;
            // Clearing a running animation first makes startValue the height at the moment of the
            // tap, so a quick second tap turns back from mid-way.
            mTextView.clearAnimation();
            final int startValue = mTextView.getHeight();
            int endValue = 0;// 终止高度
            final int deltaValue;// 高度变化
            if (isSelect) {// 如果展开，计算终止高度
                // Example: line height 40 and 6 lines give a target of 240, while collapsing
                // targets 40 * 3 = 120. Halfway through a 120-to-240 expansion the height is 120 +
                // 120 * 0.5 = 180.
                endValue = mTextView.getLineHeight() * mTextView.getLineCount();
                deltaValue = endValue - startValue;
                mButton.setText("收起");
            } else {
                endValue = mTextView.getLineHeight() * line_number;
                deltaValue = endValue - startValue;
                mButton.setText("展开");
            }
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {// 根据动画进度设置textview高度，达到动画效果
                    mTextView.setHeight((int) (startValue + deltaValue * interpolatedTime));
                }
            };
            animation.setDuration(300);// 动画时间
            mTextView.startAnimation(animation);// 动画开始
        }
    }
}
