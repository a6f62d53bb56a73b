package com.ixbetor.session;

import com.ixbetor.util.BTException;
import com.ixbetor.util.BTLogStackTrace;
import com.ixbetor.util.BTLoggingUtils;
import com.ixbetor.util.BTOperationTimeLog;
import com.ixbetor.util.options.BTOptions;

import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A runnable that will capture the {@link BTSession} associated with the thread that created it
 * and set it as the active {@link BTSession} on the thread in which it is run.
 */
public class BTSessionCapturingRunnable implements Runnable {

    /** The number of milliseconds after which the execution time of the runnable is logged. */
    private static final long LOG_AFTER_MS = 30_000;

    // Useful string to find in all thread names for identifying which threads belong to this
    // seqExec.
    public static final String THREAD_NAME_PREFIX =  "SequentialExecutor: ";

    private static final Logger LOG = LoggerFactory.getLogger(BTSessionCapturingRunnable.class);

    /** Number of minutes after which a still running runnable is reported as stuck.
     * User should invoke  {@link #setDelayCheckTimeout(int)} to change.
     */
    private static long DEFAULT_TIMEOUT_MINUTES = 10;

    /** How early will a delayed checkin check-in, in seconds. */
    private static final long TIMEOUT_EARLY_SECONDS = 10;

    /** Static variable shared by all operations. */
    private static final ScheduledExecutorService DELAY_CHECK_EXECUTOR = new BTDelayCheckExecutor();

    /** The creation time of the session capturing runnable wrapper. Measured in ms. */
    private final long createdAt_ = System.currentTimeMillis();

    /** The runnable that will be run when this object is invoked. */
    private final Runnable runnable_;

    /** The session that will be set when this object is invoked. */
    private final BTSessionPreserver preserver_;

    /** The stack trace at the time of this class's construction (usually this is the time when this class will be executed on a thread pool) */
    private final BTStackTraceCapture stackTrace_;

    /** The thread ID of the thread that was running when this was created */
    private final long creatingThreadId_;

    /**
     * Wrap a {@link Runnable} unless it is already a {@link BTSessionCapturingRunnable}.
     *
     * @param runnable   the Runnable to wrap
     *
     * @return   this method will return an object of type {@link BTSessionCapturingRunnable}.
     */
    public static BTSessionCapturingRunnable wrapping(Runnable runnable) {
        // An existing wrapper is returned as is, so the session and stack trace stay those
        // captured when it was first wrapped, not those of the calling thread.
        if (runnable instanceof BTSessionCapturingRunnable)
            return (BTSessionCapturingRunnable)runnable;
        else
            return new BTSessionCapturingRunnable(runnable);
    }

    /**
     * Overrides the default number of minutes to wait before checking whether a {@link Runnable}
     * scheduled to run for this class is still running.
     *
     * This is a static variable and all executors should set the same value.
     *
     * @param minutes                   the timeout in minutes
     */
    public static void setDelayCheckTimeout(int minutes) {
        // Read at the start of each run(), so only runs starting later use the new value; checks
        // already scheduled keep their delay. Values of zero or less make the check fire at once.
        DEFAULT_TIMEOUT_MINUTES = minutes;
    }

    /**
     * Captures the current {@link BTSession}
     * and any {@code Runnable} parameters that are passed in.
     *
     * @param r       Runnable to run with this class's Runnable implementation.
     */
    private BTSessionCapturingRunnable(Runnable r, BTStackTraceCapture stackTrace) {
        this.runnable_ = r;
        this.preserver_ = new BTSessionPreserver();
        this.stackTrace_ = stackTrace;
        // Shown as "parent=<id>" in the worker's thread name while this runs.
        this.creatingThreadId_ = Thread.currentThread().getId();
    }

    /**
     * Captures the current {@link BTSession}
     * and any {@code Runnable} parameters that are passed in.
     *
     * @param r       Runnable to run with this object's Runnable implementation.
     */
    public BTSessionCapturingRunnable(Runnable r) {
        this(r, BTStackTraceCapture.capture());
    }

    public static BTSessionCapturingRunnable withoutStackTrace(Runnable r) {
        // Nothing is captured, so getTrace() returns an empty list and the trace's set() and
        // reset() do nothing.
        return new BTSessionCapturingRunnable(r, BTStackTraceCapture.noCapture());
    }

    public Runnable getBaseRunnable() {
        return runnable_;
    }

    /**
     * Run the {@link Runnable} passed in at creation time after having set the {@link BTSession} in
     * the new thread.
     */
    @Override
    public void run() {
        // Must come first. It installs the creator's logging state, which the Preserver below
        // copies for the stuck check and setNewThreadName reads.
        preserver_.set();
        stackTrace_.set();
        // Taken after preserver_.set(), so it holds the task's logging context; the check thread
        // applies it before warning.
        final BTLoggingUtils.Preserver preserver = new BTLoggingUtils.Preserver();
        Thread curThread = Thread.currentThread();
        String origName = curThread.getName();
        ScheduledFuture<?> detector = null;
        try {
            setNewThreadName(origName);
            // With the default 10 minutes this is 600 - 10 = 590 seconds.
            long timeoutSecs = TimeUnit.MINUTES.toSeconds(DEFAULT_TIMEOUT_MINUTES) - TIMEOUT_EARLY_SECONDS;
            detector = DELAY_CHECK_EXECUTOR.schedule(() -> {
                // The worker's current frames come first, followed by the frames recorded where
                // this runnable was created.
                StackTraceElement[] stackTrace = (StackTraceElement[]) ArrayUtils.addAll(curThread.getStackTrace(), this.getTrace().toArray());
                BTException stuck = new BTLogStackTrace("Stuck runnable");
                stuck.setStackTrace(stackTrace);
                // Runs on the shared check thread: drop its own logging state, apply the task's
                // for this warning, then reset.
                BTLoggingUtils.clear();
                preserver.set();
                String activity = BTThreadActivity.getActivity(curThread);
                // The trailing exception has no placeholder, so SLF4J logs it as the stack trace.
                LOG.warn(" {} seems to be stuck. {}", curThread.getName(), activity.isEmpty() ? "" : "Activity = " + activity, stuck);
                preserver.reset();
            }, timeoutSecs, TimeUnit.SECONDS);

            // Measure how long the runnable takes
            long beforeRun = System.currentTimeMillis();
            runnable_.run();
            long timeMs = System.currentTimeMillis() - beforeRun;
            // Only runs longer than 30,000 ms are logged; runs that throw skip this timing log.
            if (timeMs > LOG_AFTER_MS) {
                // Include a stack trace only when modeling service heartbeats are enabled.
                if (BTOptions.useModelingServiceHeartbeats()) {
                    LOG.debug("Execution of {} {}", runnable_, BTOperationTimeLog.withElapsedTime(timeMs), new BTLogStackTrace());
                } else {
                    LOG.debug("Execution of {} {}", runnable_, BTOperationTimeLog.withElapsedTime(timeMs));
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed so the pool thread goes on; Errors are logged
            // and rethrown.
            LOG.error(e.getClass().getSimpleName() + " in SessionCapturingRunnable", e);
        } catch (Error e) {
            LOG.error("Error in SessionCapturingRunnable", e);
            throw e;
        } finally {
            // false: a check already running is not interrupted; with remove-on-cancel a pending
            // check leaves the queue now.
            detector.cancel(false);
            BTThreadActivity.clearThreadActivity();

            // Restore the pool thread's name, session and trace state so the next task on it
            // starts from them.
            Thread.currentThread().setName(origName);
            preserver_.reset();
            stackTrace_.reset();
        }
    }

    /**
     * Allow client to check if the task has timed out.
     * @param delay                     The time, in the given unit, after creation at which the task is expected to have completed.
     * @param unit                      The unit of {@code delay}.
     * @return true if at least {@code delay} has passed since this runnable was created
     */
    public boolean readyToTimeOut(long delay, TimeUnit unit) {
        // Age counts from construction, not from when run() began, so queue time is included. E.g.
        // delay 2 with SECONDS is 2,000 ms.
        long ageMs = System.currentTimeMillis() - createdAt_;
        return ageMs >= unit.toMillis(delay);
    }

    /**
     * Returns the creation-time stack trace element of this runnable if some stack trace
     * information was captured, or an empty list otherwise.
     *
     * @return the trace
     */
    public Collection<StackTraceElement> getTrace() {
        return stackTrace_.getTrace();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + runnable_;
    }

    /**
     * Sets the thread name with optional details about this runnable.
     *
     * @param oldThreadName  The old name; its executor part, if any, is appended to the new thread name.
     */
    private void setNewThreadName(String oldThreadName) {
        StringBuilder newName = new StringBuilder();

        // Change thread name to indicate what task this thread is running and who it belongs to.
        if (BTLoggingUtils.getTraceId() != null) {
            newName.append(" traceId=").append(BTLoggingUtils.getTraceId());
        }
        if (BTLoggingUtils.getObjectId() != null) {
            newName.append(" objId=").append(BTLoggingUtils.getObjectId());
        }
        if (BTLoggingUtils.getUserId() != null) {
            newName.append(" userId=").append(BTLoggingUtils.getUserId());
        }

        // Include the thread ID of the parent.
        newName.append(" parent=").append(creatingThreadId_);
        // Drops the leading space; " parent=" is always appended, so the builder is never empty
        // here.
        newName.deleteCharAt(0);
        // E.g. "traceId=t1 userId=u1 parent=42 (SequentialExecutor: 3)". Only the old name's text
        // from the prefix on is kept; a name without the prefix is not carried over.
        final int start = oldThreadName.indexOf(THREAD_NAME_PREFIX);

        // Keep the executor part of the old name, if there is one.
        if (start >= 0) {
            newName.append(" (").append(oldThreadName.substring(start)).append(")");
        }
        Thread.currentThread().setName(newName.toString());
    }

    /** Internal sub-class to allow monitoring of threads to identify whether they are stuck. */
    private static class BTDelayCheckExecutor extends ScheduledThreadPoolExecutor {

        BTDelayCheckExecutor() {
            // One thread serves the stuck checks of all runnables, so a slow check delays the
            // others.
            super(1, r -> {
                Thread t = new Thread(r);
                t.setDaemon(true);
                return t;
            });

            // Remove cancelled delay checks from the queue right away, so they don't build up
            // in this executor when many runnables are being run.
            this.setRemoveOnCancelPolicy(true);
        }
    }
}
