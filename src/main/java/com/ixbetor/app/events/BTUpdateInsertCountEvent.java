/*
 * Carries a single insert count, fixed at construction and exposed read-only.
 */
package com.ixbetor.app.events;

public class BTUpdateInsertCountEvent {
    private int insertCount_;

    public BTUpdateInsertCountEvent(int insertCount) {
        insertCount_ = insertCount;
    }

    public int getInsertCount() {
        return insertCount_;
    }
}
