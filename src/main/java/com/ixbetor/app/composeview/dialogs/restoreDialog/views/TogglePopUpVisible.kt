/*
 * A no-argument callback that flips the shared pop-up visibility, showing a hidden pop-up or
 * hiding a visible one.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.runtime.MutableState

private class TogglePopUpVisible(private val popUpVisible: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        popUpVisible.value = !popUpVisible.value
    }
}
