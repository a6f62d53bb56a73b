package com.ixbetor.util;

import java.util.LinkedList;

public class BTRecentEventTracker {
    private final int maxCount_;
    private final long expirationMillis_;
    private LinkedList<Long> recentEvents_ = new LinkedList<>();

    public BTRecentEventTracker(int maxEventCount, long expirationMillis) {
        maxCount_ =  maxEventCount;
        expirationMillis_ = expirationMillis;
    }

    // Adds an event timestamped.  If we have reached the cap remove the head of the queue
    public void addEvent() {
        long now = System.currentTimeMillis();
        cleanup(now);
        recentEvents_.addLast(now);
        // Keep a limited number of the most recent events for comparison
        if (recentEvents_.size() > maxCount_) {
            recentEvents_.removeFirst();
        }
    }

    public int size() {
        long now = System.currentTimeMillis();
        cleanup(now);
        return recentEvents_.size();
    }

    // Returns true if the number of recent events is already at the max
    public boolean atLimit() {
        return size() >= maxCount_;
    }

    // Removes events from the head of the queue if they are currently expired
    private void cleanup(long now) {
        // An event exactly expirationMillis_ old still counts. Only strictly older ones are
        // dropped from the head.
        while (!recentEvents_.isEmpty() && now - recentEvents_.peekFirst() > expirationMillis_) {
            recentEvents_.removeFirst();
        }
    }
}
