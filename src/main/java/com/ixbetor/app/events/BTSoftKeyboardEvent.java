/*
 * Stores the soft keyboard height and a height limit through the BTKeyboardSynchronizer event
 * interface, and derives whether the keyboard is up from them.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.utils.BTKeyboardSynchronizer;

/**
 * Used to set the listener for the height of the soft keyboard.
 */
public class BTSoftKeyboardEvent implements BTKeyboardSynchronizer.BTKeyboardSynchronizerEvent {
    private int height;
    private int limit;

    @Override
    public void setKeyboardHeight(int height) {
        this.height = height;
    }

    @Override
    public void setHeightLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean isKeyboardUp() {
        // Strictly greater: height 300 with limit 300 gives false, and both start at 0, so it
        // stays false until a height is set.
        return this.height > this.limit;
    }

    @Override
    public int getKeyboardHeight() {
        return this.height;
    }
}
