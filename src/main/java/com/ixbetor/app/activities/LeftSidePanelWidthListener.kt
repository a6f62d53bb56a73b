package com.ixbetor.app.activities

import android.animation.ValueAnimator

/**
 * Manages updating layout when LeftSidePanel is being animated.
 */
private class LeftSidePanelWidthListener(val activity: BTBaseLeftsideNavigationActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding_!!.leftSidePanel.layoutParams.apply {
            // The animator must supply Int values; any other type throws ClassCastException here.
            // The cast needs an Int-valued animator; a float animator fails on the first frame.
            width = animation.animatedValue as Int
        }
        // Changing layoutParams alone does not re-measure the panel, so each frame asks for a new
        // layout.
        // A new layout pass is requested so the changed width appears on screen in this frame.
        activity.binding_!!.leftSidePanel.requestLayout()
    }
}
