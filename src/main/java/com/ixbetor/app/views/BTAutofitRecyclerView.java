package com.ixbetor.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratia.app.R;

/**
 * A RecyclerView whose grid layout fits as many columns of the configured width as the measured width allows.
 */

public class BTAutofitRecyclerView extends RecyclerView {
    private int autoFitColumnWidth_;
    private GridLayoutManager autoFitManager_;

    public BTAutofitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attrs the column width stays 0, so onMeasure never changes the span count and
        // the grid keeps one column.
        if (attrs != null) {
            // Load the columnWidth attribute either from the XML layout or from the default dimension
            int[] attrsArray = new int[] {
                android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // An explicit XML value wins. The tab_width dimension is used only when the attribute
            // is absent.
            autoFitColumnWidth_ = array.hasValue(0) ? //
                array.getDimensionPixelSize(0, -1) : // XML layout
                (int) getResources().getDimension(R.dimen.tab_width); // default dimension
            array.recycle();
        }

        // Create a GridLayoutManager with a default span of 1; the spanCount is modified in onMeasure()
        autoFitManager_ = new GridLayoutManager(getContext(), 1);
        setLayoutManager(autoFitManager_);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (autoFitColumnWidth_ > 0) {
            // For example, measured width 1000 and column width 300 give 3 columns. max keeps at
            // least one column when the view is narrower than a column.
            final int spanCount = Math.max(1, getMeasuredWidth() / autoFitColumnWidth_);
            autoFitManager_.setSpanCount(spanCount);
        }
    }

    public void setAutoFitLayoutManager() {
        setLayoutManager(autoFitManager_);
    }

    /**
     * Only a grid is swapped out, and each swap creates a new horizontal manager.
     * setAutoFitLayoutManager restores the same grid instance with its span count.
     */
    public void setLinearLayoutManager() {
        if (getLayoutManager() instanceof GridLayoutManager) {
            setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
