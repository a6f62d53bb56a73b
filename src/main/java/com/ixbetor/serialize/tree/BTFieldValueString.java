/*
 * Wraps a string as a tree field value, built directly or from the text of an enum or a map entry.
 */
package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.tree.gen.GBTFieldValueString;

import java.util.Map;

public final class BTFieldValueString extends GBTFieldValueString
{
    public BTFieldValueString()
    {
        super();
    }

    public BTFieldValueString(String value)
    {
        super(value);
    }

    public BTFieldValueString(Enum<?> value)
    {
        super(value.toString());
    }

    public BTFieldValueString(Map.Entry<?,?> value)
    {
        // Only the entry's value is kept; its key is dropped.
        super(value.getValue().toString());
    }

    @Override
    public String toString()
    {
        return "string:" + getValue();
    }
}
