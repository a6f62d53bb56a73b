package com.ixbetor.app.events;

/**
 * Event to help remove the left side panel to the extreme left in landscape layouts
 * when an item on the panel is selected.
 *
 */
public class InfoPanelOptionSelectionEvent {
}
