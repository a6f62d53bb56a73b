package com.ixbetor.future;

/**
 * This interface represents a method that accepts parameters, but returns
 * no value. This can be simple setter methods, or running some simple logic
 * on objects that are already in memory.
 */
public interface BTVoidFunction<T>
{
    /**
     * The final parameter cannot be reassigned in implementations.
     */
    void apply(final T t);
}
