/*
 * An OpenTelemetry Scope with one shared instance whose close does nothing.
 */
package com.ixbetor.monitor.trace;

import io.opentelemetry.context.Scope;

public enum BTNoopScope implements Scope
{
    INSTANCE;

    public void close() {}
}
