/*
 * Draws one cell of a lazily listed table for a given row index, taking that row's cell at the
 * fixed columnIndex. Column 0 gets a row-header cell with row selection and expand clicks, and
 * every other column gets a plain cell. Selection lives in two MutableState objects passed in and
 * shared with the caller: the set of selected row indices and the one selected cell. Each click
 * handler first posts its events on the application bus and then rewrites the selected cell
 * through writeSelectedCell. A cleared selection is always the model (-1, -1, false, "").
 */
package com.ixbetor.app.composetable.table

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.BTTableCellSelectionEvent
import com.ixbetor.app.events.table.BTTableRowExpandEvent
import com.ixbetor.app.events.table.BTTableRowSelectionEvent
import com.ixbetor.app.tables.components.BTRowHeaderCell
import com.ixbetor.app.tables.components.BTTableCell
import com.ixbetor.app.tables.viewmodel.BTTableCellSelectionModel
import com.ixbetor.app.tables.viewmodel.BTTableRowCellModel

/**
 * items is indexed by row and each row's rowColumnCells by columnIndex, so both indices must be in
 * range.
 */
internal class BTSingleTableCells(
    private val items: List<BTTableRowCellModel>,
    private val columnIndex: Int,
    private val selectedRows: MutableState<Set<Int>>,
    private val selectedCell: MutableState<BTTableCellSelectionModel>,
) {
    @Composable
    fun LazyItemScope.Content(rowIndex: Int) {
        val row = items[rowIndex]
        Box(contentAlignment = Alignment.TopStart) {
            val cell = row.rowColumnCells[columnIndex]
            if (columnIndex == 0) {
                val id = row.id
                // The row counts as selected if its index is in the shared set, so row-selection
                // highlighting is driven by selectedRows, not by selectedCell.
                val isSelected = readSelectedRows(selectedRows).contains(rowIndex)
                val cellId = row.id
                BTRowHeaderCell(
                    model = cell,
                    rowId = cellId,
                    selected = isSelected,
                    onRowClick = remember(rowIndex, columnIndex, selectedRows, selectedCell) {
                        {
                            // Both events are posted before selectedCell is written, and the row
                            // test below reads selectedRows only when the click happens.
                            BTApplication.bus.post(BTTableRowSelectionEvent(rowIndex))
                            BTApplication.bus.post(
                                BTTableCellSelectionEvent(columnIndex, rowIndex, ""),
                            )
                            // For a selected row, a header click toggles the header cell. With
                            // selectedRows {3} and selectedCell (3, 0, true), clicking row 3
                            // clears the cell, and clicking it again selects (3, 0, true). For a
                            // row not in the set, the cell selection is always cleared.
                            if (readSelectedRows(selectedRows).contains(rowIndex)) {
                                if (readSelectedCell(selectedCell).rowIndex == rowIndex &&
                                    readSelectedCell(selectedCell).columnIndex == columnIndex
                                ) {
                                    writeSelectedCell(
                                        selectedCell,
                                        BTTableCellSelectionModel(-1, -1, false, ""),
                                    )
                                } else {
                                    writeSelectedCell(
                                        selectedCell,
                                        BTTableCellSelectionModel(rowIndex, columnIndex, true, ""),
                                    )
                                }
                            } else {
                                writeSelectedCell(
                                    selectedCell,
                                    BTTableCellSelectionModel(-1, -1, false, ""),
                                )
                            }
                        }
                    },
                    onExpandClick = { isExpanded ->
                        BTApplication.bus.post(
                            BTTableRowExpandEvent(row.id, isExpanded),
                        )
                    },
                )
            } else {
                val id: String? = null
                id.equals("TopLevelAssemblyRowId")

                val isSelected = readSelectedRows(selectedRows).contains(rowIndex)

                // All three parts must hold, so the cleared model (-1, -1, false) highlights no
                // cell, and a matching position with selected false does not highlight either.
                val isCellSelected =
                    readSelectedCell(selectedCell).rowIndex == rowIndex &&
                        readSelectedCell(selectedCell).columnIndex == columnIndex &&
                        readSelectedCell(selectedCell).selected

                BTTableCell(
                    tableCellInfo = cell,
                    rowSelected = isSelected,
                    selected = isCellSelected,
                    onClick = remember(columnIndex, rowIndex, selectedCell) {
                        {
                            BTApplication.bus.post(
                                BTTableCellSelectionEvent(columnIndex, rowIndex, ""),
                            )
                            // Only row and column are compared, not the selected flag. With
                            // selectedCell (2, 4, true), clicking cell (2, 4) clears the
                            // selection, while clicking (2, 5) selects (2, 5, true).
                            if (!(
                                    readSelectedCell(selectedCell).rowIndex == rowIndex &&
                                        readSelectedCell(selectedCell).columnIndex == columnIndex
                                )
                            ) {
                                writeSelectedCell(
                                    selectedCell,
                                    BTTableCellSelectionModel(rowIndex, columnIndex, true, ""),
                                )
                            } else {
                                writeSelectedCell(
                                    selectedCell,
                                    BTTableCellSelectionModel(-1, -1, false, ""),
                                )
                            }
                        }
                    },
                )
            }
        }
    }
}
