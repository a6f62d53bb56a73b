package com.ixbetor.session;

import com.ixbetor.util.BTLoggingUtils;

/**
 * The {@link BTTemporarySession} class is used to surround a block of code
 * that needs to be run within an artificially constructed {@link BTSession}. 
 * The old {@link BTSession} will be replaced while the try-with-resources block
 * is active and will be restored when it is complete.
 */
public class BTTemporarySession implements AutoCloseable {

    // the last session we had when we started
    private final BTSession lastSession_;

    /**
     * Surrounds a block of code with a specific {@link BTSession}
     * @param session   the {@link BTSession} to set during the duration of the temporary session
     */
    public BTTemporarySession(BTSession session) {
        // Saved so close() puts it back; may be null.
        this.lastSession_ = BTThreadLocalSession.get();
        // A null session throws here, leaving the thread's session unchanged.
        BTThreadLocalSession.set(session);
        BTLoggingUtils.setUserId(session.getUserId());
    }

    /**
     * Surrounds a block of code with a specific userId as the {@link BTSession}
     * @param userId    the user id that replaces the existing {@link BTSession}
     */
    public BTTemporarySession(String userId) {
        this.lastSession_ = BTThreadLocalSession.get();
        // When the current session already has this user, nothing changes and close() sets that
        // same session again.
        if (this.lastSession_ == null || !userId.equals(this.lastSession_.getUserId())) {
            BTSession newSess = new BTSession.Build().setUserId(userId).build();
            BTThreadLocalSession.set(newSess);
            BTLoggingUtils.setUserId(userId);
        }
    }

    @Override
    public void close() {
        // With no earlier session, close() removes the one set here and clears the logging user
        // id.
        if (this.lastSession_ == null) {
            BTThreadLocalSession.remove();
            BTLoggingUtils.clearUserId();
        } else {
            BTThreadLocalSession.set(this.lastSession_);
            BTLoggingUtils.setUserId(this.lastSession_.getUserId());
        }
    }

}
