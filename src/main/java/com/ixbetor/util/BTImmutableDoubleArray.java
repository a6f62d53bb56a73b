/*
 * Wraps a double array behind read-only accessors. It stores the given array as is; get reads one
 * element and copy returns a separate array of the same length.
 */
package com.ixbetor.util;

import java.util.Arrays;

public final class BTImmutableDoubleArray
{
    /**
     * A zero-length array has nothing to change, so this one instance can be shared by all
     * callers.
     */
    public static final BTImmutableDoubleArray EMPTY = new BTImmutableDoubleArray(new double[0]);

    private final double [] data_;

    public BTImmutableDoubleArray(final double [] data)
    {
        data_ = data;
    }

    public boolean isEmpty()
    {
        return data_.length == 0;
    }

    public int size()
    {
        return data_.length;
    }

    public double get(final int index)
    {
        return data_[index];
    }

    public double [] copy()
    {
        return Arrays.copyOf(data_, data_.length);
    }
}
