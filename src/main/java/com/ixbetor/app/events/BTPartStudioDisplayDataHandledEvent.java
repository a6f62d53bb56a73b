package com.ixbetor.app.events;

/**
 * After display data has been handled by the BTPartStudioManager.
 * This event is send to trigger a render in the BTPartStudioGLSurfaceView.
 */
public class BTPartStudioDisplayDataHandledEvent {

}
