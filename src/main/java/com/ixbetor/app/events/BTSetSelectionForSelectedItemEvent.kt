package com.ixbetor.app.events

/**
 * Event used to set the selection item id.
 */
class BTSetSelectionForSelectedItemEvent (var selectionItemId: String)
