/*
 * A runnable whose run may throw any Throwable, as a shorthand for BTRunnableX.
 */
package com.ixbetor.future;

public interface BTRunnable extends BTRunnableX<Throwable>
{
}
