package com.ixbetor.app.composetable.table

import androidx.compose.runtime.MutableState
import com.ixbetor.app.tables.viewmodel.BTTableCellSelectionModel

/*
 * Reads and writes of the selection states a single table shares with its cells.
 */
internal fun readSelectedRows(state: MutableState<Set<Int>>) = state.value

internal fun readSelectedCell(state: MutableState<BTTableCellSelectionModel>) = state.value

internal fun writeSelectedCell(state: MutableState<BTTableCellSelectionModel>, value: BTTableCellSelectionModel) {
    state.value = value
}
