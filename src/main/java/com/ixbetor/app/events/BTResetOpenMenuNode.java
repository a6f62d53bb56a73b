package com.ixbetor.app.events;

/**
 * Sent to BTLeftNavigationViewController to add the drawer back and remove the uri
 */
public class BTResetOpenMenuNode {
    /**
     * Carries no data; receivers act on the arrival of the event alone.
     */
    public BTResetOpenMenuNode() {
    }
}
