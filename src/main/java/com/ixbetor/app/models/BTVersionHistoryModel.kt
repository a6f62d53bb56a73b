/*
 * Maps a version-history entry onto JSON keys that @SerializedName names explicitly, so renaming a
 * Kotlin property leaves its key unchanged. Every setter except description's is private. Outside
 * code therefore fills an entry through Gson, which writes fields by reflection, or through the
 * secondary constructor, and can change only description afterwards. Being Serializable lets an
 * entry be passed whole.
 */
package com.ixbetor.app.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

// One entry of a document's version history.
class BTVersionHistoryModel() : Serializable {

    @SerializedName("workspaceOrVersionId")
    var workspaceOrVersionId: String? = null
        private set

    @SerializedName("restoreId")
    var restoreId: String? = null
        private set

    @SerializedName("microversionId")
    var microversionId: String? = null
        private set

    @SerializedName("date")
    var date: String? = null
        private set

    @SerializedName("userId")
    var userId: String? = null
        private set

    @SerializedName("username")
    var username: String? = null
        private set

    @SerializedName("description")
    var description: String? = null

    @SerializedName("nextMicroversionId")
    var nextMicroversionId: String? = null
        private set

    @SerializedName("belongsToVersion")
    var belongsToVersion: Boolean? = null
        private set

    @SerializedName("canBeRestored")
    var canBeRestored: Boolean? = null
        private set

    /**
     * Takes arguments in alphabetical order, not field order, so positional callers must follow
     * it: swapping userId and username or date and description still compiles.
     */
    constructor(belongsToVersion: Boolean?,
                canBeRestored: Boolean?,
                date: String?,
                description: String?,
                microversionId: String?,
                nextMicroversionId: String?,
                restoreId: String?,
                userId: String?,
                username: String?,
                workspaceOrVersionId: String?) : this() {
        this.belongsToVersion = belongsToVersion
        this.canBeRestored = canBeRestored
        this.date = date
        this.description = description
        this.microversionId = microversionId
        this.nextMicroversionId = nextMicroversionId
        this.restoreId = restoreId
        this.userId = userId
        this.username = username
        this.workspaceOrVersionId = workspaceOrVersionId
    }
}
