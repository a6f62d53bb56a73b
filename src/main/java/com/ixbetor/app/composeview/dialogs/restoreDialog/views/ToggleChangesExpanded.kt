/*
 * Flips the shared expanded flag by reading it with changesExpanded and writing the negation back
 * with setChangesExpanded.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.runtime.MutableState

internal class ToggleChangesExpanded(
    private val isChangesExpanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setChangesExpanded(isChangesExpanded, !changesExpanded(isChangesExpanded))
    }
}
