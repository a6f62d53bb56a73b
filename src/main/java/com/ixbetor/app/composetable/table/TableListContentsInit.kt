/*
 * Creates a new state holding the list of table models, starting as an empty list on each call.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel

internal data object TableListContentsInit : () -> MutableState<List<BTTableModel>> {
    override fun invoke(): MutableState<List<BTTableModel>> {
        return mutableStateOf(emptyList())
    }
}
