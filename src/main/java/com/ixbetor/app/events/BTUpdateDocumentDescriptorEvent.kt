package com.ixbetor.app.events

import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl

/**
 * This event is used to update BTDocumentDescriptorImpl of open documents.
 */
data class BTUpdateDocumentDescriptorEvent(
        val documentDescriptor: BTDocumentDescriptorImpl
)
