/*
 * Caps the height of a scroll view at a maximum read from XML and sets a minimum height of one
 * third of the screen height before each measure.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.soltatro.library.R;
import com.ruking.frame.library.utils.RKWindowUtil;

public class MaxHeightScrollView extends MyScrollView {

    /**
     * The minimum and maximum heights of the view
     */

    private int maxHeight;
    private int minimumHeight;

    /**
     * Only the two constructors that take attributes call this, so a view built from code alone
     * keeps maxHeight and minimumHeight at 0. On a 1920 px tall screen, minimumHeight is 640.
     */
    private void readAttributes(Context context, AttributeSet attributes) {
        TypedArray typedArray = context.obtainStyledAttributes(attributes, R.styleable.MaxHeightScrollView);
        minimumHeight = RKWindowUtil.getScreenHeight(context) / 3;
        int maxHeight = (RKWindowUtil.getScreenHeight(context) * 7 / 8);
        // getLayoutDimension gives 0 when the attribute is missing and negative values for
        // match_parent or wrap_content; none of these is positive, so onMeasure then keeps the
        // parent's height spec.
        this.maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightScrollView_max_height, 0);
        typedArray.recycle();
    }

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec;
        // A positive maximum replaces the parent's spec with AT_MOST maxHeight, whatever the
        // parent asked.
        if (maxHeight > 0)
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                    MeasureSpec.AT_MOST);
        else
            heightSpec = heightMeasureSpec;

        setMinimumHeight(minimumHeight);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
