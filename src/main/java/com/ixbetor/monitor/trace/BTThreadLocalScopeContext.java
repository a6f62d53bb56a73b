/*
 * Keeps one OpenTelemetry Context per thread. Reading is public, while set and remove are
 * package-private, so only classes in this package change it through these methods.
 */
package com.ixbetor.monitor.trace;

import io.opentelemetry.context.Context;

/**
 * Thread-local holder for the OpenTelemetry context.
 */
public class BTThreadLocalScopeContext
{
    public static final ThreadLocal<Context> THREAD_LOCAL_CONTEXT = new ThreadLocal<>();

    private BTThreadLocalScopeContext()
    {

    }

    public static Context get()
    {
        return THREAD_LOCAL_CONTEXT.get();
    }

    static void set(Context context)
    {
        THREAD_LOCAL_CONTEXT.set(context);
    }

    static void remove()
    {
        THREAD_LOCAL_CONTEXT.remove();
    }
}
