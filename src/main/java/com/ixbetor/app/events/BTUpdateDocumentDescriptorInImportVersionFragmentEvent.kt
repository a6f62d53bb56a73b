package com.ixbetor.app.events

import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl

/**
 * This event is used for updating the local instance of the document descriptor
 * in the import version fragment.
 */
class BTUpdateDocumentDescriptorInImportVersionFragmentEvent(
        val documentDescriptor: BTDocumentDescriptorImpl
)
