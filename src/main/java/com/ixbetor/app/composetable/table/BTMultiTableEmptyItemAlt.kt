/*
 * Builds the empty-state lazy-list item from the model, the keys title at the selected index and
 * the panel type.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixbetor.app.tables.components.BTTableEmptyView
import com.ixbetor.app.tables.components.BTTablePanelSegmentTitles
import com.ixbetor.app.tables.components.BTTablePanelType
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel

internal class BTMultiTableEmptyItemAlt(
    private val model: BTTableModel,
    private val keys: ArrayList<BTTablePanelSegmentTitles>,
    private val tablePanelType: BTTablePanelType,
    private val selectedTypeIndex: MutableState<Int>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // If the index state starts at 0, as SelectedTypeIndexInit creates it, keys[0] is shown;
        // keys must hold an entry for every index set.
        BTTableEmptyView(
            model,
            keys[selectedTypeIndexOf(selectedTypeIndex)], tablePanelType
        )
    }
}
