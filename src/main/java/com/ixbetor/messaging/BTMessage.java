/*
 * A message is a message-or-future that exposes cloneIfMutable.
 */
package com.ixbetor.messaging;

public interface BTMessage extends BTMessageOrFuture
{
    BTMessage cloneIfMutable();
}
