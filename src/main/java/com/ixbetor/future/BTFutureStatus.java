package com.ixbetor.future;

/** Status of completion. */
public enum BTFutureStatus {
    /**
     * INCOMPLETE holds only until completion. CANCELLED takes precedence over EXCEPTIONAL.
     */
    INCOMPLETE, CANCELLED, EXCEPTIONAL, NORMAL;
}
