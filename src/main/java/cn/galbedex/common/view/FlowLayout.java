/*
 * Lays out children left to right and wraps them onto a new row when the next one would pass the
 * right padding. Each row is as tall as its tallest child plus margins. onMeasure measures the
 * children, then compute walks them once. That walk works out the total size and stores each
 * child's final bounds as a Rect in its tag. onLayout only reads those tags, so a measure pass
 * must come before every layout.
 */
package cn.galbedex.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {
    private int lines = 0;
    private int currrentLine = 0;
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Children are measured first because compute reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        //精确模式下的宽度
        int width = sizeWidth;
        //精确模式下的高度
        int height = sizeHeight;

        //存放宽度和高度的Map集合
        Map<String,Integer> map = compute(width-getPaddingRight());

        // compute got the width minus right padding, so rows wrap before the padding. It has also
        // written every child's Rect tag that onLayout reads.
        int measureWidth = 0;
        int measureHeight = 0;

        // EXACTLY uses the full given width and AT_MOST (wrap_content) uses the width compute
        // reported. Any other mode leaves the width at 0.
        if (modeWidth == MeasureSpec.EXACTLY){
            //精准
            //自定义流式View的宽度
            measureWidth = width;
        }else if (modeWidth == MeasureSpec.AT_MOST){
            //wrap_content
            //自定义流式View的宽度
            measureWidth = map.get("allChildWidth");

        }
        // Height follows the spec only in EXACTLY. AT_MOST and UNSPECIFIED both take the stacked
        // height of all rows.
        if (modeHeight == MeasureSpec.EXACTLY){
            //精准
            //自定义流式View的高度
            measureHeight = height;
        }else if (modeHeight == MeasureSpec.AT_MOST){
            //wrap_content
            //自定义流式View的高度
            measureHeight = map.get("allChildHeight");
        }else{
            measureHeight = map.get("allChildHeight");
        }

        /**
         * onMeasure中的参数measureHeightSpec是系统经过计算得到的当前自定义View中的宽度和高度以及对应的模式，我们一开始布局的时候，最多的地方就是布局中的宽度写了match_parent和wrap_content
         * Android原生中有三种宽度和高度模式：EXACTLY(精确模式)，AT_MOST(最大模式)，UNSPECIFIED(不精确模式)。
         */

        //设置宽度和高度
        setMeasuredDimension(measureWidth,measureHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        for (int i = 0;i<getChildCount();i++){
            View child = getChildAt(i);
            // Bounds come from the Rect compute stored in the tag, so every child must have gone
            // through a measure pass since it was added.
            Rect rect = (Rect) getChildAt(i).getTag();
            child.layout(rect.left,rect.top,rect.right,rect.bottom);
        }

    }

    /**
     * 设置最大行数
     * @param l 行数
     */
    public void setLins(int l){
        lines = l;
    }

    /**
     * 此方法就是测量所有子View的宽高
     * @param width
     * @return map中包括宽度和高度
     */
    private Map<String,Integer> compute(int width){

        int cWidth = 0;
        int cHeight = 0;

        cWidth = getPaddingLeft();
        cHeight = getPaddingTop();

        //记录各个行的最大高度
        int lineHeight = 0;

        boolean isAll = true;

        int childCount = getChildCount();
        for (int i = 0;i<childCount;i++){
            View child = getChildAt(i);

            //子View的宽度和高度
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // The cast means every child must carry MarginLayoutParams for measuring to succeed.
            MarginLayoutParams cParams = (MarginLayoutParams) child.getLayoutParams();

            int childWidthAndMargin = childWidth + cParams.leftMargin + cParams.rightMargin;
            int childHeightAndMargin = childHeight + cParams.topMargin + cParams.bottomMargin;

            // Example: limit 200, left padding 10, three children 80 wide with margins. 10+80=90
            // and 90+80=170 fit, but 170+80=250 exceeds 200. So the third starts a new row at x
            // 10, and the top moves down by the previous row's tallest child.
            if (cWidth+childWidthAndMargin>width){
                cWidth = getPaddingLeft();

                cHeight += lineHeight;

                lineHeight = childHeightAndMargin;

                //标记出现了换行
                isAll = false;

                currrentLine++;
                Log.e("flowLayout",currrentLine+"======");
            }
            cWidth += childWidthAndMargin;
            lineHeight = Math.max(lineHeight,childHeightAndMargin);

            // The Rect excludes margins. Left is the row position before this child plus its left
            // margin, and right is the new row position minus its right margin.
            Rect rect = new Rect(cWidth - childWidthAndMargin + cParams.leftMargin,cHeight + cParams.topMargin,cWidth - cParams.rightMargin,cHeight+childHeightAndMargin-cParams.bottomMargin);
            child.setTag(rect);

        }


        Map<String,Integer> map = new HashMap<>();

        // With no wrap the width is the single row's real extent plus right padding. After any
        // wrap it is the width limit plus right padding, which equals the spec size.
        if (isAll){
            map.put("allChildWidth",cWidth+getPaddingRight());
        }else {
            map.put("allChildWidth",width+getPaddingRight());
        }
        // cHeight already holds the tops of all finished rows, so adding the last row's height and
        // the bottom padding gives the total.
        map.put("allChildHeight",cHeight+lineHeight+getPaddingBottom());

        return map;
    }


}
