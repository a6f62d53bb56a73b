package com.ixbetor.session;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import org.jooq.lambda.Unchecked;

/**
 * An extended Callable which captures (and restores) Onshape session state, including
 * the submitter stack trace.
 *
 * Submitter stack trace capturing is enabled by default, but may be turned off with
 * {@link #withoutStackTrace(Callable)}
 *
 */
public class BTSessionCapturingCallable<V> implements Callable<V> {

    private final Callable<V> callable_;
    private final BTSessionPreserver preserver_;
    private final BTStackTraceCapture stackTrace_;

    /**
     * Session state and the submitter stack trace are captured here, on the constructing thread,
     * not when call() runs.
     */
    public BTSessionCapturingCallable(Callable<V> callable) {
        this(callable, BTStackTraceCapture.capture());
    }

    private BTSessionCapturingCallable(Callable<V> callable, BTStackTraceCapture capture) {
        callable_ = callable;
        preserver_ = new BTSessionPreserver();
        stackTrace_ = capture;
    }

    public static <V> BTSessionCapturingCallable<V> withoutStackTrace(Callable<V> callable) {
        return new BTSessionCapturingCallable<>(callable, BTStackTraceCapture.noCapture());
    }

    public Callable<V> getBaseCallable() {
        return callable_;
    }

    @Override
    public V call() throws Exception {
        // Installs the captured state on the running thread. The finally block restores that
        // thread's previous state even if the callable throws.
        preserver_.set();
        stackTrace_.set();
        try {
            return callable_.call();
        }
        finally {
            // restore previous state
            preserver_.reset();
            stackTrace_.reset();
        }
    }

    public Supplier<V> toSupplier() {
        // Checked exceptions from call() are rethrown unchecked.
        return Unchecked.supplier(this::call);
    }

    public Collection<StackTraceElement> getTrace() {
        return stackTrace_.getTrace();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + callable_;
    }
}
