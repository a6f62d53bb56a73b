package com.ixbetor.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * A class that has the ability to name a set of stream data.
 */
public class BTNamedStreamData extends BTStreamData
{
    private String name_;

    public BTNamedStreamData(InputStream stream, long length, String name)
    {
        super(stream, length);
        name_ = name;
    }

    public String getName()
    {
        return name_;
    }

    public void setName(String name)
    {
        this.name_ = name;
    }

    /**
     * The length comes from the array, so data must be non-null. The stream reads from the array
     * passed in.
     */
    public static BTNamedStreamData fromBytes(byte[] data, String name)
    {
        return new BTNamedStreamData(new ByteArrayInputStream(data), data.length, name);
    }
}
