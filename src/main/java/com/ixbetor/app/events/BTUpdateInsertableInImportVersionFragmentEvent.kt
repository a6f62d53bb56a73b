package com.ixbetor.app.events

import com.ixbetor.app.rest.data.BTInsertableResponse

/**
 * This event is used to update a locally held BTInsertableResponse object in the
 * import version fragment.
 */
class BTUpdateInsertableInImportVersionFragmentEvent(
        val insertableResponse: BTInsertableResponse
)
