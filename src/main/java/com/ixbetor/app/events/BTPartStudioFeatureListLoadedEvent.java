package com.ixbetor.app.events;

/**
 * Event used to retrieved the entire feature list from a part studio.
 */
public class BTPartStudioFeatureListLoadedEvent {
}
