package com.ixbetor.messaging.impl;

import com.ixbetor.messaging.BTMessage;

/**
 * This base class for all thread safe messages handles the BTMessage interface's cloneIfMutable
 * by returning the current object.  Since this message is immutable it can safely be cached by
 * another actor and return the clone knowing it won't be mutated.
 */
public abstract class BTThreadSafeMessage implements BTMessage
{
    /**
     * Immutable messages can be shared between actors, so the same instance is returned instead of
     * a copy.
     */
    public BTMessage cloneIfMutable()
    {
        return this;
    }
}
