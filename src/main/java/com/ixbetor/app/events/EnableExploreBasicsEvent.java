package com.ixbetor.app.events;

/**
 * This event enables explore mode basics to start.
 *
 */
public class EnableExploreBasicsEvent {
}
