package com.ixbetor.app.composeview.dialogs.restoreDialog.model

/**
 * Model for the restore dialog holding the element changes between the source and target
 * microversions.
 */
data class BTRestoreDialogModel(
    val changes: List<BTRestoreChanges> = listOf(),
    val sourceMicroversionId: String = "",
    val targetMicroversionId: String = ""
)
