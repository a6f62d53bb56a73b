package com.ixbetor.app.events;

/**
 * Event to tell the app that the user clicked in the view cube. Should
 * be fired whenever the view  cube is clicked so that another UI element
 * can change its background to a touch style
 */
public class ViewCubeTouchedEvent {
}
