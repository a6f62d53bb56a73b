/*
 * Reports a document request result: a success flag, plus a nullable updated descriptor, document
 * id, list-fragment document state and error.
 */
package com.ixbetor.app.events

import com.ixbetor.app.fragments.BTDocumentListFragment
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl

class BTOpenDocumentResponseHandleEvent (
    val isSuccess: Boolean,
    val updatedDescriptor: BTDocumentDescriptorImpl?,
    val documentId: String?,
    val state: BTDocumentListFragment.DOCUMENT_STATE?,
    val error: RetrofitError?
    )
