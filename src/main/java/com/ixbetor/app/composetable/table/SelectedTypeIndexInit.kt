/*
 * Creates the selected type index state starting at 0, and reads its current value for the table
 * items.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal data object SelectedTypeIndexInit : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}

internal fun selectedTypeIndexOf(state: MutableState<Int>): Int = state.value
