package com.ixbetor.app.events;

/**
 * Used to notify that the user wants the Assembly list to be shown.
 */
public class BTShowAssemblyListEvent {

}
