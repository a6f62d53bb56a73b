package com.ixbetor.session;

import com.ixbetor.monitor.trace.BTTraceContextPreserver;
import com.ixbetor.util.BTLoggingUtils;

/**
 * This class captures the {@link BTSession} and related thread state of the creating
 * thread so that it can be set on another thread.
 */
public class BTSessionPreserver {

    private BTSession oldSession_ = null;
    private final BTSession session_;
    private final BTLoggingUtils.Preserver loggingPreserver_;
    private final BTThreadLocalData.Preserver threadLocalDataPreserver_;
    private final BTTraceContextPreserver traceContextPreserver_;

    /**
     * Constructor captures the active {@link BTSession}, logging state, thread local data
     * and trace context.
     */
    public BTSessionPreserver() {
        // Captured on the creating thread; may be null, in which case set() leaves the running
        // thread without a session.
        session_ = BTThreadLocalSession.get();
        loggingPreserver_ = new BTLoggingUtils.Preserver();
        threadLocalDataPreserver_ = new BTThreadLocalData.Preserver();
        traceContextPreserver_ = new BTTraceContextPreserver();
    }

    /**
     * Set the captured BTSession and state and save off the values which were being used.
     */
    public void set() {
        // One saved session per instance: a second set() before reset() loses the first saved
        // value, so calls must pair.
        oldSession_ = BTThreadLocalSession.get();
        internalSet(session_);
        loggingPreserver_.set();
        threadLocalDataPreserver_.set();
        traceContextPreserver_.set();
    }

    /**
     * Set the BTSession back to the value it was holding on entry.
     */
    public void reset() {
        internalSet(oldSession_);
        oldSession_ = null;
        loggingPreserver_.reset();
        threadLocalDataPreserver_.reset();
        traceContextPreserver_.reset();
    }

    /**
     * Set the session.
     * @param session   the session that replaces the existing value.
     */
    private void internalSet(BTSession session) {
        // BTThreadLocalSession.set rejects null, so "no session" is restored by removing it.
        if (session == null) {
            BTThreadLocalSession.remove();
        } else {
            BTThreadLocalSession.set(session);
        }
    }

}
