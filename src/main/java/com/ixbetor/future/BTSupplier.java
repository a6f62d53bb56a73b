package com.ixbetor.future;

/**
 * This interface represents a method that accepts no parameters, and
 * returns a non-void value. This should only be used to return values
 * that are already in memory.
 */
public interface BTSupplier<T> extends BTSupplierX<T, Throwable>
{
}
