package com.ixbetor.util;

import java.io.Closeable;

/**
 * Class for wrapping a collection of closable objects so that they can all be closed together.
 *
 * @param <T> The type of closeable objects stored
 */

public class BTClosableCollectionWrapper<T extends Closeable> implements AutoCloseable
{
    /**
     * Collection of closeable objects to close.
     */
    private final Iterable<T> load_;

    /**
     * Constructor for a closable collection which will be used to clean up
     * the given items
     * @param load - the items to close, may be null
     */
    public BTClosableCollectionWrapper(Iterable<T> load)
    {
        load_ = load;
    }

    /**
     * Closes every non-null object in the collection
     *
     * @throws Exception if closing an object fails
     */
    @Override
    public void close() throws Exception
    {
        // A null collection closes nothing.
        if (load_ == null)
        {
            return;
        }
        // A close that throws does not stop the loop. Later items are still closed and the first
        // exception propagates, with any later ones added as suppressed.
        Exception first = null;
        for (T closeable : load_)
        {
            if (closeable != null)
            {
                try
                {
                    closeable.close();
                }
                catch (Exception e)
                {
                    if (first == null)
                    {
                        first = e;
                    }
                    else
                    {
                        first.addSuppressed(e);
                    }
                }
            }
        }
        if (first != null)
        {
            throw first;
        }
    }
}
