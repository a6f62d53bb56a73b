package com.ixbetor.util;

import brave.propagation.TraceContext;

import io.opentelemetry.sdk.trace.IdGenerator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Thread Local based IdGenerator that aligns with the brave generated spanIds and traceIds.
 */
public class BTOtelIdGenerator implements IdGenerator {

    // Brave trace context of the current thread, used as the source of the otel ids
    private static final ThreadLocal<TraceContext> TRACE_CONTEXT_THREAD_LOCAL = new ThreadLocal<>();

    private static final Logger LOG = LoggerFactory.getLogger(BTOtelIdGenerator.class);


    /**
     * Sets the brave traceContext for the current thread.
     */
    public static void setTraceContext(TraceContext traceContext) {
        // The context stays on this thread until clearTraceContext() is called, so a pooled thread
        // keeps it for whatever work it runs next.
        TRACE_CONTEXT_THREAD_LOCAL.set(traceContext);
    }

    /**
     * Clears the brave traceContext of the current thread.
     */
    public static void clearTraceContext() {
        TRACE_CONTEXT_THREAD_LOCAL.remove();
    }

    @Override
    public String generateSpanId() {
        final TraceContext traceContext = TRACE_CONTEXT_THREAD_LOCAL.get();
        if (traceContext != null) {
            // A 64-bit spanId is written as 16 zero-padded lowercase hex digits, e.g. 255 becomes
            // "00000000000000ff".
            return String.format("%016X", traceContext.spanId()).toLowerCase();
        }
        // The exception is never thrown; it only records the caller's stack trace in the log.
        LOG.warn("Failed to generate SpanId as there's no brave traceContext", new Exception("debug"));
        return null;
    }

    @Override
    public String generateTraceId() {
        final TraceContext traceContext = TRACE_CONTEXT_THREAD_LOCAL.get();
        if (traceContext != null) {
            // Only the 64-bit traceId() is used, padded to 32 hex digits, so the upper 16 digits
            // are always zero.
            return String.format("%032x", traceContext.traceId());
        }
        LOG.warn("Failed to set otel TraceId as there's no brave traceContext", new Exception("debug"));
        return null;
    }

}
