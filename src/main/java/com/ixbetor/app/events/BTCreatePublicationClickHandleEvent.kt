/*
 * Reports whether creating a publication succeeded, with its descriptor id, open flag or error.
 */
package com.ixbetor.app.events

import com.ixbetor.app.rest.RetrofitError

class BTCreatePublicationClickHandleEvent (
    val isSuccess: Boolean,
    val publicationDescriptorId: String?,
    val shouldOpen: Boolean?,
    val error: RetrofitError?
    )
