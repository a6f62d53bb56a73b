/*
 * Wraps a nullable list of version-history entries, set after construction or passed to the
 * secondary constructor.
 */
package com.ixbetor.app.models

class BTVersionHistoryModelList() {
    var versionModelList: List<BTVersionHistoryModel>? = null

    constructor(versionModelList: List<BTVersionHistoryModel>?) : this() {
        this.versionModelList = versionModelList
    }
}
