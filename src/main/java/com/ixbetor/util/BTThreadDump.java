/*
 * Captures the stack traces of all live threads as indented text and writes them to timestamped
 * ".jstack" files under the logs directory. stackDump builds the text, logThreadDump names the
 * file and writes it, and maybeLogThreadDump calls logThreadDump only when the shared limiter
 * allows. The date format and limiter are static and shared by every caller. Write failures are
 * logged rather than thrown, so callers never see an exception from the file step.
 */
package com.ixbetor.util;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds dumps of the stack traces of all live threads and writes them, rate limited, to files in
 * the logs directory.
 */
public class BTThreadDump
{

    /**
     * Starting capacity of one million characters, so large dumps grow the builder fewer times.
     */
    private static final int INITIAL_STRING_BUILDER_SIZE = 1000000;

    private static final Logger LOG = LoggerFactory.getLogger(BTThreadDump.class);

    private static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss_SSS"); //these thing are not thread safe

    /**
     * Shared gate for maybeLogThreadDump, built from 1 and sixty seconds in milliseconds (60000).
     */
    private static final BTLogRateLimiter LIMITER = new BTLogRateLimiter(1, TimeUnit.SECONDS.toMillis(60));

    /**
     * Taken from the logsDir system property when the class loads, falling back to /tmp.
     */
    private static final String LOGS_DIR = System.getProperty("logsDir", "/tmp");

    public static String stackDump(String reason)
    {
        Map<Thread, StackTraceElement[]> allStackTraces =  Thread.getAllStackTraces();
        StringBuilder sb = new StringBuilder(INITIAL_STRING_BUILDER_SIZE);

        sb.append(reason);
        sb.append(IOUtils.LINE_SEPARATOR);

        sb.append("  |");
        sb.append(IOUtils.LINE_SEPARATOR);

        for (Map.Entry<Thread, StackTraceElement[]> t: allStackTraces.entrySet())
        {
            Thread key = t.getKey();
            // The map is a snapshot, so a thread can end after it is taken; such threads are left
            // out of the dump.
            if (!key.isAlive())
                continue;

            sb.append("  | ");
            sb.append(key.toString());

            sb.append(' ');
            sb.append(key.getState());
            sb.append(IOUtils.LINE_SEPARATOR);

            // The first frame is skipped; frames from the capability filter onwards are left out
            StackTraceElement[] value = t.getValue();
            for (int j = 1; j < value.length; j++)
            {
                StackTraceElement stackTraceElement = value[j];
                // The class name must match exactly, so frames of nested or subclassed types do
                // not stop the walk.
                if ("com.ixbetor.security.spring.filters.BTCapabilityFilter".equals(stackTraceElement.getClassName()))
                {
                    break;
                }
                sb.append("  |         at ");
                sb.append(stackTraceElement.toString());
                sb.append(IOUtils.LINE_SEPARATOR);
            }
            sb.append("  |");
            sb.append(IOUtils.LINE_SEPARATOR);
        }
        sb.append(IOUtils.LINE_SEPARATOR);
        return sb.toString();
    }

    public static void logThreadDump(String reason) {
        String dumpPath;
        // The lock is needed because the shared formatter holds mutable state across format calls.
        synchronized (FILE_DATE_FORMAT) {
            // The file name is the millisecond timestamp plus ".jstack", placed directly in
            // LOGS_DIR.
            dumpPath = String.format("%s/%s.jstack", LOGS_DIR, FILE_DATE_FORMAT.format(new Date()));
        }
        // The dump is built inside the try, so a failure building it is logged like a write
        // failure, and the writer is always closed.
        try (PrintWriter output = new PrintWriter(new FileWriter(dumpPath))) {
            output.write(stackDump(reason));
            LOG.debug("Wrote thread dump file with message {} to {}", reason, dumpPath);
        } catch (Exception e) {
            LOG.error("Failed to write thread dump file with message {} to {}", reason, dumpPath, e);
        }
    }

    /**
     * Unlike logThreadDump, this asks the shared limiter first and only logs a debug line when it
     * refuses.
     */
    public static void maybeLogThreadDump(String reason) {
        if (LIMITER.isLogAllowed()) {
            logThreadDump(reason);
        } else {
            LOG.debug("Skipped writing thead dump file with message {} due to rate limiting", reason);
        }
    }
}
