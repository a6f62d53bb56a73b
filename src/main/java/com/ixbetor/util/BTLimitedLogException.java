package com.ixbetor.util;

/**
 * Interface for an exception whose logging can be limited
 */
public interface BTLimitedLogException
{
    public static String getRateLimitingKey(BTLimitedLogException exception) {
        return exception == null ? null : exception.getRateLimitingKey();
    }

    /**
     * Null, or any throwable that is not a BTLimitedLogException, gives null.
     */
    public static String getRateLimitingKey(Throwable exception) {
        if (exception instanceof BTLimitedLogException) {
            return ((BTLimitedLogException)exception).getRateLimitingKey();
        }
        return null;
    }

    /**
     * True the first time this is called, false after that.
     * @return The shouldLog state
     */
    boolean getAndUnsetShouldLog();

    /**
     * Implementations return themselves with a narrower type so calls can be chained.
     */
    Exception setRateLimitingKey(String rateLimitingKey);

    String getRateLimitingKey();
}
