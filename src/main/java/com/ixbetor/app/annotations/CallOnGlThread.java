package com.ixbetor.app.annotations;

/**
 * Annotation indicating that a method will be called from the GL thread
 *
 */
public @interface CallOnGlThread {
}
