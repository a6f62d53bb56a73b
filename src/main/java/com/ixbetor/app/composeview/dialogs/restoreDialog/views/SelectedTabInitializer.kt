/*
 * Returns a new MutableState<RestoreStrategy> that starts at REPLACE. Each call creates a separate
 * state, so anyone sharing a selection must keep the same returned instance.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.ixbetor.app.composeview.dialogs.restoreDialog.viewModel.BTRestoreDialogViewModel.RestoreStrategy

private object SelectedTabInitializer : () -> MutableState<RestoreStrategy> {
    override fun invoke(): MutableState<RestoreStrategy> =
        mutableStateOf(RestoreStrategy.REPLACE)
}
