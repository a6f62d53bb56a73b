package com.ixbetor.app.gestures;

import android.view.MotionEvent;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.DoubleTapEvent;
import com.ixbetor.app.events.SecondaryClickEvent;
import com.ixbetor.app.events.SingleTapUpEvent;
import com.ixbetor.app.events.TwoFingerTapEvent;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.LogUtils;

/**
 *
 * Implementation of the Gesture Listener for GL View operations such as Tap, Double Tap, Pan, Rotate, and Zoom
 *
 */
public class BTDefaultGestureListener extends BTGestureListener{

    private boolean slideInProgress_;

    /**
     * Captured at touch-down. It decides how the taps and moves of the same gesture are treated.
     */
    private int buttons_ = 0;
    
    public BTDefaultGestureListener(BTGLSurfaceView glSurfaceView) {
        super(glSurfaceView);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {

        // With mouse gestures enabled, a secondary-button tap posts only SecondaryClickEvent and
        // skips picking.
        if ((buttons_ & MotionEvent.BUTTON_SECONDARY) != 0 && TweakValues.enableMouseGestures) {
            // Secondary click (right click).
            BTApplication.bus.post(new SecondaryClickEvent(event));
            return true;
        }

        // The user tapped the geometry, so we test if they tapped an object and post the event.
        if(glSurfaceView_.isGlThreadInitialized()) {
            BTPick pick = getCachedPick(event);
            if(pick != null)
                BTApplication.bus.post(new SingleTapUpEvent(pick));
        }
        return true;
    }

    @Override
    public boolean onTwoFingerTapConfirmed(MotionEvent e1, MotionEvent e2) {
        // The user tapped the geometry with 2 fingers, so we post the event.
        BTApplication.bus.post(new TwoFingerTapEvent(e1, e2));
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // The user double taps the geometry, so we post the event.
        BTApplication.bus.post(new DoubleTapEvent());
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {

        buttons_ = e.getButtonState();
        // Save the event for rotating.
        newRotationPoint_ = e;

        // Mouse translation starts at touch-down, while touch rotation waits for the first
        // single-pointer move.
        if(usingTranslateMouseButton())
            startTranslation((int) e.getX(0), (int) e.getY(0));

        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        final int pointerCount = e2.getPointerCount();
        LogUtils.logTouchEvent(">MOVE(%d)", pointerCount);

        // A held translate mouse button takes precedence over pointer count, so mouse drags never
        // rotate or slide.
        if(usingTranslateMouseButton())
            translate((int)e2.getX(0), (int)e2.getY(0));
        else if (pointerCount == 1) {

            // Rotation is only started once a single pointer moves.
            if (newRotationPoint_ != null) {
                // Set rotation point.
                startRotation((int)newRotationPoint_.getX(0), (int)newRotationPoint_.getY(0));
                // Cleared so rotation is started only once from the touch-down point; onPointerUp
                // restarts it from the remaining finger.
                newRotationPoint_ = null;
            }

            // Rotate from new point.
            rotate((int)e2.getX(0), (int)e2.getY(0));

        } else if (pointerCount == 2) {
            // The first two-pointer move starts the slide; later ones continue it until a pointer
            // lifts or the gesture completes.
            if (!slideInProgress_) {
                slideInProgress_ = true;

                // Start slide.
                startSlide((int)e2.getX(0), (int)e2.getY(0), (int)e2.getX(1), (int)e2.getY(1));

            } else {

                // Slide.
                slide((int)e2.getX(0), (int)e2.getY(0), (int)e2.getX(1), (int)e2.getY(1));
            }
        }

        return true;
    }

    @Override
    public boolean onPointerUp(MotionEvent event) {
        final int pointerCount = event.getPointerCount();
        LogUtils.logTouchEvent(">POINTER_UP");
        if (pointerCount == 2) {
            // This is the index of the finger that stays down: if index 1 lifts, index 0 remains,
            // and otherwise index 1 does.
            final int pointerId = (event.getActionIndex() == 1) ? 0 : 1;
            // Rotation restarts at the remaining finger so the next single-pointer move does not
            // jump. A second finger coming back starts a new slide.
            slideInProgress_ = false;
            newRotationPoint_ = null;
            startRotation((int)event.getX(pointerId), (int)event.getY(pointerId));
            return true;
        }
        return false;
    }

    @Override
    public void onGestureCompleted(MotionEvent e){
        // Reset so the next gesture's first two-pointer move starts a new slide. endInteraction
        // here pairs with the startInteraction call in each start helper.
        slideInProgress_ = false;
        glSurfaceView_.endInteraction();
    }

    /**
     * Checks if a translate mouse button (primary or tertiary) is pressed while mouse
     * gestures are enabled
     * @return if we are currently using the mouse to translate the model
     */
    private boolean usingTranslateMouseButton() {
        // Primary counts too, so with mouse gestures enabled a plain left-button drag translates
        // instead of rotating.
        return ((buttons_ & MotionEvent.BUTTON_TERTIARY) != 0 || (buttons_ & MotionEvent.BUTTON_PRIMARY) != 0) && TweakValues.enableMouseGestures;
    }

    private void startTranslation(int currentX, int currentY){
        glSurfaceView_.startInteraction();
        glSurfaceView_.startTranslation(currentX, currentY);
    }

    private void translate(int currentX, int currentY){
        glSurfaceView_.translate(currentX, currentY);
    }

    private void startSlide(int x1, int y1, int x2, int y2){
        glSurfaceView_.startInteraction();
        glSurfaceView_.startSlide(x1, y1, x2, y2);
    }

    private void slide(int x1, int y1, int x2, int y2) {
        glSurfaceView_.slide(x1, y1, x2, y2);
    }

    private void startRotation(int currentX, int currentY){
        glSurfaceView_.startInteraction();
        glSurfaceView_.startRotation(currentX, currentY);
    }

    private void rotate(int currentX, int currentY){
        glSurfaceView_.rotate(currentX, currentY);
    }
}
