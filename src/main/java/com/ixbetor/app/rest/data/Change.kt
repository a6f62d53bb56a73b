/*
 * Describes one element's differences between a source and a target side, giving each side's name,
 * status, path, modifier, timestamp and library version. Every field is nullable and defaults to
 * null, so partially filled data still constructs.
 */
package com.ixbetor.app.rest.data

/**
 * As a data class, its equality, hashCode and copy cover every listed field.
 */
data class Change(
    val elementType: String? = null,
    val dependentElementMergeInfo: Any? = null,
    val branchPointElementName: String? = null,
    val branchPointElementPath: List<Any>? = null,
    val sourceModifiedBy: UserSummaryInfo? = null,
    val sourceModifiedAt: String? = null,
    val targetModifiedBy: UserSummaryInfo? = null,
    val targetModifiedAt: String? = null,
    val versionCompatible: Boolean? = null,
    val sourceOutOfDate: Boolean? = null,
    val targetOutOfDate: Boolean? = null,
    val elementId: String? = null,
    val sourceLibraryVersion: Int? = null,
    val targetLibraryVersion: Int? = null,
    val elementDataType: String? = null,
    val sourceElementName: String? = null,
    val targetElementName: String? = null,
    val sourceElementStatus: String? = null,
    val targetElementStatus: String? = null,
    val sourceElementPath: List<Any>? = null,
    val targetElementPath: List<Any>? = null,
    val mergeable: Boolean? = null,
)
