package com.ixbetor.messaging;

/**
 * Simple marker interface, both BTMessage and BTFuture implement this.
 * This makes it easier to write common declarations.
 */
public interface BTMessageOrFuture
{
}
