/*
 * Sets a ThreadLocal to a new value and, on close, restores its earlier value, scoping the change
 * to try-with-resources.
 */
package com.ixbetor.util;

public class BTThreadLocalBind<T> implements AutoCloseable
{
    private final ThreadLocal<T> threadLocal_;
    private final T oldValue_;

    public BTThreadLocalBind(ThreadLocal<T> set, T newValue)
    {
        threadLocal_ = set;
        oldValue_ = set.get();
        set.set(newValue);
    }

    @Override
    public void close()
    {
        threadLocal_.set(oldValue_);
    }
}
