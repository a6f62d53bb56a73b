/*
 * Allows at most maxCount logs per key, counting events in a BTRecentEventTracker built per key
 * with maxCount and expirationMillis. isLogAllowed is synchronized, and it records an event only
 * when it answers true. Trackers that report no events are swept out at most about once a second.
 */
package com.ixbetor.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Small log rate limiting class.  This class is designed to rate limit
 * based on the number of logs per key in a time range, measured in
 * wall clock time.
 */
public class BTLogRateLimiter
{
    private static final int CLEANUP_EVERY_MILLIS = 1000;

    /**
     * Key used by the no-argument isLogAllowed, so all such callers share one limit.
     */
    private static String GLOBAL_KEY = "*";

    private final Map <String, BTRecentEventTracker> keyToTimes_ = new HashMap<>();
    private final int maxCount_;
    private final long expirationMillis_;
    private long lastCleanupTime_;

    public BTLogRateLimiter(final int maxCount,
                            final long expirationMillis)
    {
        maxCount_ = maxCount;
        expirationMillis_ = expirationMillis;
        lastCleanupTime_ = System.currentTimeMillis();
    }

    public synchronized boolean isLogAllowed(final String key)
    {
        final long currentTime = System.currentTimeMillis();
        cleanupAllKeys(currentTime);

        final BTRecentEventTracker times = keyToTimes_.computeIfAbsent(key, s -> new BTRecentEventTracker(maxCount_, expirationMillis_));

        // A refusal adds no event, so refused calls do not raise the key's count.
        if (times.size() >= maxCount_)
        {
            return false;
        }
        else
        {
            times.addEvent();
            return true;
        }
    }

    public boolean isLogAllowed()
    {
        return isLogAllowed(GLOBAL_KEY);
    }

    private void cleanupAllKeys(final long currentTime)
    {
        // Runs when at least CLEANUP_EVERY_MILLIS has passed, or when the clock reads at or before
        // the last cleanup, so a wall clock that jumps back does not stall cleanup. Example: last
        // 5000, now 5600 skips; now 6000 cleans.
        if (currentTime <= lastCleanupTime_ || currentTime - lastCleanupTime_ >= CLEANUP_EVERY_MILLIS)
        {
            lastCleanupTime_ = currentTime;

            // Dropping empty trackers keeps the map from holding every key ever seen.
            keyToTimes_.values().removeIf(x -> x.size() == 0);
        }
    }
}
