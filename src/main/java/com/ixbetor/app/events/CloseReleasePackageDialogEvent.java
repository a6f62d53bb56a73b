package com.ixbetor.app.events;

/**
 * <p>
 *     Event that can be broadcast to listeners to notify them that the Release Package Dialog has
 *     been closed.
 * </p>
 */
public class CloseReleasePackageDialogEvent {

}
