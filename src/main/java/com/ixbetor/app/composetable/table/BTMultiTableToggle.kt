/*
 * Header callback that records a table's expand or collapse by writing a new collapsed-id set into
 * the shared state.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.runtime.MutableState
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel

internal class BTMultiTableToggle(
    private val model: BTTableModel,
    private val state: MutableState<Set<String>>
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        // Expanding drops the table from the collapsed set, collapsing adds it.
        setCollapsableTable(
            state,
            if (expanded) {
                // Set minus and plus build a new set; repeating a call with the same flag leaves
                // it equal.
                collapsableTableOf(state) - model.tableId
            } else {
                collapsableTableOf(state) + model.tableId
            }
        )
    }
}
