/*
 * Returns a new MutableState<Boolean> that starts as true, so the changes list opens expanded.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object IsChangesExpandedInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
