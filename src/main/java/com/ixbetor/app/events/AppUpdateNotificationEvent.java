package com.ixbetor.app.events;

/**
 * Passed to notify that the app needs to be updated
 */
public class AppUpdateNotificationEvent {
}
