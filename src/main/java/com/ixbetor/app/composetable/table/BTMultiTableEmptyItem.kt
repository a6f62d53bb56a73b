/*
 * Renders a lazy-list empty-state row for one table model, picking the segment title from keys by
 * the currently selected type index.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixbetor.app.tables.components.BTTableEmptyView
import com.ixbetor.app.tables.components.BTTablePanelSegmentTitles
import com.ixbetor.app.tables.components.BTTablePanelType
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel

internal class BTMultiTableEmptyItem(
    private val model: BTTableModel,
    private val keys: ArrayList<BTTablePanelSegmentTitles>,
    private val tablePanelType: BTTablePanelType,
    private val selectedTypeIndex: MutableState<Int>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Reading the shared index state here recomposes the row when selection changes; the index
        // must lie inside keys or the lookup throws.
        BTTableEmptyView(
            model,
            keys[selectedTypeIndexOf(selectedTypeIndex)], tablePanelType
        )
    }
}
