/*
 * Unchecked illegal-argument exception that joins the limited-logging scheme. It holds a shouldLog
 * flag that reads true only once and a settable rate-limiting key. Like BTException, it trims its
 * stack trace through BTException.captureStackTrace. Unlike BTException, its cause-taking
 * constructors do not copy the cause's key, so the key stays null until it is set.
 */
package com.ixbetor.util;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends {@link IllegalArgumentException} and represents an invalid argument passed to a function,
 * with support for limited logging.
 */
public class BTIllegalArgumentException extends IllegalArgumentException implements BTLimitedLogException
{
    private static final long serialVersionUID = -153823133594696490L;

    /**
     * Starts true and is cleared atomically on first read, so concurrent readers cannot both see
     * true.
     */
    private final AtomicBoolean shouldLog_ = new AtomicBoolean(true);
    private String rateLimitingKey_ = null;

    public BTIllegalArgumentException() {
        super();
        this.setStackTrace(BTException.captureStackTrace());
    }
    
    public BTIllegalArgumentException(String message)
    {
        super(message);
        this.setStackTrace(BTException.captureStackTrace());
    }

    public BTIllegalArgumentException(String message, Throwable cause)
    {
        super(message, cause);
        this.setStackTrace(BTException.captureStackTrace());
    }

    public BTIllegalArgumentException(Throwable cause)
    {
        super(cause);
        this.setStackTrace(BTException.captureStackTrace());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getAndUnsetShouldLog()
    {
        return shouldLog_.getAndSet(false);
    }

    @Override
    public BTIllegalArgumentException setRateLimitingKey(String rateLimitingKey) {
        rateLimitingKey_ = rateLimitingKey;
        return this;
    }

    @Override
    public String getRateLimitingKey() {
        return rateLimitingKey_;
    }
}
