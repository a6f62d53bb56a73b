package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTRestoreChanges

/*
 * Reads and writes of the states the no-changes section shares with the restore dialog.
 */
internal fun changesExpanded(state: MutableState<Boolean>) = state.value

internal fun setChangesExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun tabsWithNoChanges(state: State<List<BTRestoreChanges>>) = state.value
