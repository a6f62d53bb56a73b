/*
 * Reports the midpoint between two touch points as integer screen coordinates.
 */
package com.ixbetor.app.events;

import android.view.MotionEvent;

public class TwoFingerTapEvent extends ContextMenuShownEvent {
    private final int x_;
    private final int y_;

    public TwoFingerTapEvent(MotionEvent event1, MotionEvent event2) {
        // Converts the second pointer to raw coordinates using the first pointer's offset; with
        // view x 40, raw 100 and the second at 90 this gives 150, so the midpoint is 125.
        int tempX = (int)(event2.getX(event2.getActionIndex()) - event1.getX() + event1.getRawX());
        x_ = (int) ((tempX + event1.getRawX())/2);
        int tempY = (int)(event2.getY(event2.getActionIndex()) - event1.getY() + event1.getRawY());
        y_ = (int) ((tempY + event1.getRawY())/2);
    }

    @Override
    public int getX() {
        return x_;
    }

    @Override
    public int getY() {
        return y_;
    }
}
