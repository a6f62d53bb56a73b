/*
 * Memberless event class, so instances carry no data beyond their type.
 */
package com.ixbetor.app.events.edu

class ProgressBarVisibilityEvent
