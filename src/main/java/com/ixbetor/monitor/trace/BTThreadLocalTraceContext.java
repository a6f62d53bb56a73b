/*
 * Keeps one Brave TraceContext per thread behind public get, set and remove. get returns null on a
 * thread where nothing was set, or after remove.
 */
package com.ixbetor.monitor.trace;

import brave.propagation.TraceContext;

/**
 * Thread-local holder for the Brave trace context.
 */
public class BTThreadLocalTraceContext
{
    public static final ThreadLocal<TraceContext> THREAD_LOCAL_CONTEXT = new ThreadLocal<>();

    private BTThreadLocalTraceContext()
    {

    }

    public static TraceContext get()
    {
        return THREAD_LOCAL_CONTEXT.get();
    }

    public static void set(TraceContext context)
    {
        THREAD_LOCAL_CONTEXT.set(context);
    }

    public static void remove()
    {
        THREAD_LOCAL_CONTEXT.remove();
    }
}
