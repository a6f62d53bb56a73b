package com.ixbetor.app.events

import com.ixbetor.serialize.ui.BTUiAddDisplayStateResponse

/**
 * An event that is produced when display states are added
 * for a document.
 */
data class BTUpdateDisplayStateEvent(
        val response: BTUiAddDisplayStateResponse?
)
