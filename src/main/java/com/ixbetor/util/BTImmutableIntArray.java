/*
 * Wraps an int array behind read-only accessors. It keeps the given array as is; get reads one
 * element and copy returns a separate array.
 */
package com.ixbetor.util;

import java.util.Arrays;

public final class BTImmutableIntArray
{
    /**
     * A zero-length array cannot be changed, so this instance can be shared by all callers.
     */
    public static final BTImmutableIntArray EMPTY = new BTImmutableIntArray(new int[0]);

    private final int [] data_;

    public BTImmutableIntArray(final int [] data)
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

    public int get(final int index)
    {
        return data_[index];
    }

    public int [] copy()
    {
        return Arrays.copyOf(data_, data_.length);
    }
}
