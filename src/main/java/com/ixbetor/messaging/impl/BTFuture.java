/*
 * Holds a message result as a completable future that is also a message-or-future, so it can be
 * completed by a message or by another BTFuture. Both get methods turn cancellation into failures,
 * the timed one by severity. setResultTarget forwards a successful result to a target, and
 * fromChainableFuture adapts other message futures.
 */
package com.ixbetor.messaging.impl;

import com.ixbetor.future.BTChainableFuture;
import com.ixbetor.future.BTCompletableFuture;
import com.ixbetor.future.BTFunction;
import com.ixbetor.messaging.BTMessage;
import com.ixbetor.messaging.BTMessageOrFuture;
import com.ixbetor.messaging.BTMessageTarget;
import com.ixbetor.util.BTCancellationException;
import com.ixbetor.util.BTCancellationSeverity;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BTFuture extends BTCompletableFuture<BTMessage> implements BTMessageOrFuture
{
    private static final Logger LOG = LoggerFactory.getLogger(BTFuture.class);


    /**
     * Completes at once from a message, or follows the given future until it resolves.
     */
    public BTFuture(final BTMessageOrFuture set)
    {
        set(set);
    }

    public BTFuture()
    {
        super("BTFuture timed out");
    }

    public BTFuture(String name)
    {
        super("BTFuture timed out " + name);
    }

    public static BTFuture cancelledFuture()
    {
        BTFuture future = new BTFuture();
        // Callers receive a future that is already done, by cancellation.
        future.cancel(true);
        return future;
    }


    public void set(final BTMessageOrFuture future)
    {
        // Null is treated as a message and completes this future with null; any other non-message
        // must be a BTFuture, or the cast fails.
        if (future == null || future instanceof BTMessage)
        {
            complete((BTMessage)future);
        }
        else
        {
            // A nested future completes this one once it resolves
            completeWithFuture((BTFuture)future);
        }
    }

    public BTMessage get() throws InterruptedException, ExecutionException
    {
        try
        {
            // Every cancellation, whatever its severity, surfaces to the caller as an
            // ExecutionException.
            return super.get();
        }
        catch (BTCancellationException e)
        {
            // Report cancellation as an execution failure
            throw new ExecutionException(e);
        }
    }

    @Override
    public BTMessage get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException
    {
        try
        {
            return super.get(timeout, timeUnit);
        }
        catch (BTCancellationException e)
        {
            // Only NORMAL severity stays a cancellation, rethrown wrapped in a new
            // BTCancellationException; every other severity becomes an ExecutionException.
            if (e.getSeverity() != BTCancellationSeverity.NORMAL)
            {
                // Report non-normal cancellation as an execution failure
                throw new ExecutionException(e);
            }
            else
            {
                throw new BTCancellationException(e);
            }
        }
    }

    public void setResultTarget(final BTMessageTarget resultTarget)
    {
        // The logging handler is attached to the thenSync result, so both a failure of this future
        // and an exception thrown by send are logged at info and dropped.
        this.thenSync(new BTFunction<BTMessage, Void>()
        {
            @Override
            public Void apply(BTMessage t)
            {
                resultTarget.send(t);
                return null;
            }
        }).exceptionallySync(new BTFunction<Throwable, Void>()
        {
            @Override
            public Void apply(Throwable ex) throws Throwable
            {
                LOG.info("Not forwarding failed future", ex);
                return null;
            }
        });
    }

    public static BTFuture fromChainableFuture(BTChainableFuture<? extends BTMessage> inFuture)
    {
        BTFuture asBTFuture = new BTFuture();
        asBTFuture.completeWithFuture(inFuture);
        return asBTFuture;
    }

    public static String classOf(BTMessage msg)
    {
        if (msg == null)
        {
            return null;
        }
        else
        {
            // Class.toString adds a kind prefix; for example, a message of class a.B gives "class
            // a.B".
            return msg.getClass().toString();
        }
    }
}
