package com.ixbetor.future;

import com.ixbetor.session.BTSessionCapturingRunnable;
import com.ixbetor.session.BTThreadLocalData;
import com.ixbetor.util.BTAssertionException;
import com.ixbetor.util.BTCancellationException;
import com.ixbetor.util.BTCancellationSeverity;
import com.ixbetor.util.BTException;
import com.ixbetor.util.BTLogRateLimiter;
import com.ixbetor.util.BTLogStackTrace;
import com.ixbetor.util.BTRandomness;
import com.ixbetor.util.BTTimeoutException;
import com.ixbetor.util.options.BTOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.Instant;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Like Java's CompletableFuture, but with thrown exceptions.
 */
public class BTCompletableFuture<T> extends BTAbstractChainableFuture<T> {
    
    // Tag appended to timeout messages so they can be found in the logs.
    private static final String TIMEOUT_SCTAG = "[sctag:TIMEOUT]";
    
    /**
     * Default timeout in minutes: 10 with modeling service heartbeats, otherwise 600000.
     * overrideTimeout can change it only when heartbeats are used.
     */
    private static int DEFAULT_TIMEOUT = BTOptions.useModelingServiceHeartbeats() ? 10 : 600000;
    private static final TimeUnit DEFAULT_TIMEOUT_UNIT = TimeUnit.MINUTES;

    /**
     * One thread runs every future's timeout task and unhandled-exception warning, so these tasks
     * must stay short.
     */
    private static final ScheduledThreadPoolExecutor SCHEDULED_EXECUTOR = new ScheduledThreadPoolExecutor(1, new ThreadFactory(){
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "sched-timeout");
        }});
    static {
        // Every completion cancels its timeout task. Removing cancelled tasks at once keeps them
        // from piling up in the queue until their delay expires.
        SCHEDULED_EXECUTOR.setRemoveOnCancelPolicy(true);
        // Keeps the delay check of session-capturing runnables equal to the default timeout.
        // overrideTimeout updates both together.
        BTSessionCapturingRunnable.setDelayCheckTimeout(DEFAULT_TIMEOUT);
    }

    private static final Logger LOG = LoggerFactory.getLogger(BTCompletableFuture.class);

    /**
     * Shared by the timeout log and the unhandled-exception warning, each limited under its own
     * key.
     */
    private static final BTLogRateLimiter LOG_RATE_LIMITER = new BTLogRateLimiter(10, 1000);
    
    /**
     * Reaches zero exactly once, inside the monitor in privateComplete. A zero count is what
     * isDone and the getters treat as completed.
     */
    private final CountDownLatch latch_ = new CountDownLatch(1);

    /**
     * Concurrent queue because triggers are added without the monitor. drainTo removes them, so
     * each trigger runs at most once.
     */
    private final BlockingQueue<BTVoidFunction<? super BTChainableFuture<? extends T>>> completionTriggerQueue_ = new LinkedBlockingQueue<>();

    // Set to true if get, getNormallyNow, getExceptionNow or addCompletionTrigger
    // are called. When any of these happens, we consider the exception to have been "handled".
    private boolean consumerPresent_ = false;
    /**
     * cancelled_, ex_ and result_ are written under the monitor before the latch count drops. They
     * are read only once the latch is at zero, or from under the monitor.
     */
    private boolean cancelled_ = false;

    // Exception of an exceptional or cancelled completion; null in case
    // of a normal completion.
    private Throwable ex_ = null;
    private T result_ = null;

    // Instants are thread safe (they don't change).
    private final Instant creationTime_ = Instant.now();
    
    private final String id_;
    private volatile String errorOnTimeout_;
    private final long timeout_;
    private final TimeUnit timeoutUnit_;

    // Stack trace of the creation of this future, logged at warn together with an
    // unhandled exception to show where the future was created.
    // Only captured when requested or when exception debugging is enabled.
    private final BTException creationStackTrace_;
    
    /**
     * Static. It affects only futures created, or completed exceptionally, after the change.
     */
    private static boolean exceptionDebuggingEnabled_ = false;
    
    /**
     * Set under the monitor when an exceptional completion schedules a warning. Cancelled by
     * setConsumerPresent.
     */
    private ScheduledFuture<?> exceptionTimeoutFuture_; 
    
    public static int getDefaultTimeout() {
        return DEFAULT_TIMEOUT;
    }

    public static TimeUnit getDefaultTimeoutUnit() {
        return DEFAULT_TIMEOUT_UNIT;
    }

    public static int getDefaultTimeoutInSeconds() {
        // Example: the default of 10 minutes gives 600. toIntExact throws ArithmeticException if
        // the result does not fit an int.
        return Math.toIntExact(TimeUnit.SECONDS.convert(getDefaultTimeout(), getDefaultTimeoutUnit()));
    }

    /**
     * Override the default timeout for all CompletableFutures.
     * Only takes effect when modeling service heartbeats are used.
     *
     * @param timeoutInMin - the new default timeout in minutes
     * @return The previous default timeout.
     */
    public static int overrideTimeout(int timeoutInMin) {
        // The previous value is returned even when heartbeats are off and nothing changes.
        final int old = DEFAULT_TIMEOUT;

        if (BTOptions.useModelingServiceHeartbeats()) {
            DEFAULT_TIMEOUT = timeoutInMin;
            BTSessionCapturingRunnable.setDelayCheckTimeout(timeoutInMin);
        }
        return old;
    }

    /**
     * @param state - if exception debugging is enabled or not
     **/
    public static void setExceptionDebugging(boolean state) {
        exceptionDebuggingEnabled_ = state;
    }

    /**
     * End the thread that handles scheduled timeouts for CompletableFuture.
     * @param timeout The timeout value of how long to wait for termination
     * @param unit The timeout unit
     */
    public static void shutdown(int timeout, TimeUnit unit) {
        try {
            SCHEDULED_EXECUTOR.shutdown();
            SCHEDULED_EXECUTOR.awaitTermination(timeout, unit);
        } catch (InterruptedException e) {
            SCHEDULED_EXECUTOR.shutdownNow();
        }
    }

    public BTCompletableFuture() {
        this("", DEFAULT_TIMEOUT, DEFAULT_TIMEOUT_UNIT, null, false, true);
    }

    /**
     * @param errorOnTimeout The description of this call that gets included in the exception in case of a timeout.
     */
    public BTCompletableFuture(final String errorOnTimeout) {
        this(errorOnTimeout, DEFAULT_TIMEOUT, DEFAULT_TIMEOUT_UNIT, null, false, true);
    }

    public BTCompletableFuture(final String errorOnTimeout, long timeout, TimeUnit timeoutUnit) {
        this(errorOnTimeout, timeout, timeoutUnit, null, false, true);
    }
    
    public static <T> BTCompletableFuture<T> withCapturedStackTrace(String errorOnTimeout) {
        return new BTCompletableFuture<T>(errorOnTimeout, DEFAULT_TIMEOUT, DEFAULT_TIMEOUT_UNIT, null, true, true);
    }

    public static <T> BTCompletableFuture<T> noLogOnTimeout(long timeout, TimeUnit timeoutUnit) {
        return new BTCompletableFuture<>("", timeout, timeoutUnit, null, false, false);
    }

    public static <T> BTCompletableFuture<T> noLogOnTimeout() {
        return new BTCompletableFuture<>("", DEFAULT_TIMEOUT, DEFAULT_TIMEOUT_UNIT, null, false, false);
    }

    private BTCompletableFuture(String errorOnTimeout, long timeout, TimeUnit timeoutUnit, String id, 
            boolean alwaysCaptureStackTrace, boolean logOnTimeout) {
        // Every constructor call in this class passes a null id, so the id is always a random
        // 10-character string.
        id_ = StringUtils.isNotBlank(id) ? id : BTRandomness.alphaNumericString(10);
        
        errorOnTimeout_ = errorOnTimeout;

        // A timeout set for the current thread takes precedence over the given one.
        final long remainingTimeout = BTThreadLocalData.getTimeoutInMinutes();
        // Precedence: a positive thread-local timeout, then a positive given timeout, then the
        // default. Example: a thread-local 5 turns a requested 30 seconds into 5 minutes.
        if (remainingTimeout > 0) {
            timeout_ = remainingTimeout;
            timeoutUnit_ = TimeUnit.MINUTES;
        } else if (timeout <= 0) {
            timeout_ = DEFAULT_TIMEOUT;
            timeoutUnit_ = DEFAULT_TIMEOUT_UNIT;
        } else {
            timeout_ = timeout;
            timeoutUnit_ = timeoutUnit;
        }
        
        /**
         * There is significant performance overhead for generating stack traces. Therefore
         * this is only done when the creator requests it or exceptionDebuggingEnabled_ is set.
         */
        creationStackTrace_ = alwaysCaptureStackTrace || exceptionDebuggingEnabled_ ? 
                new BTException("Future creation for " + id_) : null;
        
        // Once all the parameters are set, and the id and timeout are fully determined,
        // then we can put any of this on the (concurrent) scheduler's queue.
        scheduleTimeout(logOnTimeout);
    }

    /**
     * Schedules exceptional completion with a BTTimeoutException after timeout_. The timeout path
     * passes false, so a timeout never schedules the unhandled-exception warning.
     */
    private void scheduleTimeout(boolean logOnTimeout) {
        ScheduledFuture<?> asyncFuture = SCHEDULED_EXECUTOR.schedule(new BTSessionCapturingRunnable( () -> {
            if (!isDone()) {
                // isDone is only a fast path. privateComplete decides any race, and justCompleted
                // is false if another completion won.
                boolean justCompleted = privateCompleteExceptionally(new BTTimeoutException("Future Id " + id_ + " After " + timeout_ + " " + 
                        timeoutUnit_.toString().toLowerCase() + ": " + errorOnTimeout_ + " " + TIMEOUT_SCTAG), false);
                if (justCompleted) {
                    if (logOnTimeout) {
                        if (LOG_RATE_LIMITER.isLogAllowed("TIMEOUT")) {
                            LOG.info("Future {} timed out: {} (creation time: {})", id_, errorOnTimeout_, creationTime_, new BTLogStackTrace("TIMEOUT"));
                        }
                        
                    }                    
                }
            }
        }), timeout_, timeoutUnit_);
        // Cancels the timeout task on any completion. It goes through privateAddCompletionTrigger
        // so it does not count as a consumer.
        privateAddCompletionTrigger(f -> {
            asyncFuture.cancel(false);
        });
    }
    
    /**
     * Returns false and ignores the result if the future is already complete.
     */
    public boolean complete(final T result) {
        return privateComplete(new Runnable() {

            @Override
            public void run() {
                result_ = result;
            }
        });
    }

    /**
     *  Completes this future with the given future and, if requested, includes the id
     *  of that future in the error message of this future's timeout.
     */
    public void completeWithFuture(final BTChainableFuture<? extends T> future, boolean includeInTimeOutError) {
        if (includeInTimeOutError && future != null) {
            // errorOnTimeout_ is volatile, so the timeout thread sees this appended text.
            errorOnTimeout_ = errorOnTimeout_ + " completeWithFuture with " + future.getFutureId();
        }
        completeWithFuture(future);
    }
    
    public <U extends T> void completeWithFuture(final BTChainableFuture<? extends U> future) {
        // A null future completes this one normally with null.
        if (future == null) {
            complete(null);
            return;
        }

        future.addCompletionTrigger(new BTAbstractChainableFuture.BTCompleterBase<U, T>(this) {
            @Override
            void onNormal(U value) {
                BTCompletableFuture.this.complete(value);
            }
        });
    }

    public boolean completeExceptionally(final Throwable ex) {
        return privateCompleteExceptionally(ex, true);        
    }
    
    private boolean privateCompleteExceptionally(final Throwable ex, boolean scheduleExceptionTimeout) {
        LOG.trace("privateCompleteExceptionally called for {}, isDone : {}", id_, isDone());
        // A null exception is rejected because a null ex_ means normal completion.
        if (ex == null) {
            throw new BTAssertionException("completeExceptionally called with a null exception for id " + id_ );
        }
        return privateComplete(new Runnable() {
                
            @Override
            public void run() {
                boolean logIt;
                if (ex instanceof BTCancellationException) {
                    cancelled_ = true;
                    // A cancellation with NORMAL severity is never logged.
                    logIt = exceptionDebuggingEnabled_ && ((BTCancellationException)ex).getSeverity() != BTCancellationSeverity.NORMAL;
                } else {
                    logIt = exceptionDebuggingEnabled_;
                }
                ex_ = ex;
                LOG.trace("privateComplete.run called for {}. logIt = {}", id_, logIt);
                // If logging indicated, but we haven't yet seen a consumer, then in a while if that
                // hasn't changed, then log at warn.
                if (logIt && scheduleExceptionTimeout && !consumerPresent_) {
                    final Instant instant = Instant.now();
                    // The warning fires after the same delay as the future's own timeout. It is
                    // skipped if a consumer has appeared by then.
                    exceptionTimeoutFuture_ = SCHEDULED_EXECUTOR.schedule(
                            new BTSessionCapturingRunnable( () -> {
                                synchronized (BTCompletableFuture.this) {
                                    if (!consumerPresent_) {
                                        if (LOG_RATE_LIMITER.isLogAllowed("Unhandled exception")){
                                            LOG.warn("Unhandled async exception occurred for future {} at {} (future created at {})", id_, instant, creationTime_, ex_);
                                            if (creationStackTrace_ != null) {
                                                LOG.warn("Future {} : Unhandled async exception full creation stack trace:", id_, creationStackTrace_);
                                            }
                                        }                                        
                                    }
                                }

                            }), timeout_,  timeoutUnit_);
                }
            } // public void run
        }); // privateComplete
    } // private boolean privateCompleteExceptionally

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // No thread is interrupted. The flag only picks the severity: true gives EXCEPTIONAL,
        // false gives NORMAL.
        return cancelWithMessage(( mayInterruptIfRunning ? BTCancellationSeverity.EXCEPTIONAL : BTCancellationSeverity.NORMAL),
                                 "Future " + id_ + " cancelled.");
    }

    public boolean cancelWithMessage(final BTCancellationSeverity severity, final String message) {
        LOG.trace("cancelWithMessage called for {}", id_);
        BTCancellationException ex = new BTCancellationException(severity, message);
        // Cancellation sets no warning and never logs.
        return privateComplete( () -> {
            cancelled_ = true;
            ex_ = ex;
        });
    }

    @Override
    public void waitForCompletion() throws InterruptedException {
        // Waits twice the timeout. Example: 10 minutes waits 20. By then the scheduled timeout
        // should already have completed the future.
        if (!latch_.await(timeout_*2, timeoutUnit_)) {
            LOG.warn("Future {} timed out improperly: {}", id_, errorOnTimeout_);
            throw new BTAssertionException("waitForCompletion timed out for " + id_ + " after " + timeout_*2
                                            + " " + timeoutUnit_.toString().toLowerCase() + ": " + errorOnTimeout_) ;
        }
    }

    @Override
    public void addCompletionTrigger(BTVoidFunction<? super BTChainableFuture<? extends T>> onCompletion) {
        // Marked before adding, so an already scheduled unhandled-exception warning gets
        // cancelled.
        setConsumerPresent();
        privateAddCompletionTrigger(onCompletion);
    }

    public BTException getCreationStackTrace() {
        return creationStackTrace_;
    }
    
    private synchronized void setConsumerPresent() {
        consumerPresent_ = true;
        // A consumer is present, so the scheduled unhandled exception warning is no longer needed.
        ScheduledFuture<?> exceptionTimeoutFuture = exceptionTimeoutFuture_;
        if (exceptionTimeoutFuture != null) {
            exceptionTimeoutFuture.cancel(true);
        }
    }

    private void privateAddCompletionTrigger(BTVoidFunction<? super BTChainableFuture<? extends T>> onCompletion) {
        // Add first, then check. If completion happens in between, privateComplete drains after
        // counting down and picks this trigger up.
        completionTriggerQueue_.add(onCompletion);
        if (isDone()) {
            drainTriggerQueue();
        }
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        waitForCompletion();
        return privateGet();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Expiry here neither completes the future nor marks a consumer present, because
        // privateGet is not reached.
        if (!latch_.await(timeout, unit)) {
            throw new BTTimeoutException();
        }
        return privateGet();
    }

    @Override
    public T getNormallyNow() {
        // A consumer is marked even when the call then throws.
        setConsumerPresent();
        if (!isDone()) {
            throw new BTAssertionException("getNormallyNow called but future is not completed");
        }
        try {
            // get returns at once here because the latch is already at zero.
            return get();
        } catch (CancellationException | InterruptedException | ExecutionException ex) {
            // Full stack trace will be nested in the ExecutionException
            throw new BTAssertionException("getNormallyNow called but abnormal completion: ", ex);
        }
    }

    @Override
    public Throwable getExceptionNow() {
        setConsumerPresent();
        if (!isDone()) {
            throw new BTAssertionException("getExceptionNow called but future is not completed");
        }
        return ex_;
    }

    @Override
    public boolean isCancelled() {
        if (!isDone()) {
            return false;
        }
        return cancelled_;
    }

    @Override
    public boolean isDone() {
        // Indicates that countDown has been called even if the trigger queue hasn't been processed.
        return latch_.getCount() == 0;
    }

    @Override
    public BTFutureStatus getCompletionStatus() {
        // Cancelled is checked before ex_, because a cancellation also sets ex_.
        if (latch_.getCount() > 0) {
            return BTFutureStatus.INCOMPLETE;
        }
        if (cancelled_) {
            return BTFutureStatus.CANCELLED;
        }
        if (ex_ != null) {
            return BTFutureStatus.EXCEPTIONAL;
        }
        return BTFutureStatus.NORMAL;
    }

    private T privateGet() throws ExecutionException {
        setConsumerPresent();
        // Checked before ex_ so a cancellation surfaces as BTCancellationException, not
        // ExecutionException.
        if (cancelled_) {
            throw new BTCancellationException(ex_);
        }
        if (ex_ != null) {
            throw new ExecutionException(ex_);
        }
        return result_;
    }

    private void drainTriggerQueue() {
        final List<BTVoidFunction<? super BTChainableFuture<? extends T>>> needCompletionActions = new ArrayList<>();
        completionTriggerQueue_.drainTo(needCompletionActions);
        // Triggers run outside the monitor, on the completing thread or on the thread adding a
        // late trigger.
        for (BTVoidFunction<? super BTChainableFuture<? extends T>> fn : needCompletionActions) { 
            fn.apply(this);
        }
    }

    private boolean privateComplete(Runnable completionSetter) {
        // Only the first completion sets state and counts down. Later ones return false with no
        // effect.
        synchronized (this) {
            if (latch_.getCount() == 0) {
                return false;
            }
            completionSetter.run();
            latch_.countDown();
        }
        // Drained after leaving the monitor, so triggers can call back into this future.
        drainTriggerQueue();
        return true;
    }

    /** For exceptions and for logging. */
    @Override
    public String getFutureId() {
        return id_;
    }

    public Instant getCreationTime() {
        return creationTime_;
    }

}
