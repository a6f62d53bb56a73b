package com.ixbetor.session;

/**
 * This class provides access to the UnitOfWork for the current request. We use
 * a ThreadLocal so callees don't have to care where the data comes
 * from. Callers do have to care that we are using a ThreadLocal and must call
 * set() to initialize data when a thread processes an incoming message and
 * remove() to clear it at the end of processing. Not doing so may cause
 * data to be shared among requests incorrectly.
 */
public class BTThreadLocalUnitOfWork {
    /**
     * The object set on the ThreadLocal should be unique for every message.
     */
    private static ThreadLocal<Object> threadLocalUnitOfWork_ = new ThreadLocal<>();

    /**
     * Set the current UnitOfWork on the ThreadLocal.
     * 
     * @param unitOfWork the UnitOfWork to set
     */
    public static void set(Object unitOfWork)
    {
        // Only the ThreadLocal field is checked here, not the argument, so a null unitOfWork is
        // passed through to set().
        if (threadLocalUnitOfWork_ == null) {
            throw new IllegalArgumentException("Null UnitOfWork");
        }

        threadLocalUnitOfWork_.set(unitOfWork);
    }

    /**
     * Get the UnitOfWork to represent the current Request.
     * 
     * @return the current UnitOfWork for the current Thread
     */
    public static Object get()
    {
        // Returns null if nothing was set on this thread, or after remove() or adopt().
        return threadLocalUnitOfWork_.get();
    }

    /**
     * Get the UnitOfWork to represent the current Request and remove the
     * reference to it.
     * 
     * @return the current UnitOfWork for the current Thread
     */
    public static Object adopt()
    {
        Object unitOfWork = threadLocalUnitOfWork_.get();
        // Clearing here hands ownership to the caller: later get() calls on this thread return
        // null until set() is called again.
        threadLocalUnitOfWork_.remove();
        return unitOfWork;
    }

    /**
     * Remove the UnitOfWork from the thread local.
     * After this call any calls to get() from the current thread will return
     * null.
     */
    public static void remove()
    {
        threadLocalUnitOfWork_.remove();
    }
}
