package com.ixbetor.app.events;

/**
 * Event for notifying that drawing for selections is changed.
 */
public class BTShowGraphicsEvent {
}
