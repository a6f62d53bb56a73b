/*
 * Checked exception that takes part in limited logging. Every constructor replaces the JVM-filled
 * stack trace with one from BTStackTraceCapture, minus its first two frames. Constructors that
 * take a cause copy the cause's rate-limiting key. The static helpers walk a cause chain from the
 * outside in, stopping at null or at a cause that points to itself.
 */
package com.ixbetor.util;

import com.ixbetor.session.BTStackTraceCapture;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Like BTRuntimeException but does not extend RuntimeException to make it clear this exception should be declared
 * thrown or caught.
 */
public class BTException extends Exception implements BTLimitedLogException
{
    private static final long serialVersionUID = -5292968063299597956L;
    /**
     * Starts true; getAndSet(false) means only the first caller, on any thread, ever sees true.
     */
    private final AtomicBoolean shouldLog_ = new AtomicBoolean(true);
    private String rateLimitingKey_ = null;

    public BTException() {
        super();
        this.setStackTrace(BTException.captureStackTrace());
    }

    public BTException(BTStackTraceCapture stackTrace) {
        super();
        // Uses a capture the caller took earlier instead of the current stack, trimmed the same
        // way.
        this.setStackTrace(BTException.getStackTrace(stackTrace));
    }

    public BTException(String message) {
        super(message);
        this.setStackTrace(BTException.captureStackTrace());
    }
    public BTException(String message, Throwable cause) {
        super(message, cause);
        this.setStackTrace(BTException.captureStackTrace());

        // The wrapper shares the cause's rate-limiting key; the key stays null when the cause is
        // null or not a BTLimitedLogException.
        rateLimitingKey_ = BTLimitedLogException.getRateLimitingKey(cause);
    }
    public BTException(Throwable cause) {
        super(cause);
        this.setStackTrace(BTException.captureStackTrace());

        rateLimitingKey_ = BTLimitedLogException.getRateLimitingKey(cause);
    }

    @Override
    public BTException setRateLimitingKey(String rateLimitingKey) {
        rateLimitingKey_ = rateLimitingKey;
        return this;
    }

    @Override
    public String getRateLimitingKey() {
        return rateLimitingKey_;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getAndUnsetShouldLog()
    {
        return shouldLog_.getAndSet(false);
    }

    /**
     * Clears the flag on every BTLimitedLogException in the chain and returns true only if all of
     * them were still set; a chain with none returns true. Example: outer not yet logged, inner
     * already logged gives false, and both end up cleared.
     */
    public static boolean getAndUnsetShouldLog(Throwable exception) {
        boolean ret = true;
        Throwable lastException = null;
        // The identity check keeps a cause that refers to itself from looping forever.
        while (exception != null && lastException != exception) {
            if (exception instanceof BTLimitedLogException) {
                // Unset every exception in the chain, even once ret is false
                ret = ((BTLimitedLogException) exception).getAndUnsetShouldLog() && ret;
            }
            lastException = exception;
            exception = exception.getCause();
        }
        return ret;

    }

    /**
     * Returns the innermost cause, the exception itself when it has no cause, or null for null
     * input.
     */
    public static Throwable getInitialCause(Throwable exception) {
        Throwable lastException = null;
        while (exception != null && lastException != exception) {
            lastException = exception;
            exception = exception.getCause();
        }
        return lastException;
    }

    /**
     * Returns the outermost exception in the chain that is an instance of type, or null when none
     * is.
     */
    public static <T> T getInitialCauseWithType(Throwable exception, Class<T> type) {
        Throwable lastException = null;
        while (exception != null && lastException != exception) {
            if (type.isAssignableFrom(exception.getClass())) {
                try {
                    return type.cast(exception);
                } catch(ClassCastException e) {
                    return null;
                }
            }
            lastException = exception;
            exception = exception.getCause();
        }
        return null;
    }


    // Returns the captured stack trace without its first two frames.
    static StackTraceElement[] captureStackTrace()
    {
        return BTException.getStackTrace(BTStackTraceCapture.capture());
    }

    static StackTraceElement[] getStackTrace(BTStackTraceCapture stackTrace)
    {
        List<StackTraceElement> stackList = stackTrace.getTrace();
        // Math.max gives a zero-length array when the capture has fewer than two frames, rather
        // than a negative array size.
        StackTraceElement[] stackArray = new StackTraceElement[Math.max(0, stackList.size() - 2)];
        for (int i = 2; i < stackList.size(); i++)
        {
            stackArray[i - 2] = stackList.get(i);
        }

        return stackArray;
    }
}
