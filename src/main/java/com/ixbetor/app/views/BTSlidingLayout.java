/*
 * Slides this panel sideways by passing AnimationUtils.translateX a target offset, the same value
 * 350 and a listener, and records whether the panel was last opened or closed. Opening moves it
 * back to offset 0. Closing moves it left by one of two dimensions, read as a negative value. The
 * reopen button and the shadow passed in change at the start of an opening and at the end of a
 * closing, so they switch only while the panel is out of view. The two close methods differ in the
 * width used and in whether the shadow is hidden.
 */
package com.ixbetor.app.views;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.ixbetor.app.utils.AnimationUtils;
import com.pelratia.app.R;

/** The history side panel that slides out of view */

public class BTSlidingLayout extends RelativeLayout {

    public static final int SLIDER_THRESHOLD = 20;
    /**
     * Set as soon as an animation is started rather than when it ends, so during a slide it
     * already holds the target state.
     */
    private boolean containerClosed_;

    public BTSlidingLayout(Context context) {
        super(context);
    }

    public BTSlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BTSlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    public void openPanel(final ImageButton reopenButton, final View historyShadow) {
        AnimationUtils.translateX(this, 0, 350, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Runs when the slide starts, so the reopen button is gone and the shadow is shown
                // before the panel has moved back in.
                reopenButton.setVisibility(GONE);
                historyShadow.setVisibility(VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animator) {

            }
            @Override
            public void onAnimationCancel(Animator animator) {

            }
            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        containerClosed_ = false;
    }

    public void closePanel(final ImageButton reopenButton, final View historyShadow) {
        AnimationUtils.translateX(this, getResources().getDimension(R.dimen.history_list_width) * -1, 350, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                reopenButton.setVisibility(VISIBLE);
                historyShadow.setVisibility(GONE);
            }
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        containerClosed_ = true;
    }

    public void completelyClosePanel(final ImageButton reopenButton) {
        // Uses history_view_width as the offset instead of history_list_width, and never changes
        // the shadow. Only the reopen button is revealed, once the slide ends.
        AnimationUtils.translateX(this, getResources().getDimension(R.dimen.history_view_width) * -1, 350, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                reopenButton.setVisibility(VISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        containerClosed_ = true;
    }

    /**
     * Reports the last state that was requested, which can differ from the panel's position on
     * screen while an animation is still running.
     */
    public boolean isContainerClosed() {
        return containerClosed_;
    }

}
