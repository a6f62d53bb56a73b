/*
 * Carries two counts, resultSize and actualSize, set together in the constructor and each
 * replaceable by its own setter.
 */
package com.ixbetor.app.events;

public class CommentFilterAppliedEvent {
    private int resultSize;
    private int actualSize;

    /**
     * Nothing ties the two values together, so resultSize may exceed actualSize.
     */
    public CommentFilterAppliedEvent(int resultSize, int actualSize) {
        this.resultSize = resultSize;
        this.actualSize = actualSize;
    }

    public int getActualSize() {
        return actualSize;
    }

    public void setActualSize(int actualSize) {
        this.actualSize = actualSize;
    }

    public int getResultSize() {
        return resultSize;
    }

    public void setResultSize(int resultSize) {
        this.resultSize =resultSize;
    }
}
