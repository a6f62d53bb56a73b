package com.ixbetor.app.events;

/**
 * A general event indicating that a node of a feature id has been deleted.
 *
 */
public class FeatureNodeDeleteEvent {
}
