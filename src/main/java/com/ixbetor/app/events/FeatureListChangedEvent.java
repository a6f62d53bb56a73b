package com.ixbetor.app.events;

/**
 * Event indicating that the user has changed the feature list
 *
 */
public class FeatureListChangedEvent {
}
