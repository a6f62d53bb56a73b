/*
 * Holds a single OpenTelemetry context key; the class cannot be instantiated.
 */
package com.ixbetor.monitor.trace;

import io.opentelemetry.context.ContextKey;

final class BTSpanContextKey
{
    static final ContextKey<Object> KEY = ContextKey.named("onshape-trace-span-key");

    private BTSpanContextKey()
    {}
}
