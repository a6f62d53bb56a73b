/*
 * Creates a new Boolean state starting at false on each call.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal data object RotatedInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
