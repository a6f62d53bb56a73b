package com.ixbetor.messaging;

import com.ixbetor.messaging.impl.BTFuture;

import java.util.concurrent.ExecutionException;

/**
 * Sending side of messaging. send expects no reply. call returns a future that can be chained
 * without blocking. Both callBlocking variants hold the calling thread until a reply arrives and
 * report an exception reply as ExecutionException. callWithResponseTarget forwards the reply to
 * another target. Use a BTMessageTarget when the caller must confirm it will not block.
 */
public interface BTUnsafeMessageTarget
{
    /**
     * Used to represent the sending of a message.  If a target does not set a response
     * this is functionality similar to a UDP release.
     *
     * @param message The message to be sent.
     */
    void send(BTMessage message);

    /**
     * Used to represent the call of the message.  The call waits for a response before
     * continuing execution.
     *
     * @param message The message to be sent, the source for the message's response is the
     *     current context member.
     * @return A completable future representing the response to the call, can be
     * chained to with thenApply or exceptionally to avoid blocking the thread.
     */
    BTFuture call(final BTMessage message);

    /**
     * Used to represent the call of the message.  The call waits for a response before
     * continuing execution.
     *
     * @param message The message to be sent, the source for the message's response is the
     *     current context member.
     * @return The response to the message
     *
     * @throws InterruptedException If the calling thread is interrupted while waiting
     * @throws ExecutionException If the message has a response that is an exception
     */
    BTMessage callBlocking(final BTMessage message) throws InterruptedException, ExecutionException;

    /**
     * Used to represent the call of the message.  The call waits for a response before
     * continuing execution.
     *
     * @param message The message to be sent, the source for the message's response is the
     *     current context member.
     * @param responseClass the expected response class
     * @return The response to the message
     *
     * @throws InterruptedException If the calling thread is interrupted while waiting
     * @throws ExecutionException If the message has a response that is an exception
     */
    <T extends BTMessage> T callBlocking(final BTMessage message, final Class<T> responseClass) throws InterruptedException,
                                                                                                       ExecutionException;

    /**
     * Equivalent of calling:
     * call(message).thenSync(msg -> target.send(msg));
     */
    void callWithResponseTarget(BTMessage message, BTMessageTarget target);
}
