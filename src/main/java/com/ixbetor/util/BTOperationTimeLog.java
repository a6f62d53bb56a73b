package com.ixbetor.util;

import java.time.Duration;
import java.time.Instant;

/**
 * Provide utilities for log data of operation time.
 * The additional information gives an operations elapsed time and its 'time bucket' value.
 *
 * The time bucket value is the base-2 logarithm of the run time in milliseconds, rounded to the
 * nearest integer; run times of 1ms or less are in bucket 0.
 */
public class BTOperationTimeLog
{
    /**
     * Dividing a natural log by this gives the base-2 log.
     */
    public static final double NATURAL_LOG_TWO = Math.log(2);
    /**
     * Render an operation took message with the additional time information, in the form:
     * [operationTook:Xms] [timeBucket:Y]
     * @param startTime the start time to log
     * @return the log text
     */
    public static String withStartTime(long startTime)
    {
        // A start time in the future gives a negative run time, which falls in bucket 0.
        long runTimeInMillis = System.currentTimeMillis() - startTime;
        return getString(runTimeInMillis);
    }
    public static String withStartTime(Instant startTime)
    {
        long runTimeInMillis = Duration.between(startTime, Instant.now()).toMillis();
        return getString(runTimeInMillis);
    }
    public static String withElapsedTime(long durationMillis)
    {
        return getString(durationMillis);
    }

    /**
     * Gets the value of the time bucket from a given runtime.
     * @param runTimeInMillis the runtime to translate to a time bucket number
     */
    public static long getTimeBucketValue(long runTimeInMillis)
    {
        // Don't allow logging equal to zero.  Works better with natural log.
        long logSubject = runTimeInMillis <= 0 ? 1 : runTimeInMillis;

        // Rounds log2 to the nearest integer. For example, 1ms gives 0, 3ms gives 2 (1.58), and
        // 1000ms gives 10 (9.97).
        return Math.round(Math.log(logSubject) / NATURAL_LOG_TWO);
    }

    private static String getString(long runTimeInMillis)
    {
        // For example, 1500 gives "[operationTook:1500ms] [timeBucket:11]".
        return BTLoggingUtils.toLogFormat("operationTook:", runTimeInMillis + "ms") + " " +
                BTLoggingUtils.toLogFormat("timeBucket:", getTimeBucketValue(runTimeInMillis) + "");
    }
}
