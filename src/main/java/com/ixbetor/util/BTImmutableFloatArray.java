/*
 * Wraps a float array behind read-only accessors. It keeps the given array as is; get reads one
 * element and copy returns a separate array of the same length.
 */
package com.ixbetor.util;

import java.util.Arrays;

public final class BTImmutableFloatArray
{
    /**
     * A zero-length array cannot be changed, so this instance can be shared by all callers.
     */
    public static final BTImmutableFloatArray EMPTY = new BTImmutableFloatArray(new float[0]);

    private final float [] data_;

    public BTImmutableFloatArray(final float [] data)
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

    public float get(final int index)
    {
        return data_[index];
    }

    public float [] copy()
    {
        return Arrays.copyOf(data_, data_.length);
    }
}
