package com.ixbetor.app.activities;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Full-screen activities are not resized for the soft keyboard (Android issue 5497): this shrinks the
 * content view to the part of the window the keyboard leaves visible, and restores it when it hides.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View childOfContent_;
    private final FrameLayout.LayoutParams frameLayoutParams_;
    private int usableHeightPrevious_;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent_ = content.getChildAt(0);
        childOfContent_.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams_ = (FrameLayout.LayoutParams) childOfContent_.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious_) {
            int usableHeightSansKeyboard = childOfContent_.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A difference of more than a quarter of the screen is taken to be the keyboard.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams_.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams_.height = usableHeightSansKeyboard;
            }
            childOfContent_.requestLayout();
            usableHeightPrevious_ = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent_.getWindowVisibleDisplayFrame(r);
        // The content starts under the status bar, so the visible frame's bottom is its usable height.
        return r.bottom;
    }
}
