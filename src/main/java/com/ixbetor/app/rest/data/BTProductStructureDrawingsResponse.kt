/*
 * Extends a list response of product-structure entries with version and default-configuration
 * lists plus two omission flags; both lists start empty.
 */
package com.ixbetor.app.rest.data

import com.ixbetor.app.rest.messages.BTListResponse

class BTProductStructureDrawingsResponse : BTListResponse<BTProductStructureResponse>() {
    var versions: List<BTWhereUsedVersions> = emptyList()
    val defaultConfig: List<BTWhereUsedConfiguration> = emptyList()
    /**
     * The private setter lets callers read this flag but not assign it, so it stays false unless
     * this class sets it.
     */
    var someResultsOmitted: Boolean = false
        private set
    var someFailedCaptureResultsOmitted: Boolean = false
        private set
}
