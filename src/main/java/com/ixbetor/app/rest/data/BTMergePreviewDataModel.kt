/*
 * Carries a merge preview: source, target and branch-point microversion ids plus the list of
 * changes, all defaulting to null.
 */
package com.ixbetor.app.rest.data

data class BTMergePreviewDataModel(
    val sourceMicroversionId: String? = null,
    val targetMicroversionId: String? = null,
    val branchPointMicroversionId: String? = null,
    val isBranchPointAtStart: Boolean? = null,
    val branchPointVersionId: String? = null,
    val branchPointWorkspaceId: String? = null,
    val changes: List<Change>? = null
)
