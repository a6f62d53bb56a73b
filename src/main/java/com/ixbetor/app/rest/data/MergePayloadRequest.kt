/*
 * Mutable holder of an item's ids, name, timestamps and users, all null until set.
 */
package com.ixbetor.app.rest.data

import com.ixbetor.app.models.UserSummary

class MergePayloadRequest {
    var type: String? = null
    var parent: String? = null
    /**
     * These annotations fix the Java accessor names as getIsReadOnly and setIsReadOnly; Kotlin
     * would otherwise generate isReadOnly and setReadOnly.
     */
    @get:JvmName("getIsReadOnly")
    @set:JvmName("setIsReadOnly")
    var isReadOnly: String? = null
    var canDelete: String? = null
    var microversion: String? = null
    var documentId: String? = null
    var id: String? = null
    var name: String? = null
    var createdAt: String? = null
    var modifiedAt: String? = null
    var creator: UserSummary? = null
    var lastModifier: UserSummary? = null
}
