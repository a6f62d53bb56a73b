/*
 * Reports whether creating a document succeeded, with its descriptor id or error.
 */
package com.ixbetor.app.events

import com.ixbetor.app.rest.RetrofitError

class BTCreateDocumentClickHandleEvent (
    val isSuccess: Boolean,
    val documentDescriptorId: String?,
    val shouldOpen: Boolean?,
    val error: RetrofitError?
    )
