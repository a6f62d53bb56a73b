/*
 * A TimeoutException whose logging can be rate limited. It captures its stack through BTException
 * and is keyed by a fresh object id by default. Its log flag can be claimed only once.
 * isCausedByTimeout reports whether the root cause of a throwable is one of these.
 */
package com.ixbetor.util;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Timeout exception with rate-limited logging.
 */
public class BTTimeoutException extends TimeoutException implements BTLimitedLogException
{
    private static final long serialVersionUID = -6042387280835986442L;
    /**
     * The atomic swap means that across all threads only the first getAndUnsetShouldLog call
     * returns true.
     */
    private final AtomicBoolean shouldLog_ = new AtomicBoolean(true);
    private String rateLimitingKey_ = BTLoggingUtils.getObjectId(); // doesn't rate limit by default

    public BTTimeoutException()
    {
        setStackTrace(BTException.captureStackTrace());
        // Each constructor gives the instance a new id, so separate instances get separate keys
        // unless a caller sets a shared one.
        setRateLimitingKey(BTLoggingUtils.getObjectId());
    }

    public BTTimeoutException(String message)
    {
        super(message);
        setStackTrace(BTException.captureStackTrace());
        setRateLimitingKey(BTLoggingUtils.getObjectId());
    }

    @Override
    public boolean getAndUnsetShouldLog()
    {
        return shouldLog_.getAndSet(false);
    }

    @Override
    public BTTimeoutException setRateLimitingKey(String rateLimitingKey)
    {
        rateLimitingKey_ = rateLimitingKey;
        return this;
    }

    @Override
    public String getRateLimitingKey()
    {
        return rateLimitingKey_;
    }

    public static boolean isCausedByTimeout(Throwable ex)
    {
        // The check uses the innermost cause, so a timeout wrapped in other exceptions still
        // counts.
        Throwable initialCause = BTException.getInitialCause(ex);
        return initialCause instanceof BTTimeoutException;
    }
}
