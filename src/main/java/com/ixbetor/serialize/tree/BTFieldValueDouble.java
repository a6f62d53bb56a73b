/*
 * Wraps a single double for the diff machinery and prints it with a "double:" prefix.
 */
package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.tree.gen.GBTFieldValueDouble;

import java.util.Map;

/**
 * Holds a double field value for diffing purposes.
 */
public final class BTFieldValueDouble extends GBTFieldValueDouble {

    public BTFieldValueDouble() {
    }

    public BTFieldValueDouble(double value) {
        super(value);
    }

    /**
     * A null Double value in the entry throws NullPointerException when it is unboxed.
     */
    public BTFieldValueDouble(final Map.Entry<?, Double> entry) {
        super(entry.getValue());
    }

    @Override
    public String toString() {
        return "double:" + getValue();
    }

}
