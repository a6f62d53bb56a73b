package com.ixbetor.app.activities

import android.animation.ValueAnimator

/**
 * Manages updating layout when LeftSidePanel is being animated.
 */
private class LeftSidePanelWidthListener2(val activity: BTBaseLeftsideNavigationActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding_!!.leftSidePanel.layoutParams.apply {
            // The cast needs an Int-valued animator; a float animator fails on the first frame.
            width = animation.animatedValue as Int
        }
        // A new layout pass is requested so the changed width appears on screen in this frame.
        activity.binding_!!.leftSidePanel.requestLayout()
    }
}
