package com.ixbetor.app.tables.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import com.ixbetor.app.tables.viewmodel.BTTableCellSelectionModel
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel

// --- Table UI Components ---

/**
 * Lazy list content for a Presented Table.
 *
 * @param table the table to render
 * @param scrollState horizontal scroll state to sync across all rows/columns
 * @param selectedCell the selected cell model
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.BTTablePresenterView(table: BTTableModel, scrollState: ScrollState, selectedCell: BTTableCellSelectionModel) {
    // The header stays pinned while rows scroll vertically and shares scrollState with every row,
    // so headers and cells scroll horizontally together.
    stickyHeader {
        BTTableSectionalColumnHeader(
            tableModel = table,
            scrollState = scrollState,
        )
    }
    // One item per row, with its index passed as rowNumber. tableColumns!! throws if null.
    // Example: 2 frozen plus 5 tableColumns gives totalVisibleColumns 7.
    items(
        table.tableRowCells.size,
        itemContent = { index ->
            val row = table.tableRowCells[index]

            val frozenColumns = table.frozenColumnNumber
            val totalVisibleColumns = table.frozenColumnNumber + table.tableColumns!!.size

            BTMultiTableRowView(
                rowData = row,
                rowIndex = index,
                frozenColumnNumber = frozenColumns,
                totalNumberOfCells = totalVisibleColumns,
                configuration = table.configuration,
                tableId = table.tableId,
                selectedCell = selectedCell,
                scrollState = scrollState,
            )
        },
    )
}
