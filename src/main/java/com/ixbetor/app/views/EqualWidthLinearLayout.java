package com.ixbetor.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Horizontal layout whose visible children all get the width of the widest one, so that a row of
 * tabs has tabs of one size. When the layout is too narrow for that, they share its width equally.
 */
public class EqualWidthLinearLayout extends LinearLayout {

    public EqualWidthLinearLayout(Context context) {
        super(context);
    }

    public EqualWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The usual pass gives each child its own width; the widest then sets the common width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childWidth = 0;
        int visibleChildren = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                childWidth = Math.max(childWidth, child.getMeasuredWidth());
                visibleChildren++;
            }
        }
        if (visibleChildren == 0) {
            return;
        }
        int padding = getPaddingLeft() + getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                && childWidth * visibleChildren + padding > MeasureSpec.getSize(widthMeasureSpec)) {
            childWidth = (MeasureSpec.getSize(widthMeasureSpec) - padding) / visibleChildren;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(resolveSize(childWidth * visibleChildren + padding, widthMeasureSpec),
                getMeasuredHeight());
    }
}
