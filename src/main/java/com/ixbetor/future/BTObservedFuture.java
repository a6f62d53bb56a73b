/*
 * Tracks how many reservations are held on a future and completes it, or runs a cancellation
 * handler, once that count falls to zero. It then releases one reservation on each future it was
 * derived from. Reservations are taken by get, addCompletionTrigger and combineAllAndObserve, and
 * released through cancelReservation. Each chaining method here returns a new observed future that
 * records this one as a parent, so releasing the last reservation at the end of a chain cascades
 * back toward its sources. The parent list is guarded by each future's own monitor, while the
 * count is an AtomicInteger updated outside that lock.
 */
package com.ixbetor.future;

import com.ixbetor.util.BTUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A future that tracks the futures it was derived from so that,
 * if all the children of this future are cancelled, it also
 * can be cancelled, and the cancellation is passed on to its parents.
 */
public class BTObservedFuture<T> extends BTCompletableFuture<T>
{
    /**
     * Without a handler or executor, cancellation simply completes this future with null.
     */
    public BTObservedFuture(final String futureName)
    {
        super(futureName);
        cancellationHandler_ = null;
        cancellationExecutor_ = null;
    }


    /**
     * Construct a future that may want to be cancelled if noone is waiting for it.
     * @param cancellationHandler The function to run in the event the future is cancelled.
     * @param cancellationExecutor The executor to run the handler in.
     */
    public BTObservedFuture(final String futureName, final BTFunction<Void, Void> cancellationHandler,
                            final Executor cancellationExecutor)
    {
        super(futureName);
        cancellationHandler_ = cancellationHandler;
        cancellationExecutor_ = cancellationExecutor;
    }


    /**
     * Guarded by this future's monitor because cancelReservation iterates and clears the same
     * list; adding a parent twice means it is released twice.
     */
    public void addParent(BTObservedFuture<?> parent)
    {
        synchronized (this)
        {
            parents_.add(parent);
        }
    }

    /**
     * Releases one reservation. When none remain, this future is completed (with null, or with the
     * handler's error) and one reservation is released on each parent, so cancellation climbs the
     * chain. A future that is already done ignores the call.
     */
    public void cancelReservation()
    {
        if (isDone())
        {
            return;
        }
        // The count starts at 0 and is decremented before the lock is taken. A release with no
        // prior reservation gives -1 and still cancels; after two get calls, the first release
        // leaves 1 and only the second, reaching 0, cancels.
        int childCount = childCount_.decrementAndGet();
        synchronized (this)
        {
            if (childCount <= 0)
            {
                privateHandleCancellation();
                // The release recurses up the chain while this lock is held; each parent then
                // takes its own lock in turn.
                for (BTObservedFuture<?> parent : parents_)
                {
                    parent.cancelReservation();
                }
                // With an executor, the future is not yet done when this returns, so a later
                // release could reach zero again; clearing keeps parents from being released a
                // second time.
                parents_.clear();
            }
        }
    }

    private void privateHandleCancellation()
    {
        // Both must be set for the handler to run; if either is null, the future is completed
        // directly instead.
        if (cancellationExecutor_ != null && cancellationHandler_ != null)
        {
            cancellationExecutor_.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    // Checked again on the executor thread, since the future may have completed
                    // between scheduling and running.
                    if (BTObservedFuture.this.isDone())
                    {
                        return;
                    }
                    try
                    {
                        // The future completes with null only after the handler returns; anything
                        // the handler throws becomes the exceptional result.
                        cancellationHandler_.apply(null);
                        BTObservedFuture.this.complete(null);
                    }
                    catch (Throwable t)
                    {
                        BTObservedFuture.this.completeExceptionally(t);
                    }
                }
            });
        }
        else if (!isDone())
        {
            complete(null);
        }
    }

    @Override
    public T get() throws InterruptedException, ExecutionException
    {
        // Each call to get adds one reservation, taken before the blocking wait begins.
        childCount_.incrementAndGet();
        return super.get();
    }


    // Futures this one was derived from
    private List<BTObservedFuture<?>> parents_ = new LinkedList<>();
    // Number of outstanding reservations on this future
    private AtomicInteger childCount_ = new AtomicInteger(0);
    BTFunction<Void, Void> cancellationHandler_;
    Executor cancellationExecutor_;





    @Override
    public BTObservedFuture<T> exceptionallyCompose(final BTFunction<? super Throwable, ? extends BTChainableFuture<T>> onException,
                                           final Executor exec)
    {
        // The new future keeps this one as a parent, so releasing its last reservation releases
        // one on this future.
        BTObservedFuture<T> newFuture = new BTObservedFuture<>("Exceptionally compose");
        chainExceptionally(newFuture, this, onException, exec);
        newFuture.addParent(this);
        return newFuture;
    }

    @Override
    public BTObservedFuture<T> exceptionallySync(final BTFunction<? super Throwable, ? extends T> onException)
    {
        // Goes through exceptionally and then exceptionallyCompose on the synchronous executor, so
        // the parent link is made in one place.
        return exceptionally(onException, SYNC_EXECUTOR);
    }

    @Override
    public BTObservedFuture<T> exceptionally(final BTFunction<? super Throwable, ? extends T> onException,
                                       final Executor exec)
    {
        return exceptionallyCompose(toComposeable(onException), exec);
    }

    @Override
    public void addCompletionTrigger(BTVoidFunction<? super BTChainableFuture<? extends T>> onCompletion)
    {
        // Each registered trigger counts as a reservation, just like a call to get.
        childCount_.incrementAndGet();
        super.addCompletionTrigger(onCompletion);
    }


    @Override
    public <U> BTObservedFuture<U> thenSync(final BTFunction<? super T, ? extends U> function)
    {
        // Goes through then to thenCompose, which creates the linked child future.
        return then(function, SYNC_EXECUTOR);
    }

    @Override
    public <U> BTObservedFuture<U> then(final BTFunction<? super T, ? extends U> function,
                                  final Executor exec)
    {
        return thenCompose(toComposeable(function), exec);
    }


    @Override
    public <U> BTObservedFuture<U> thenCompose(final BTFunction<? super T, ? extends BTChainableFuture<U>> function,
                                               final Executor exec)
    {
        BTObservedFuture<U> newFuture = new BTObservedFuture<>("thenCompose");
        chainThen(newFuture, this, function, exec);
        newFuture.addParent(this);
        return newFuture;
    }

    @Override
    public BTObservedFuture<T> finallly(final BTRunnable finallly, final Executor exec)
    {
        BTObservedFuture<T> newFuture = new BTObservedFuture<>("finally");
        chainFinally(newFuture, this, finallly, exec);
        newFuture.addParent(this);
        return newFuture;
    }


    @Override
    public <U extends T> void completeWithFuture(final BTChainableFuture<? extends U> parentFuture)
    {
        // The source becomes a parent only when BTUtil.as yields a non-null observed future; plain
        // chainable futures get no cancellation link.
        super.completeWithFuture(parentFuture);
        BTObservedFuture<?> parentObservedFuture = BTUtil.as(BTObservedFuture.class, parentFuture);
        if (parentObservedFuture != null)
        {
            addParent(parentObservedFuture);
        }
    }

    @SafeVarargs
    public static <T> BTObservedFuture<List<T>> combineAllAndObserve(BTObservedFuture<? extends T> fut1, BTObservedFuture<? extends T>... futures)
    {
        ArrayList<BTObservedFuture<? extends T>> futureList = new ArrayList<>();
        futureList.add(fut1);
        for (BTObservedFuture<? extends T> fut : futures)
        {
            futureList.add(fut);
        }
        return combineAllAndObserve(futureList);
    }


    public static <T> BTChainableFuture<List<T>> combineAll(List<? extends BTChainableFuture<? extends T>> futureList)
    {
        // The result is a plain completable future: no reservations are taken on the inputs and no
        // parent links are made.
        BTCompletableFuture<List<T>> combinedFuture = new BTCompletableFuture<>("Combined future timed out");
        return combineAllProtected(combinedFuture, futureList);
    }

    public static <T> BTObservedFuture<List<T>> combineAllAndObserve(final List<? extends BTObservedFuture<? extends T>> futureList)
    {
        BTObservedFuture<List<T>> combinedFuture = new BTObservedFuture<>("Combined future timed out");
        for (BTObservedFuture<? extends T> future : futureList)
        {
            combinedFuture.addParent(future);
            // The combined future holds one reservation on each input, so its cancellation
            // releases exactly that one on each; a future listed twice gets two.
            future.childCount_.incrementAndGet();
        }
        return combineAllProtected(combinedFuture, futureList);
    }

}
