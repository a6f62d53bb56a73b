package com.ixbetor.app.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import com.ixbetor.app.Constants;

/**
 * Util class for handling animation.
 * Allows setting animation time globally.
 */
public class AnimationUtils {

    /** Default animation duration in milliseconds. */
    public static final int DEFAULT_ANIMATION_TIME = 200;

    public static void translateX(View view, float translatePx, Animator.AnimatorListener animatorListener)
    {
        ViewPropertyAnimator animator = getPropertyAnimator(view, animatorListener);
        animator.translationX(translatePx);
        animator.start();
    }

    public static void translateX(View view, float translatePx, long duration, Animator.AnimatorListener animatorListener)
    {
        ViewPropertyAnimator animator = getPropertyAnimator(view, animatorListener);
        animator.translationX(translatePx);
        // This runs after getPropertyAnimator, so it replaces the default duration.
        animator.setDuration(duration);
        animator.start();
    }


    public static void translateY(View view, float translatePx, Animator.AnimatorListener animatorListener)
    {
        ViewPropertyAnimator animator = getPropertyAnimator(view, animatorListener);
        animator.translationY(translatePx);
        animator.start();
    }

    /** Gets the animator target view's property animator with default duration.
     *
     * @param target The view targeted by the animation.
     * @param animatorListener Optional listener to attach to the animation.
     * @return A property animator with default timing for the specified target.
     */
    private static ViewPropertyAnimator getPropertyAnimator(View target, Animator.AnimatorListener animatorListener)
    {
        ViewPropertyAnimator animator = target.animate();
        animator.setDuration(getAnimationTime());
        // View.animate() returns the same animator on each call for a given view. Skipping a null
        // listener therefore leaves any listener set by an earlier call on that view still
        // attached.
        if(animatorListener != null){
            animator.setListener(animatorListener);
        }
        return animator;
    }

    /** Provide animation on a View's height.
     *
     * @param view The view to resize
     * @param height The height resize towards
     */
    public static void resizeY(final View view, final int height)
    {
        // Starts from the view's current height, which is 0 until the view has been laid out.
        ValueAnimator resizeAnimator = ValueAnimator.ofInt(view.getHeight(), height);
        resizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                // The view must already have layout params. Setting them back on every frame is
                // what makes the view re-layout at the new height.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = val;
                view.setLayoutParams(layoutParams);
            }
        });
        resizeAnimator.setInterpolator(new AccelerateInterpolator());
        resizeAnimator.setDuration(getAnimationTime());
        resizeAnimator.start();
    }

    /** Gets the animation time depending on application lifecycle.
     *
     * @return The desired animation time.
     */
    private static int getAnimationTime(){
        // In test mode the duration is 0, so every animation here jumps straight to its end value.
        return Constants.IN_TEST_MODE ? 0 : DEFAULT_ANIMATION_TIME;
    }
}
