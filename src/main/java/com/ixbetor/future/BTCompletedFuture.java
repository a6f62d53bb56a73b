/*
 * An already-finished future: its result or exception is fixed at construction, so every query
 * answers at once without waiting or locking. A stored cancellation makes get throw a new
 * BTCancellationException wrapping it, and any other exception becomes an ExecutionException;
 * getNormallyNow turns either case into a BTAssertionException.
 */
package com.ixbetor.future;

import com.ixbetor.util.BTAssertionException;
import com.ixbetor.util.BTCancellationException;
import com.ixbetor.util.BTCancellationSeverity;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BTCompletedFuture<T> extends BTAbstractChainableFuture<T> {

    public static final BTCompletedFuture<Void> COMPLETED_VOID = new BTCompletedFuture<>(null);
    public static final BTCompletedFuture<Boolean> COMPLETED_TRUE = new BTCompletedFuture<>(true);
    public static final BTCompletedFuture<Boolean> COMPLETED_FALSE = new BTCompletedFuture<>(false);

    private final T result_;

    // Exception of an exceptionally completed or cancelled future; null for a normal completion.
    private final Throwable ex_;

    /**
     * A null exception means normal completion; the factories below use this to store an exception
     * with a null result.
     */
    private BTCompletedFuture(T result, Throwable exception) {
        result_ = result;
        ex_ = exception;
    }

    public BTCompletedFuture(T result) {
        result_ = result;
        ex_ = null;
    }

    public static <T> BTCompletedFuture<T> exceptionallyCompleted(Throwable ex) {
        // Null is refused because a null exception would make the future read as a normal
        // completion with a null result.
        if (ex == null) {
            throw new NullPointerException("BTCompletedFuture constructor called with a null exception");
        }
        return new BTCompletedFuture<>(null, ex);
    }
    
    public static <T> BTCompletedFuture<T> cancelledFuture() {
        // The cancellation is stored as the exception, so isCancelled reports true and
        // getCompletionStatus reports CANCELLED.
        return new BTCompletedFuture<>(null, new BTCancellationException());
    }

    public static <T> BTCompletedFuture<T> cancelledFuture(String message) {
        return new BTCompletedFuture<>(null, new BTCancellationException(BTCancellationSeverity.NORMAL, message));
    }

    @Override
    public void addCompletionTrigger(BTVoidFunction<? super BTChainableFuture<? extends T>> resultTarget) {
        // The trigger runs at once on the calling thread, because completion has already happened.
        resultTarget.apply(this);
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        if (ex_ != null) {
            if (ex_ instanceof BTCancellationException) {
                throw new BTCancellationException(ex_);
            }
            throw new ExecutionException(ex_);
        }
        return result_;
    }

    @Override
    public T getNormallyNow() {
        try {
            return get();
        } catch (BTCancellationException | InterruptedException | ExecutionException e) {
            throw new BTAssertionException("getNormallyNow called but abnormal completion: ", e);
        }
    }

    @Override
    public Throwable getExceptionNow() {
        return ex_;
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is ignored because get never blocks.
        return get();
    }

    @Override
    public boolean isCancelled() {
        // instanceof is false for null, so a normally completed future is never reported as
        // cancelled.
        return ex_ instanceof BTCancellationException;
    }

    @Override
    public BTFutureStatus getCompletionStatus() {
        if (ex_ != null) {
            if (ex_ instanceof BTCancellationException) {
                return BTFutureStatus.CANCELLED;
            }
            return BTFutureStatus.EXCEPTIONAL;
        }
        else {
            return BTFutureStatus.NORMAL;
        }
    }

    @Override
    public String getFutureId() {
        // The class name serves as the id, so every instance reports the same id.
        return this.getClass().getSimpleName();
    }

    @Override
    public boolean cancel(boolean mayInterruptWhenRunning) {
        // Do nothing.
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public void waitForCompletion() {
      // Do nothing
    }

}
