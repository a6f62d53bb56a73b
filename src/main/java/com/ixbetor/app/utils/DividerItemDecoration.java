package com.ixbetor.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratia.app.R;

/**
 * Draws the divider drawable below each visible child except the last. It draws in onDrawOver, so
 * the divider is painted after the items and sits on top of them.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    /**
     * @param context Current context, it will be used to access resources
     */
    public DividerItemDecoration(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    /**
     * @param parent The RecyclerView to which the ItemDecoration will be applied
     * @param state  The current state of RecyclerView
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawVertical(c, parent);
    }

    /**
     * Method which is responsible for drawing the divider in vertical layout
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves the last visible child without a divider. With zero or
        // one child, nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: a child bottom of 200 with a bottom margin of 8 and a 1px drawable gives
            // top 208 and bottom 209.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            final int left = parent.getPaddingLeft() + params.getMarginStart();
            final int right = parent.getWidth() - parent.getPaddingRight() - params.getMarginEnd();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
