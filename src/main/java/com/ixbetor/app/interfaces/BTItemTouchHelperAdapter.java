package com.ixbetor.app.interfaces;

/**
 * Used for swiping and moving items in recycler views
 *
 */
public interface BTItemTouchHelperAdapter {
    /**
     * Positions are list indices. The item moves from sourcePosition to targetPosition.
     */
    void onItemMove(int sourcePosition, int targetPosition);
    void onItemDismiss(int position);
}
