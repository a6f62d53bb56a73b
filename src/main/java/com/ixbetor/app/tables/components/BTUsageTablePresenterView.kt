/*
 * Adds a usage table to a lazy list as a sticky header that stays pinned while scrolling, followed
 * by the rows, with both given the same ScrollState.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope

import com.ixbetor.app.tables.viewmodel.BTTableCellSelectionModel
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.BTUsageTablePresenterView(
    table: BTTableModel,
    scrollState: ScrollState,
    selectedCell: BTTableCellSelectionModel
) {
    stickyHeader {
        BTTableUsageColumnHeader(table, scrollState)
    }
    // All rows render inside a single lazy item, so the list does not compose or recycle rows
    // individually.
    item {
        BTTableUsageRowsView(
            tableModel = table,
            scrollState = scrollState,
            selectedCell = selectedCell
        )
    }
}
