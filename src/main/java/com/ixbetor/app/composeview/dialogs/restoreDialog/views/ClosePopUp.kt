/*
 * A no-argument callback that hides the pop-up by setting its shared visibility flag to false.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.runtime.MutableState

private class ClosePopUp(private val popUpVisible: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        popUpVisible.value = false
    }
}
