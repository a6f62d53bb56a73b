package com.ixbetor.app.events;

/**
 * Tag event to notify the expression keyboard is now active
 */

public class BTExpressionKeyboardVisibleEvent {
    /**
     * Tag event with no payload; subscribers react to its type alone.
     */
    public BTExpressionKeyboardVisibleEvent() {
    }
}
