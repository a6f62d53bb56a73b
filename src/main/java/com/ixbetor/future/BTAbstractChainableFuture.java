/*
 * Builds every chaining operation of a future from one pattern. A new BTCompletableFuture child is
 * created, and a completion trigger is registered on this parent. When the parent finishes, the
 * trigger runs user code on the given executor and completes the child from that code's outcome.
 * Plain value functions are wrapped by toComposeable into completed futures, so then and
 * exceptionally reuse the compose paths. Session state and stack trace are captured when the chain
 * is built, restored around the user code and reset afterwards. Static helpers combine lists of
 * futures, either failing fast (combineAll) or recording every outcome (combineAllForAllStatuses).
 */
package com.ixbetor.future;

import com.ixbetor.session.BTSessionPreserver;
import com.ixbetor.session.BTStackTraceCapture;
import com.ixbetor.util.BTAssertionException;
import com.ixbetor.util.BTCancellationException;
import com.ixbetor.util.BTCancellationSeverity;
import com.ixbetor.util.BTRateLimitedLogger;
import com.ixbetor.util.BTUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

public abstract class BTAbstractChainableFuture<T> implements BTChainableFuture<T> {

	public BTAbstractChainableFuture() {
		
	}

	@Override
	public <U> BTChainableFuture<U> thenSync(final BTFunction<? super T, ? extends U> function) {
		// Goes through then and toComposeable into thenCompose, with SYNC_EXECUTOR running the
		// function inline on the thread that fires the completion trigger.
		return this.then(function, SYNC_EXECUTOR);
	}

	@Override
	public <U> BTChainableFuture<U> thenComposeSync(BTFunction<? super T, ? extends BTChainableFuture<U>> function) {
		return thenCompose(function, SYNC_EXECUTOR);
	}

	@Override
	public <U> BTChainableFuture<U> then(
			final BTFunction<? super T, ? extends U> function,
			final Executor executor) {
		// Wrapping the plain function so its return value becomes a completed future lets one code
		// path serve both plain and composing functions.
		return thenCompose(toComposeable(function), executor);
	}

	protected static <T, U> void chainThen(
			final BTCompletableFuture<U> child,
			BTChainableFuture<T> parent,
			final BTFunction<? super T, ? extends BTChainableFuture<U>> function,
			final Executor executor) {
		// Captured on the thread building the chain, so the function later runs with this caller's
		// session and stack trace rather than those of the completing thread.
		final BTSessionPreserver sessionPreserver = new BTSessionPreserver();
		final BTStackTraceCapture stackTrace = BTStackTraceCapture.capture();
		// BTCompleterBase routes CANCELLED and EXCEPTIONAL straight to
		// child.completeExceptionally, so function is only called on normal completion.
		parent.addCompletionTrigger(new BTCompleterBase<T, U>(child) {

			@Override
			void onNormal(final T value) {
				// CancellableRunnable holds the child, so code holding the pending task can cancel
				// the child through cancelResult.
				executor.execute(new CancellableRunnable<U>(child) {
					@Override
					public void run() {
						try {
							stackTrace.set();

							sessionPreserver.set();
							BTChainableFuture<U> result = function.apply(value);
							// The child mirrors the returned future. Anything thrown by apply, or
							// while completing, lands in the catch and fails the child instead of
							// escaping into the executor.
							child.completeWithFuture(result);
						}
						catch (Throwable e) {
							child.completeExceptionally(e);
						} finally {
							// Resetting in finally runs whether function threw or not, so the
							// executor thread does not keep the chain builder's session and trace.
							sessionPreserver.reset();
							stackTrace.reset();
						}

					}
				});
			}
		});
	}

	@Override
	public <U> BTChainableFuture<U> thenCompose(final BTFunction<? super T, ? extends BTChainableFuture<U>> function,
			final Executor executor) {
		final BTCompletableFuture<U> result = new BTCompletableFuture<U>("thenCompose");
		chainThen(result, this, function, executor);
		return result;
	}

	@Override
	public BTChainableFuture<Void> toVoidFuture() {
		// Maps any value to null while keeping failures, so callers only see completion.
		return thenSync(o1 -> null);
	}

	@Override
	public <U> BTChainableFuture<U> chain(final BTChainableFuture<U> u) {
		// Ignores this future's value. The result follows u, but only once this completes
		// normally; a failure here fails the result without consulting u.
		return thenCompose(o -> u, SYNC_EXECUTOR);
	}

	@Override
	public <U> BTChainableFuture<U> chain(final U u) {
		return thenSync(o1 -> u);
	}

	@Override
	public BTChainableFuture<T> exceptionallySync(final BTFunction<? super Throwable, ? extends T> handler) {
		return exceptionally(handler, SYNC_EXECUTOR);
	}

	@Override
	public BTChainableFuture<T> exceptionally(final BTFunction<? super Throwable, ? extends T> handler,
			final Executor executor) {
		return exceptionallyCompose(toComposeable(handler), executor);
	}

	protected static <T> void chainExceptionally(
			final BTCompletableFuture<T> child,
			BTChainableFuture<T> parent,
			final BTFunction<? super Throwable, ? extends BTChainableFuture<T>> handler,
			final Executor executor) {
		final BTSessionPreserver sessionPreserver = new BTSessionPreserver();
		final BTStackTraceCapture stackTrace = BTStackTraceCapture.capture();
		parent.addCompletionTrigger(new BTCompleterBase<T, T>(child) {

			@Override
			void onException(final Throwable ex) {
				executor.execute(new CancellableRunnable<T>(child) {
					@Override
					public void run() {
						try {
							stackTrace.set();

							sessionPreserver.set();
							BTChainableFuture<T> result = handler.apply(ex);
							child.completeWithFuture(result);
						}
						catch (Throwable e) {
							child.completeExceptionally(e);
						} finally {
							sessionPreserver.reset();
							stackTrace.reset();
						}

					}
				});
			}

			@Override
			void onNormal(T value) {
				// A normal value is forwarded to the child directly on the completing thread,
				// without using the executor.
				child.complete(value);
			}
		});
	}

	@Override
	public BTChainableFuture<T> exceptionallyCompose(
			final BTFunction<? super Throwable, ? extends BTChainableFuture<T>> handler, final Executor executor) {
		final BTCompletableFuture<T> result = BTCompletableFuture.noLogOnTimeout();
		chainExceptionally(result, this, handler, executor);
		return result;
	}

	protected static <T> void chainFinally(
			final BTCompletableFuture<T> child,
			BTChainableFuture<T> parent,
			final BTRunnable runnable,
			final Executor executor) {
		final BTSessionPreserver sessionPreserver = new BTSessionPreserver();
		final BTStackTraceCapture stackTrace = BTStackTraceCapture.capture();
		// A plain trigger is used instead of BTCompleterBase, so runnable runs for every
		// completion status. completeWithFuture(t) then copies the parent's outcome. A parent's
		// exception passes through unless runnable throws, in which case runnable's exception
		// fails the child instead.
		parent.addCompletionTrigger(new BTVoidFunction<BTChainableFuture<? extends T>>() {
			@Override
			public void apply(final BTChainableFuture<? extends T> t) {
				executor.execute(new CancellableRunnable<T>(child) {
					@Override
					public void run() {
						try {
							stackTrace.set();

							sessionPreserver.set();
							runnable.run();
							child.completeWithFuture(t);
						}
						catch (Throwable e) {
							child.completeExceptionally(e);
						} finally {
							sessionPreserver.reset();
							stackTrace.reset();
						}

					}
				});
			}

		});
	}

	@Override
	public BTChainableFuture<T> finallly(BTRunnable runnable, final Executor executor) {
		final BTCompletableFuture<T> result = new BTCompletableFuture<T>("finally");
		chainFinally(result, this, runnable, executor);
		return result;
	}

	@Override
	public BTChainableFuture<T> finallySync(BTRunnable runnable) {
		return finallly(runnable, SYNC_EXECUTOR);
	}

	@Override
	public BTChainableFuture<T> swallowExceptions(final boolean logSwallowedExceptionsAsWarnings) {
		// The handler returns null, so any failure turns into a normal completion with null. The
		// flag only chooses the log level.
		return exceptionallySync(e -> {
			if (logSwallowedExceptionsAsWarnings) {
				LOG.warn("Swallowing exception", e);
			} else {
				LOG.info("Swallowing exception {} {}", e, "");
			}
			return null;
		});
	}

	@Override
	public BTChainableFuture<T> swallowExceptions() {
		return swallowExceptions(false);
	}

	@Override
	public BTChainableFuture<T> swallowCancellation() {
		// Other exceptions are rethrown from the handler. chainExceptionally catches them and
		// fails the child with the same exception, so only cancellations become null values.
		return exceptionallySync(e -> {
			if (!(e instanceof BTCancellationException)) {
				throw e;
			}
			return null;
		});
	}

	public static <T> BTChainableFuture<T> run(final BTFunction<Void, ? extends T> callable, Executor executor) {
		// Chaining onto an already completed void future starts callable on executor; callable
		// receives null as its input.
		return BTCompletedFuture.COMPLETED_VOID.then(callable, executor);
	}

	public static BTChainableFuture<Void> run(final BTRunnable callable, Executor executor) {
		return BTCompletedFuture.COMPLETED_VOID.then(v -> {
			callable.run();
			return null;
		}, executor);
	}

	@SafeVarargs
	public static <T> BTChainableFuture<List<T>> combineAllSwallowExceptions(BTChainableFuture<? extends T>... futures) {
		return combineAllSwallowExceptions(Arrays.asList(futures), false);
	}

	public static <T> BTChainableFuture<List<T>> combineAllSwallowExceptions(
			List<? extends BTChainableFuture<? extends T>> futures, final boolean logSwallowedExceptionsAsWarnings) {
		// Null entries stay at their positions, so results remain index-aligned with the input.
		// combineAll turns null entries into null results.
		List<BTChainableFuture<? extends T>> futuresDynamic = new ArrayList<BTChainableFuture<? extends T>>();
		for (BTChainableFuture<? extends T> future : futures) {
			if (future == null) {
				futuresDynamic.add(null);
			} else {
				// Each future is wrapped so a failure becomes a null result instead of failing the
				// combined future.
				futuresDynamic.add(future.swallowExceptions(logSwallowedExceptionsAsWarnings));
			}
		}
		return combineAll(futuresDynamic);
	}

	@SafeVarargs
	public static <T> BTChainableFuture<List<T>> combineAll(BTChainableFuture<? extends T> future,
			BTChainableFuture<? extends T>... futures) {
		// The first future is a separate parameter, so at least one must be passed. It is placed
		// first to keep the argument order in the result.
		ArrayList<BTChainableFuture<? extends T>> futuresDynamic = new ArrayList<>();
		futuresDynamic.add(future);
		for (BTChainableFuture<? extends T> oneMoreFuture : futures) {
			futuresDynamic.add(oneMoreFuture);
		}
		return combineAll(futuresDynamic);
	}

	/**
	 * Future that generates a list of outputs of futures.  If any future completes in error or cancellation, it will immediately forward that error/cancellation.
	 * @param futureFuture the future to complete with the combined list
	 * @param futuresToCombine the futures whose results are combined; null entries yield null results
	 * @return futureFuture
	 */
	protected static <T, U extends BTCompletableFuture<List<T>>> U combineAllProtected(final U futureFuture, List<? extends BTChainableFuture<? extends T>> futuresToCombine) {
		// Shared by every trigger below: a countdown of unfinished entries and the result slots,
		// indexed like the input.
		class CombinedFuture {
			private final AtomicInteger numLeft_;
			T[] partialResult_;

			CombinedFuture(int futureSize) {
				numLeft_ = new AtomicInteger(futureSize);
				// An Object array cast to T[]. In this method it is only read through
				// Arrays.asList, so the real element type is never checked.
				partialResult_ = (T[])new Object[futureSize];
			}
		}
		final CombinedFuture combinedFuture = new CombinedFuture(futuresToCombine.size());

		// With no inputs no trigger would ever count down, so the future completes at once with an
		// empty list.
		if (futuresToCombine.isEmpty()) {
			futureFuture.complete(Arrays.asList(combinedFuture.partialResult_));
			return futureFuture;
		}

		for (int i = 0; i < futuresToCombine.size(); i++) {
			if (futuresToCombine.get(i) == null) {
				combinedFuture.partialResult_[i] = null;
				// A null entry counts as finished immediately. For [null, f], the counter goes 2
				// to 1 here, and f's normal completion takes it to 0 and completes with [null, f's
				// value].
				if (combinedFuture.numLeft_.decrementAndGet() == 0) {
					futureFuture.complete(Arrays.asList(combinedFuture.partialResult_));
				}
			} else {

				final int iFinal = i;
				futuresToCombine.get(i).addCompletionTrigger(future -> {
					switch (future.getCompletionStatus()) {
						case NORMAL:
							combinedFuture.partialResult_[iFinal] = future.getNormallyNow();
							break;
						case CANCELLED:
							final BTCancellationException e = BTUtil.as(BTCancellationException.class, future.getExceptionNow());
							// If the stored exception is not a BTCancellationException,
							// EXCEPTIONAL severity and a null message are used.
							futureFuture.cancelWithMessage(e == null ? BTCancellationSeverity.EXCEPTIONAL : e.getSeverity(), e == null ? null : e.getMessage());
							// Returning skips the countdown, so after any failure the counter
							// never reaches zero. For three futures with one failure, two normal
							// completions take the counter from 3 to 1 and the list is never
							// completed.
							return;
						case EXCEPTIONAL:
							futureFuture.completeExceptionally(future.getExceptionNow());
							return;
						case INCOMPLETE:
							throw new BTAssertionException("onCompletion called before completion");
						default:
							break;
					}

					// decrementAndGet is atomic, so only the trigger that brings the counter to
					// zero completes the future, even when inputs finish on different threads.
					if (combinedFuture.numLeft_.decrementAndGet() == 0) {
						futureFuture.complete(Arrays.asList(combinedFuture.partialResult_));
					}
				});
			}
		}
		return futureFuture;
	}

	public static <T> BTChainableFuture<List<T>> combineAll(List<? extends BTChainableFuture<? extends T>> futures) {
		final BTCompletableFuture<List<T>> futureFuture = new BTCompletableFuture<>("Combined future timed out");
		return combineAllProtected(futureFuture, futures);
	}

	public static void cancelAllPending(Stream<? extends BTChainableFuture<? extends Object>> futures) {
		// Only futures not yet done are cancelled, with mayInterruptIfRunning false, so running
		// tasks are not interrupted.
		futures.filter(future -> !future.isDone()).forEach(future -> future.cancel(false));
	}

	public static <T> BTChainableFuture<BTCombinedFuturesResult<T>> combineAllForAllStatuses(List<? extends BTChainableFuture<? extends T>> futures) {

		final BTCompletableFuture<BTCombinedFuturesResult<T>> futureFuture = new BTCompletableFuture<BTCombinedFuturesResult<T>>(
				"Combined future timed out");

		// Sized to the input, so every index gets a slot. Empty input completes immediately with
		// an empty result.
		final BTCombinedFuturesResult<T> result = new BTCombinedFuturesResult<T>(futures.size());
		if (futures.isEmpty()) {
			futureFuture.complete(result);
			return futureFuture;

		}

		final AtomicInteger numLeft = new AtomicInteger(futures.size());

		for (int i = 0; i < futures.size(); i++) {
			if (futures.get(i) == null) {
				LOG.debug("Null future found, setting null content with normal status");
				// A null entry is recorded as a normal completion with null content, keeping every
				// index filled.
				result.setResult(i, null, BTFutureStatus.NORMAL, null);
				if (numLeft.decrementAndGet() == 0) {
					futureFuture.complete(result);
				}
			} else {
				final int iFinal = i;
				BTChainableFuture<? extends T> currentFuture = futures.get(i);
				currentFuture.addCompletionTrigger(future -> {
					Throwable throwable = null;
					T content = null;
					switch (future.getCompletionStatus()) {
						case CANCELLED:
						case EXCEPTIONAL:
							// Cancelled and exceptional outcomes both store the exception; the
							// recorded status tells them apart.
							throwable = future.getExceptionNow();
							break;
						case NORMAL:
							content = future.getNormallyNow();
							if (content == null) {
								LOG.debug("getNormallyNow returned null content");
							}
							break;
						// Records the status with no content or exception and still counts the
						// entry down, instead of throwing as combineAllProtected does.
						case INCOMPLETE:
						default:
							break;
					}
					result.setResult(iFinal, content, future.getCompletionStatus(), throwable);
					// Every outcome counts down, so the result completes only after all inputs
					// finish and never early on a failure.
					if (numLeft.decrementAndGet() == 0) {
						futureFuture.complete(result);
					}
				});
			}
		}
		return futureFuture;
	}

	/**
	 * Runs each task inline on the calling thread, which is what makes the *Sync variants
	 * synchronous.
	 */
	public static final Executor SYNC_EXECUTOR = new Executor() {
		@Override
		public void execute(Runnable command) {
			command.run();
		}
	};
	private static final BTRateLimitedLogger LOG = new BTRateLimitedLogger(BTAbstractChainableFuture.class);

	protected static <T, U> BTFunction<T, BTChainableFuture<U>> toComposeable(final BTFunction<? super T, ? extends U> function) {
		// Exceptions from function propagate out of this lambda into the catch blocks of chainThen
		// or chainExceptionally.
		return o -> {
			U result = function.apply(o);
			return new BTCompletedFuture<>(result);
		};
	}
	
	public abstract static class CancellableRunnable<U> implements Runnable {
		private final BTCompletableFuture<U> result_;
		public CancellableRunnable (BTCompletableFuture<U> result) {
			result_ = result;
		}
		
		public void cancelResult(BTCancellationSeverity cancellationSeverity, String cancellationMessage) {
			// A null result is tolerated, and cancelling then does nothing.
			if (result_ != null) {
				result_.cancelWithMessage(cancellationSeverity, cancellationMessage);
			}
		}
	}
	
	abstract static class BTCompleterBase<T, U> implements BTVoidFunction<BTChainableFuture<? extends T>> {

		private final BTCompletableFuture<U> result_;

		BTCompleterBase(BTCompletableFuture<U> result) {
			result_ = result;
		}

		@Override
		public final void apply(BTChainableFuture<? extends T> t) {
			// Maps the parent's status to a callback. Cancellation is treated like an exception,
			// and INCOMPLETE means the trigger fired too early.
			switch (t.getCompletionStatus()) {
				case CANCELLED:
				case EXCEPTIONAL:
					onException(t.getExceptionNow());
					break;
				case NORMAL:
					onNormal(t.getNormallyNow());
					break;
				case INCOMPLETE:
					throw new BTAssertionException("onCompletion called before completion");
				default:
					// Guards against an enum constant with no case above.
					throw new IllegalStateException("Unhandled completion status " + t.getCompletionStatus());
			}
		}

		/**
		 * By default a failure is forwarded unchanged to the child; chainExceptionally overrides
		 * this to run its handler.
		 */
		void onException(Throwable ex) {
			result_.completeExceptionally(ex);
		}

		abstract void onNormal(T value);
	}
}
