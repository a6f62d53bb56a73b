/*
 * Creates the collapsed-table-id state, empty so tables start expanded, plus helpers reading and
 * replacing the whole set.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal data object CollapsableTableInit : () -> MutableState<Set<String>> {
    override fun invoke(): MutableState<Set<String>> {
        return mutableStateOf(emptySet())
    }
}

internal fun collapsableTableOf(state: MutableState<Set<String>>): Set<String> = state.value

/**
 * Assigning value makes composables that read the set recompose.
 */
internal fun setCollapsableTable(state: MutableState<Set<String>>, value: Set<String>) {
    state.value = value
}
