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
        // The first close that throws stops the loop. Later items stay open and the exception
        // propagates.
        for (T closeable : load_)
        {
            if (closeable != null)
            {
                closeable.close();
            }
        }
    }
}
