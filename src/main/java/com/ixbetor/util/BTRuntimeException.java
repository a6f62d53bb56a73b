package com.ixbetor.util;

import java.util.concurrent.atomic.AtomicBoolean;

public class BTRuntimeException extends RuntimeException implements BTLimitedLogException
{
    private static final long serialVersionUID = -8041714772133681080L;

    public BTRuntimeException()
    {
        // Every constructor replaces the default stack trace with the one from
        // BTException.captureStackTrace.
        setStackTrace(BTException.captureStackTrace());
    }

    public BTRuntimeException(String message)
    {
        super(message);
        setStackTrace(BTException.captureStackTrace());
    }

    public BTRuntimeException(String message, Throwable cause)
    {
        super(message, cause);
        setStackTrace(BTException.captureStackTrace());
        // Check the cause in case this is a limited log exception so we can inherit the key
        rateLimitingKey_ = BTLimitedLogException.getRateLimitingKey(cause);
    }

    public BTRuntimeException(Throwable cause)
    {
        super(cause);
        setStackTrace(BTException.captureStackTrace());
        // Check the cause in case this is a limited log exception so we can inherit the key
        rateLimitingKey_ = BTLimitedLogException.getRateLimitingKey(cause);
    }

    /**
     * By default every exception should log. Returns whether this exception should still be logged
     * and marks it so that later calls return false.
     */
    @Override
    public boolean getAndUnsetShouldLog()
    {
        // getAndSet hands the true result to exactly one caller, even across threads.
        return shouldLog_.getAndSet(false);
    }

    @Override
    public BTRuntimeException setRateLimitingKey(String key)
    {
        rateLimitingKey_ = key;
        return this;
    }

    @Override
    public String getRateLimitingKey()
    {
        return rateLimitingKey_;
    }

    // Returns true if an exception in the cause chain says it should be rethrown
    public static boolean shouldRethrow(Throwable throwable)
    {
        Throwable previousCause = null;
        // The second condition stops the walk if a cause returns itself.
        while (throwable != null && previousCause != throwable)
        {
            BTRuntimeException btRuntime = BTUtil.as(BTRuntimeException.class, throwable);
            if (btRuntime != null && btRuntime.rethrowAlways())
            {
                return true;
            }
            previousCause = throwable;
            throwable = throwable.getCause();
        }
        return false;
    }

    // Child classes should override this to indicate exception should be rethrown
    public boolean rethrowAlways()
    {
        return false;
    }
    private final AtomicBoolean shouldLog_ = new AtomicBoolean(true);
    private String rateLimitingKey_ = null;
}
