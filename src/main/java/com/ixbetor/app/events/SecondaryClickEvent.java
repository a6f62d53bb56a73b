/*
 * Captures a motion event's position as integer coordinates and reports them through the
 * overridden getX and getY.
 */
package com.ixbetor.app.events;

import android.view.MotionEvent;

public class SecondaryClickEvent extends ContextMenuShownEvent {

    private final int x_;
    private final int y_;

    public SecondaryClickEvent(MotionEvent e) {
        // The cast truncates toward zero, so 12.9 becomes 12.
        x_ = (int)e.getX();
        y_ = (int)e.getY();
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
