package com.ixbetor.app.followmode;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds all the common utilities and methods related to the follow mode.
 */
public class Utils {

    /**
     * Adds a border with the provided color to the selected {@link LinearLayout}.
     */
    public static void applyBorderToLayout(LinearLayout layout, int color) {
        // The background must already be a GradientDrawable or this cast throws; stroke width 8 is
        // in pixels.
        GradientDrawable drawable = (GradientDrawable) layout.getBackground();
        // Setting the border
        drawable.setStroke(8, color);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the existing border from the provided {@link LinearLayout}.
     */
    public static void removeBorderFromLayout(LinearLayout layout) {
        GradientDrawable drawable = (GradientDrawable) layout.getBackground();
        // A transparent stroke of the same width hides the border; applyBorderToLayout restores it
        // by recoloring.
        drawable.setStroke(8, Color.TRANSPARENT);
        layout.setVisibility(View.GONE);
    }
}
