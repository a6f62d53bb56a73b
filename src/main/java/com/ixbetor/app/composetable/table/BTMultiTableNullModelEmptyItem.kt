/*
 * Renders the empty-state lazy-list item when no table model exists, passing null as the model
 * with the keys title at the selected index.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixbetor.app.tables.components.BTTableEmptyView
import com.ixbetor.app.tables.components.BTTablePanelSegmentTitles
import com.ixbetor.app.tables.components.BTTablePanelType

internal class BTMultiTableNullModelEmptyItem(
    private val keys: ArrayList<BTTablePanelSegmentTitles>,
    private val tablePanelType: BTTablePanelType,
    private val selectedTypeIndex: MutableState<Int>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The selected index must stay within keys or the lookup throws.
        BTTableEmptyView(
            null,
            keys[selectedTypeIndexOf(selectedTypeIndex)], tablePanelType
        )
    }
}
