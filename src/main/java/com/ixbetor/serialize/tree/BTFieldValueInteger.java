/*
 * Wraps a single int for the diff machinery and prints it with an "integer:" prefix.
 */
package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.tree.gen.GBTFieldValueInteger;

import java.util.Map;

/**
 * Holds an integer field value for diffing purposes.
 */
public final class BTFieldValueInteger extends GBTFieldValueInteger {

    public BTFieldValueInteger() {

    }

    public BTFieldValueInteger(int value) {
        super(value);
    }

    /**
     * A null Integer value in the entry throws NullPointerException when it is unboxed.
     */
    public BTFieldValueInteger(final Map.Entry<?, Integer> entry) {
        super(entry.getValue());
    }

    @Override
    public String toString() {
        return "integer:" + getValue();
    }
}
