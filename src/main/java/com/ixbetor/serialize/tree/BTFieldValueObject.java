/*
 * Wraps one serializable message as a field value; the no-argument form is what map diffs use to
 * mark a removed entry.
 */
package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.tree.gen.GBTFieldValueObject;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Map;

/**
 * Holds a {@link BTSerializableMessage} object field value for diffing purposes.
 */
public final class BTFieldValueObject extends GBTFieldValueObject {

    public BTFieldValueObject() {

    }

    /**
     * The message is stored as passed, not cloned.
     */
    public BTFieldValueObject(BTSerializableMessage value) {
        setValue(value);
    }

    public BTFieldValueObject(final Map.Entry<?, ? extends BTSerializableMessage> entry) {
        this(entry.getValue());
    }

    @Override
    public String toString() {
        // Prints only the simple class name of the held message, or "null" for an empty holder.
        return "object:" + (getValue() != null ? getValue().getClass().getSimpleName() : "null");
    }

}
