/*
 * A ViewGroup that places its visible children left to right in rows and wraps when the next child
 * would pass the right edge. onMeasure and onLayout give every visible child the same slot width:
 * the larger of the widest child and the usable width divided by the number of visible children. A
 * few children therefore spread across one row, and many children line up in columns. onMeasure
 * finds the total height from the rows and stores the tallest child height in line_height, which
 * onLayout uses as the step between rows. A fixed 10 px inset from getLeftPadding is used instead
 * of the view's own left padding.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike normal linear layout, this layout will wrap icons horizontally while using a maximum
 * screen space if possible while remaining a reasonable size, unlike the grid view.
 */
public class BTDocumentListFlowLayout extends ViewGroup {

    /**
     * Tallest visible child found by the last onMeasure; onLayout can only raise it, and every row
     * moves down by this one height rather than by its own tallest child.
     */
    private int line_height;

    public BTDocumentListFlowLayout(Context context) {
        super(context);
    }

    public BTDocumentListFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Spec height minus vertical padding; it is the upper limit when the mode is AT_MOST and
        // is kept as is when the mode is EXACTLY.
        int height = MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingTop()-this.getPaddingBottom();
        int count = this.getChildCount();
        int line_height = 0;

        int numChildren = 0;
        int maxChildWidth = 0;
        // Measures each child first so the widest child is known before the rows are laid out.
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Each visible child may be as wide as the width minus the inset, with no height
                // limit; GONE children are not measured and are not counted below.
                child.measure(MeasureSpec.makeMeasureSpec(width - getLeftPadding(), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED));
            }
            int childWidth = child.getMeasuredWidth();
            if (child.getVisibility() != GONE) {
                numChildren++;
                if (maxChildWidth < childWidth) {
                    maxChildWidth = childWidth;
                }
            }
        }

        int xpos = getLeftPadding();
        int ypos = this.getPaddingTop();

        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.getLayoutParams();
                child.measure(MeasureSpec.makeMeasureSpec(width - getLeftPadding(), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED));

                // Slot width example: width 1000 and inset 10 leave 990; with 4 children and the
                // widest at 150, 990/4 gives 247, so all four fit on one row; with 10 children,
                // 990/10 gives 99, so the slot is 150 and a row holds 6, because the 7th would
                // reach 1060.
                int childw = Math.max(Math.max(maxChildWidth, child.getMeasuredWidth()),(width-getLeftPadding())/numChildren);
                line_height = Math.max(line_height, child.getMeasuredHeight() );

                // Wraps when this slot would end past the full width; only the left inset is kept
                // clear, not right padding.
                if (xpos+childw > width) {
                    xpos = getLeftPadding();
                    ypos += line_height;
                }

                xpos += childw;
            }
        }

        this.line_height = line_height;

        // UNSPECIFIED takes the content height, AT_MOST takes the content height capped at the
        // limit, and EXACTLY keeps the padded spec height; the content height ends at the bottom
        // of the last row, since ypos already includes top padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = ypos + line_height;
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            if (ypos + line_height < height) {
                height = ypos + line_height;
            }
        }
        this.setMeasuredDimension(width, height);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without layout params get 1 by 1 px params.
        return new LayoutParams(1, 1); // 1px default width and height
    }

    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = this.getChildCount();
        // The widest child is found again from the widths measured in onMeasure, so these slots
        // match the ones used when measuring.
        int width = r - l;
        int xpos = getLeftPadding();
        int ypos = getPaddingTop();

        int maxChildWidth = 0;
        int numChildren = 0;
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            if (child.getVisibility() != GONE) {
                numChildren++;
                if (maxChildWidth < childWidth) {
                    maxChildWidth = childWidth;
                }
            }
        }

        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                int childw = Math.max(Math.max(maxChildWidth, child.getMeasuredWidth()),(width-getLeftPadding())/numChildren);
                // This is the field set by onMeasure, so the row step here is at least the
                // measured row height.
                line_height = Math.max(line_height, child.getMeasuredHeight());
                int childh = child.getMeasuredHeight();
                child.getLayoutParams();

                if (xpos + childw > width) {
                    xpos = getLeftPadding();
                    ypos += line_height;
                }

                // The child gets the whole slot width but only its own measured height.
                child.layout(xpos, ypos, xpos + childw, ypos + childh);
                xpos += childw;
            }
        }
    }

    /**
     * Fixed 10 px inset used in place of getPaddingLeft by both measuring and layout.
     */
    private int getLeftPadding() {
        return 10;
    }
}
