/*
 * Thin wrappers that send gesture and touch descriptions to Timber at verbose level.
 */
package com.ixbetor.app.utils;

import android.view.MotionEvent;

import timber.log.Timber;

/**
 * Verbose logging of touches and gestures.
 */
public class LogUtils {

    public static void logGestureEvent(String gesture) {
        Timber.v("Gesture: %s", gesture);
    }

    public static void logGestureEvent(String gesture, MotionEvent event) {
        // Coordinates are in the view's own space and are shown with one decimal.
        Timber.v("Gesture: %s at (%.1f, %.1f), %d pointer(s)", gesture, event.getX(), event.getY(), event.getPointerCount());
    }

    public static void logTouchEvent(String format, Object... args) {
        Timber.v(format, args);
    }
}
