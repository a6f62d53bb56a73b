package com.ixbetor.util;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Supplier;

/**
 * This class is similar to a BTOneToOneMap but constrains the number of items
 * in the map based on a max size parameter.
 */
public class BTOneToOneMapWithSizeLimit<S, T> extends BTOneToOneMap<S, T>
{
    /**
     * Read on every associate, so the limit can change at runtime. Values below 1 are treated as
     * 1, and a null from the supplier throws on unboxing.
     */
    private final Supplier<Integer> maxSize_;

    public BTOneToOneMapWithSizeLimit(Supplier<Integer> maxSize)
    {
        maxSize_ = maxSize;
    }

    @Override
    public void associate(S s, T t)
    {
        super.associate(s, t);
        deleteUntilSize();
        integrityCheck();
    }

    /**
     * Deletes items from the map until it is under the maximum size
     */
    private void deleteUntilSize()
    {
        int maxSize = Math.max(1, maxSize_.get());
        while (sToT_.size() > maxSize)
        {
            // The first entry is the oldest association. For example, with a limit of 2,
            // associating a, b, then c evicts a.
            Iterator<Map.Entry<S, T>> entrySetIt = sToT_.entrySet().iterator();
            if (!entrySetIt.hasNext())
            {
                break;
            }
            Map.Entry<S, T> kv = entrySetIt.next();
            sToT_.remove(kv.getKey());
            tToS_.remove(kv.getValue());
        }
    }

}
