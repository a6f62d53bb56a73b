/*
 * Renders one table row as two groups side by side: the first frozenColumnNumber cells stay fixed,
 * and the rest sit in a row that scrolls horizontally with the scrollState passed in. A cell is
 * highlighted when selectedCell names the same column, row and tableId and its selected flag is
 * set. Clicking a cell posts a BTTableCellSelectionEvent on the application bus instead of
 * changing any state here. The first column can also be flagged when the configuration value
 * equals the row id.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.BTTableCellSelectionEvent
import com.ixbetor.app.tables.viewmodel.BTTableCellSelectionModel
import com.ixbetor.app.tables.viewmodel.BTTableRowCellModel
import com.ixbetor.app.utils.BTUtils
import com.ixbetor.serialize.bsedit.BTMParameter
import com.ixbetor.serialize.bsedit.BTMParameterBoolean

/**
 * The outer width is 150 dp per cell whatever the frozen split, so 4 cells give 600 dp.
 * rowData.rowColumnCells must hold at least frozenColumnNumber entries, or the frozen loop indexes
 * past the list. The default selectedCell uses -1 indices, so no cell matches it.
 */
@Composable
fun BTMultiTableRowView(rowData : BTTableRowCellModel,
        rowIndex : Int,
        frozenColumnNumber: Int,
        totalNumberOfCells: Int,
        configuration : BTMParameter?,
        tableId : String = "",
        selectedCell : BTTableCellSelectionModel = BTTableCellSelectionModel(-1, -1, false, ""),
        scrollState : ScrollState) {
    // Frozen columns stay in place; the remaining columns scroll horizontally.
    Row(modifier = Modifier.width((totalNumberOfCells * 150).dp)) {
        Row {
            // The range is half-open, so a frozenColumnNumber of 0 draws no frozen cells.
            for (columnNumber in 0..<frozenColumnNumber) {
                BTTableCell(
                        tableCellInfo = rowData.rowColumnCells[columnNumber],
                        selected = (columnNumber == selectedCell.columnIndex
                                &&
                                rowIndex == selectedCell.rowIndex
                                &&
                                tableId == selectedCell.tableId)
                                && selectedCell.selected,
                        selectedConfiguration = columnNumber == 0 && configuration != null &&
                                (if (configuration is BTMParameterBoolean) {
                                    // Boolean parameters are compared to the row id through the
                                    // string form of their value.
                                    configuration.value.toString() == rowData.id
                                } else {
                                    BTUtils.getConfigurationValue(configuration) == rowData.id
                                }),
                        isLastCell = (columnNumber == totalNumberOfCells - 1),
                        onClick = { BTApplication.bus.post(BTTableCellSelectionEvent(columnNumber, rowIndex, tableId)) }
                )
            }
        }

            // Scrolling uses the caller's scrollState, so rows given the same state scroll
            // together and stay aligned.
            Row(modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(scrollState)) {
                // drop restarts numbering at zero, so frozenColumnNumber is added back to get the
                // real column. With 2 frozen columns, index 0 here is column 2, and that is the
                // number used for selection matching, isLastCell and the posted event.
                rowData.rowColumnCells.drop(frozenColumnNumber).forEachIndexed { index, cell ->
                    BTTableCell(
                            tableCellInfo = cell,
                            selected = ((index + frozenColumnNumber) == selectedCell.columnIndex
                                    && rowIndex == selectedCell.rowIndex
                                    && tableId == selectedCell.tableId)
                                    && selectedCell.selected,
                            selectedConfiguration = index + frozenColumnNumber == 0
                                    && configuration != null
                                    && (if (configuration is BTMParameterBoolean) {
                                // This is reached only when frozenColumnNumber is 0, because index
                                // plus the offset must equal 0.
                                configuration.value.toString() == rowData.id
                            } else {
                                BTUtils.getConfigurationValue(configuration) == rowData.id
                            }),
                            isLastCell = (index + frozenColumnNumber == totalNumberOfCells - 1),
                            onClick = {
                                BTApplication.bus.post(
                                        BTTableCellSelectionEvent(
                                                index + frozenColumnNumber,
                                                rowIndex,
                                                tableId
                                        )
                                )
                            }
                    )
                }
            }
        }
}
