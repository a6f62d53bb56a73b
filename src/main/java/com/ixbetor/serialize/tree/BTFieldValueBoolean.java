/*
 * Wraps a single boolean for the diff machinery and prints it with a "boolean:" prefix.
 */
package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.tree.gen.GBTFieldValueBoolean;

import java.util.Map;

/**
 * Holds a boolean field value for diffing purposes.
 */
public final class BTFieldValueBoolean extends GBTFieldValueBoolean {
    public BTFieldValueBoolean() {

    }

    public BTFieldValueBoolean(final boolean value) {
        super(value);
    }

    /**
     * A null Boolean value in the entry throws NullPointerException when it is unboxed.
     */
    public BTFieldValueBoolean(final Map.Entry<?, Boolean> entry) {
        this(entry.getValue());
    }

    @Override
    public String toString() {
        return "boolean:" + Boolean.toString(getValue());
    }

}
