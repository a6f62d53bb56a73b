/*
 * Holds one int scroll index, passed in at construction and read back unchanged.
 */
package com.ixbetor.app.events;

public class ScrollCommentViewEvent {
    private int scrollIndex_;

    public ScrollCommentViewEvent(int index) {
        scrollIndex_ = index;
    }

    public int getScrollIndex() {
        return scrollIndex_;
    }
}
