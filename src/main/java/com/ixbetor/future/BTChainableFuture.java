package com.ixbetor.future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface BTChainableFuture<T> extends Future<T> {

	/**
	 * Already completed, so chaining on it fires at once. A null value is allowed.
	 */
	static <T> BTChainableFuture<T> completed(T value) {
		return new BTCompletedFuture<>(value);
	}
	
	String getFutureId();
	
	void waitForCompletion() throws InterruptedException;
	
	BTFutureStatus getCompletionStatus();
	
	/**
	 * Returns an exception if it is present, or null otherwise.
	 */
	Throwable getExceptionNow();
	
	/**
	 * Meaningful only after normal completion; callers here check getCompletionStatus first.
	 */
	T getNormallyNow();

	/**
	 * Chain on completion of both this and u.  If this fails, the returned future
	 * will also fail; otherwise it completes as u does.
	 *
	 * @param u
	 * @param <U>
	 * @return a new future
	 */
	<U> BTChainableFuture<U> chain(BTChainableFuture<U> u);

	/**
	 * Chain the value u on completion of this.  If this fails, the returned future
	 * will also fail.
	 *
	 * @param u
	 * @param <U>
	 * @return a new future
	 */
	<U> BTChainableFuture<U> chain(U u);
	
	/**
	 * The trigger receives the completed future itself and reads its status. Triggers in this
	 * package treat an INCOMPLETE status as an assertion failure.
	 */
	void addCompletionTrigger(BTVoidFunction<? super BTChainableFuture<? extends T>> trigger);

	/**
	 * Returns a new future for the result from calling {@code function}.  The {@code function} is called synchronously when
	 * the previous future completes, with the value returned provided as the result of the new future.  If the original
	 * future fails, the exception is passed on and function is not called.
	 *
	 * @param function
	 * @param <U>
	 */
	<U> BTChainableFuture<U> thenSync(final BTFunction<? super T, ? extends U> function);

	/**
	 * Like {@link #thenCompose}, but {@code function} is called synchronously when the previous future completes.
	 * If the original future fails, the exception is passed on and function is not called.
	 *
	 * @param function
	 * @param <U>
	 */
	<U> BTChainableFuture<U> thenComposeSync(BTFunction<? super T, ? extends BTChainableFuture<U>> function);

	/**
	 * Returns a new future for the result from calling {@code function}.  The {@code function} is called asynchronously when the previous future completes, with the value returned provided as the result of the new
	 * future.
	 * If the original future fails, the exception is passed on and function is not called.
	 *
	 * @param function
	 * @param executor
	 * @param <U>
	 */
	<U> BTChainableFuture<U> then(BTFunction<? super T, ? extends U> function, Executor executor);

	/**
	 * Allows you to continue chaining by taking a future and appending more computation to it, completing when the returned future is complete.
	 * If this future fails, the output future fails (and function is not called).  If the returned future fails, that failure is passed on.
	 * The returned future is created before function is called, so any exceptions thrown during evaluation of function
	 * will be propagated to the output future.
	 *
	 * @param function
	 * @param executor
	 * @param <U>
	 */
	<U> BTChainableFuture<U> thenCompose(BTFunction<? super T, ? extends BTChainableFuture<U>> function, Executor executor);

	/**
	 * Keeps failure and cancellation but discards the value, completing with null.
	 */
	BTChainableFuture<Void> toVoidFuture();

	/**
	 * Returns a new future, whose value is the result of applying {@code handler} to the exception thrown by this, if this
	 * completes in error. If this completes normally, then the result of the new future will be the same.
	 *
	 * @param handler
	 */
	BTChainableFuture<T> exceptionallySync(final BTFunction<? super Throwable, ? extends T> handler);

	/**
	 * Returns a new future, whose value is the result of applying {@code handler} to the exception thrown by this, if this
	 * completes in error. If this completes normally, then the result of the new future will be the same.
	 *
	 * @param handler
	 * @param executor
	 */
	BTChainableFuture<T> exceptionally(final BTFunction<? super Throwable, ? extends T> handler, final Executor executor);

	/**
	 * Returns a new future for the result from calling {@code handler}.  The {@code handler} is called asynchronously when
	 * the previous
	 * future
	 * completes exceptionally, completing the new future as the returned future does.  If the original
	 * future succeeds, the result is passed on and handler is not called.
	 *
	 * @param handler
	 * @param executor
	 */
	BTChainableFuture<T> exceptionallyCompose(BTFunction<? super Throwable, ? extends BTChainableFuture<T>> handler,
											  Executor executor);

	/**
	 * Returns a new future, whose value is the same as this one. Additionally the {@code runnable} will be called after this future succeeds or fails.
	 * {@code runnable} is called regardless of whether this succeeds or fails; if it throws, the new future fails.
	 *
	 * @param runnable
	 * @param executor
	 */
	BTChainableFuture<T> finallly(BTRunnable runnable, Executor executor);

	/**
	 * Same as finallly with runnable executed on the thread that completes this future.
	 */
	BTChainableFuture<T> finallySync(BTRunnable runnable);

	/**
	 * Only a BTCancellationException becomes a null result; other failures pass through.
	 */
	BTChainableFuture<T> swallowCancellation();
	/**
	 * Every failure, cancellation included, becomes a null result, logged at info level.
	 */
	BTChainableFuture<T> swallowExceptions();
	/**
	 * When true the swallowed exception is logged as a warning with its stack trace.
	 */
	BTChainableFuture<T> swallowExceptions(final boolean logSwallowedExceptionsAsWarnings);

}
