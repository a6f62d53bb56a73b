package com.ixbetor.serialize.util;

import com.ixbetor.future.BTCompletableFuture;
import com.ixbetor.future.BTRunnable;
import com.ixbetor.future.BTRunnableX;
import com.ixbetor.future.BTSupplier;
import com.ixbetor.future.BTSupplierX;
import com.ixbetor.messaging.impl.BTFuture;
import com.ixbetor.session.BTSessionCapturingRunnable;
import com.ixbetor.session.BTSessionPreserver;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * A CPU intensive fixed thread pool. Access to shared CPU intensive common fixed thread pool.
 */
public class BTCPUIntensiveFixedThreadPool implements BTCloseableExecutor {
    private static final Logger LOG = LoggerFactory.getLogger(BTCPUIntensiveFixedThreadPool.class);

    /**
     * Size of the CPU intensive pool: twice the number of processors reported by
     * Runtime#availableProcessors(). Used for both the core and the maximum pool size.
     */
    public static final int CPU_INTENSIVE_CORE_POOL_SIZE = 2 * Runtime.getRuntime().availableProcessors();

    /**
     * Core and maximum size are equal, so the pool never grows past CPU_INTENSIVE_CORE_POOL_SIZE
     * threads and the zero keep-alive has no effect. The unbounded queue holds every task that
     * arrives while all threads are busy. The field is not final because
     * BoundedDocumentIdAwareExecutorInjector replaces it.
     */
    private static Executor cpuIntensiveFixedThreadpool_ = new ThreadPoolExecutor(CPU_INTENSIVE_CORE_POOL_SIZE,
            CPU_INTENSIVE_CORE_POOL_SIZE,
            0, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(),
            new ThreadFactory() {
                private final AtomicInteger threadId_ = new AtomicInteger(1);
                @Override
                public Thread newThread(Runnable r) {
                    // Ids start at 1 and count every thread created. On a machine reporting 8
                    // processors, a name looks like "BTCPUIntensiveFixedThreadPool-3/16".
                    int id = threadId_.getAndIncrement();
                    return new Thread(r, "BTCPUIntensiveFixedThreadPool-" + id + "/" + CPU_INTENSIVE_CORE_POOL_SIZE);
                }
            });

    private static BTCPUIntensiveFixedThreadPool instance_ = null;

    private BTCPUIntensiveFixedThreadPool(){}

    public static int getCorePoolSize() {
        return CPU_INTENSIVE_CORE_POOL_SIZE;
    }

    @Override
    public void execute(Runnable command) {
        // Wraps the command so it runs under the session captured from the submitting thread.
        cpuIntensiveFixedThreadpool_.execute(new BTSessionCapturingRunnable(command));
    }

    /**
     * Every instance submits to the same static executor, so an instance holds no state of its
     * own.
     */
    public static BTCloseableExecutor get() {
        if (instance_ == null) {
            instance_ = new BTCPUIntensiveFixedThreadPool();
        }
        return instance_;
    }

    /**
     * Waits for the future and returns its value.
     * @param future Future.
     * @param exceptionType Failure cause type that is rethrown as is; other causes are wrapped in a
     * RuntimeException.
     * @return Value of the future.
     * @param <R> Returned value type.
     * @param <X> Exception type to rethrow.
     * @throws X If the future failed with a cause of that type.
     */
    public static <R, X extends Throwable> R supplyFromFuture(final BTCompletableFuture<R> future, final Class<X> exceptionType)
            throws X {
        try {
            return future.get();
        } catch (ExecutionException e) {
            // Only the cause is tested, so a cause of exceptionType or a subclass of it is
            // rethrown unwrapped.
            if (exceptionType.isAssignableFrom(e.getCause().getClass())) {
                //noinspection SuspiciousMethodCalls
                throw exceptionType.cast(e.getCause());
            } else {
                throw new RuntimeException(e.getCause());
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Waits for the future and returns its value, or logs the failure and returns null.
     * @param future Future.
     * @return Value of the future, or null if it failed.
     * @param <R> Returned value type.
     */
    public static <R> R supplyFromFuture(final BTCompletableFuture<R> future) {
        try {
            // Every failure ends up here. Exception causes are rethrown by the call above, other
            // causes arrive wrapped in a RuntimeException, and both are logged and turned into
            // null. A null return can also mean the task itself returned null.
            return supplyFromFuture(future, Exception.class);
        } catch (Exception e) {
            LOG.warn("BTCPUIntensiveFixedThreadPool.supplyFromFuture: Error in fetching value from Future: ", e);
            return null;
        }
    }

    /**
     * Asynchronously runs a task in our CPU intensive fixed thread pool.
     * @param syncTask Synchronous task that runs in the CPU intensive thread pool.
     * @param <X> Possible exception thrown by the task.
     * @return Future.
     */
    public static <X extends Throwable> BTCompletableFuture<Void> runAsync(final BTRunnableX<X> syncTask) {
        BTCompletableFuture<Void> future = new BTCompletableFuture<>();
        // The executor field is read at call time, so tasks go to the injected executor once the
        // injector has run. Unlike supplyAsync, no session is carried over to the worker.
        BTFuture.run(() -> {
            try {
                syncTask.run();
                future.complete(null);
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        }, cpuIntensiveFixedThreadpool_);
        return future;
    }

    /**
     * Asynchronously supplies a task in our CPU intensive fixed thread pool.
     * @param syncSupplier Captures the session of the calling thread and supplies a value in a CPU
     * intensive task.
     * @param <R> Returns a value.
     * @param <X> Possible exception returned by task.
     * @return Future.
     */
    public static <R, X extends Throwable> BTCompletableFuture<R> supplyAsync(final BTSupplierX<R, X> syncSupplier) {
        BTCompletableFuture<R> future = new BTCompletableFuture<>();
        // Created on the calling thread so it captures that thread's session. It is set on the
        // worker and reset in finally, so the worker thread does not keep that session for later
        // tasks.
        BTSessionPreserver preserver = new BTSessionPreserver();
        BTFuture.run(() -> {
            try {
                preserver.set();
                future.complete(syncSupplier.get());
            } catch (Throwable e) {
                future.completeExceptionally(e);
            } finally {
                preserver.reset();
            }
        }, cpuIntensiveFixedThreadpool_);
        return future;
    }

    /**
     * Synchronously supplies a value from a task running in the CPU intensive fixed thread pool.
     * Captures the session of the calling thread.
     * @param syncSupplier Captures the session of the calling thread and executes the task in an
     * CPU intensive fixed thread pool thread.
     * @param <R> Returns a value.
     * @param <X> Possible exception thrown by the task.
     * @return Value returned by task.
     * @throws X Possible exception thrown by the task.
     */
    public static <R, X extends Throwable> R supplyFromFutureSync(final BTSupplierX<R, X> syncSupplier,
                                                                  final Class<X> exceptionType) throws X {
        // Blocks the caller until a pool thread finishes the task. If every pool thread is itself
        // waiting like this, the queued tasks never get a thread.
        return supplyFromFuture(supplyAsync(syncSupplier), exceptionType);
    }

    /**
     * Synchronously supplies a value from a task running in the CPU intensive fixed thread pool.
     * Captures the session of the calling thread.
     * @param syncSupplier Captures the session of the calling thread and executes the task in a CPU
     * intensive fixed thread pool thread.
     * @param <R> Returns a value.
     * @return Value returned by task.
     */
    public static <R> R supplyFromFutureSync(final BTSupplier<R> syncSupplier) {
        return supplyFromFuture(supplyAsync(syncSupplier));
    }

    /**
     * Synchronously run a task the CPU intensive fixed thread pool.
     * @param syncTask Synchronous task that runs in the BTCPUIntensiveFixedThreadPool context.
     * @param <X> Possible Exception that can be thrown by the task.
     * @throws X Possible exception that can be thrown by the task.
     */
    public static <X extends Throwable> void runWithFutureSync(final BTRunnableX<X> syncTask, final Class<X> exceptionType)
            throws X {
        supplyFromFuture(runAsync(syncTask), exceptionType);
    }

    /**
     * Synchronously run a task the CPU intensive fixed thread pool.
     * @param syncTask Synchronous task that runs in the BTCPUIntensiveFixedThreadPool context.
     */
    public static void runWithFutureSync(final BTRunnable syncTask) {
        supplyFromFuture(runAsync(syncTask));
    }

    /**
     * The executor is shared and static, so closing an instance leaves it running.
     */
    @Override
    public void close() {

    }

    /**
     * Spring component that replaces the executor behind the CPU intensive fixed thread pool with
     * the injected "BoundedDocumentIdAwareExecutor".
     */
    @Component
    public static class BoundedDocumentIdAwareExecutorInjector {
        public BoundedDocumentIdAwareExecutorInjector(@Autowired @Qualifier("BoundedDocumentIdAwareExecutor") final Executor cpuIntenseExecutor) {
            // Replaces the static executor for every later submission; tasks already queued in the
            // previous executor stay there.
            cpuIntensiveFixedThreadpool_ = cpuIntenseExecutor;
        }
    }
}
