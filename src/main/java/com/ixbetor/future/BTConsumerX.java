package com.ixbetor.future;

/** Like Consumer (Java 8) but with a generic thrown exception. */
public interface BTConsumerX<T, X extends Throwable> {
    /**
     * May throw X, which BTConsumer widens to Throwable.
     */
    void apply(T in) throws X;
}
