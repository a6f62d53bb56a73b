package com.ixbetor.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs through SLF4J, but info, warn and error may be dropped when the last argument carries a
 * rate limiting key.
 */
public class BTRateLimitedLogger
{
    // Log could take one of several forms but the last parameter should be a throwable if
    // trying to rate limit
    public BTRateLimitedLogger(Class<?> clazz)
    {
        // Defaults pass 100 as maxEventCount and 300000 ms (5 * 60 * 1000) as expirationMillis.
        this(LoggerFactory.getLogger(clazz), 100, 5 * 60 * 1000);
    }

    public BTRateLimitedLogger(Logger logger, int maxEventCount, long expirationMillis)
    {
        log_ = logger;
        limiter_ = new BTLogRateLimiter(maxEventCount, expirationMillis);
    }

    /**
     * Trace and debug never consult the limiter.
     */
    public void trace(String message, Object... args)
    {
        log_.trace(message, args);
    }

    public void debug(String message, Object... args)
    {
        log_.debug(message, args);
    }

    public void info(String message, Object... args)
    {
        if (shouldLog(args))
        {
            log_.info(message, args);
        }
    }

    public void warn(String message, Object... args)
    {
        if (shouldLog(args))
        {
            log_.warn(message, args);
        }
    }

    public void error(String message, Object... args)
    {
        if (shouldLog(args))
        {
            log_.error(message, args);
        }
    }

    public Logger underlyingLogger()
    {
        return log_;
    }

    // Returns true if log is allowed for this exception type
    private boolean shouldLog(Object[] args)
    {
        if (args.length == 0)
        {
            return true;
        }
        // See if we can get a log exception with a rate limiting key
        final Throwable throwable = args[args.length - 1] instanceof Throwable ? (Throwable) args[args.length - 1] : null;
        //Find an exception with a rate limiting key
        BTLimitedLogException logException =
                BTException.getInitialCauseWithType(throwable, BTLimitedLogException.class);
        String key = BTLimitedLogException.getRateLimitingKey(logException);

        // Messages with no key anywhere in the cause chain are always logged.
        if (key == null)
        {
            return true;
        }
        return limiter_.isLogAllowed(key);
    }


    private final Logger log_;
    private final BTLogRateLimiter limiter_;
}
