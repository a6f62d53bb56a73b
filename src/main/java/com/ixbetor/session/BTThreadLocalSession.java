package com.ixbetor.session;

/**
 * The {@link BTThreadLocalSession} holds the {@link BTSession} of the current thread.
 */
public class BTThreadLocalSession {

    /**
     * A plain ThreadLocal is not inherited by child threads; work handed to another thread carries
     * the session through BTSessionPreserver.
     */
    private static ThreadLocal<BTSession> tlbts_ = new ThreadLocal<>();

    /**
     * Register a {@link BTSession} on the thread.
     * 
     * @param bts   the {@link BTSession} to register
     */
    public static void set(BTSession bts) {
        // Null is rejected; clear the session with remove().
        if (bts == null)
            throw new IllegalArgumentException("Null session");
        tlbts_.set(bts);
    }

    /**
     * Retrieve the current {@link BTSession} for this thread.
     * 
     * @return the registered {@link BTSession}
     */
    public static BTSession get() {
        return tlbts_.get();
    }

    /**
     * Removes the current {@link BTSession} for this thread.
     */
    public static void remove() {
        tlbts_.remove();
    }
}
