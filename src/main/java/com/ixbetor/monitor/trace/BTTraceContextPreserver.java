/*
 * Captures the Brave and OpenTelemetry contexts of the constructing thread. set installs them on
 * whichever thread calls it and saves that thread's previous values; reset writes those saved
 * values back. reset belongs on the same thread after set, because before set the saved fields are
 * null.
 */
package com.ixbetor.monitor.trace;

import brave.propagation.TraceContext;

import io.opentelemetry.context.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BTTraceContextPreserver
{
    private final TraceContext braveTraceContext_;
    private TraceContext oldBraveContext_;

    private Context otContext_;
    private Context oldOtContext_;

    private final long parentThread_;

    private static final Logger LOG = LoggerFactory.getLogger(BTTraceContextPreserver.class);

    public BTTraceContextPreserver()
    {
        braveTraceContext_ = BTThreadLocalTraceContext.get();
        otContext_ = Context.current();
        // The id is kept only for the trace log in set.
        parentThread_ = Thread.currentThread().getId();
    }

    public void set()
    {
        oldBraveContext_ = BTThreadLocalTraceContext.get();
        BTThreadLocalTraceContext.set(braveTraceContext_);
        LOG.trace("Copied trace id {} to new thread {} from parent {}",  braveTraceContext_,
                  Thread.currentThread().getName(), parentThread_);

        oldOtContext_ = BTThreadLocalScopeContext.get();
        // A null captured context leaves the thread's current value in place, though reset still
        // restores the value saved here.
        if (otContext_ != null)
        {
            BTThreadLocalScopeContext.set(otContext_);
        }
    }

    public void reset()
    {
        BTThreadLocalTraceContext.set(oldBraveContext_);
        // Restores through set rather than remove, so a thread that had nothing stored ends up
        // holding null.
        BTThreadLocalScopeContext.set(oldOtContext_);
        LOG.trace("Removed trace id {} and restored to {}", braveTraceContext_, oldBraveContext_);
    }
}
