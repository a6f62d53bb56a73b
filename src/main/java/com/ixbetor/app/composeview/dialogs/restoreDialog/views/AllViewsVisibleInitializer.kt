/*
 * Creates a new Compose MutableState holding true on every call, as an initializer function.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AllViewsVisibleInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
