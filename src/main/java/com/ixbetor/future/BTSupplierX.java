package com.ixbetor.future;

/**
 * This interface represents a method that accepts no parameters, and
 * returns a non-void value. This should only be used to return values
 * that are already in memory.
 * The method may throw an exception which is handled by the caller. BE AWARE
 * that the caller may need to check the exception type in order to do proper
 * error handling.
 */
public interface BTSupplierX<T, X extends Throwable>
{
    /**
     * The caller may receive any X, so it should check the exception type.
     */
    T get() throws X;
}
