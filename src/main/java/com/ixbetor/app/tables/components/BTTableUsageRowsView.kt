/*
 * Draws the usage column as a vertical stack of fixed-size cells, one per entry in
 * tableModel.tableColumns, and reports taps by posting a BTTableCellSelectionEvent to the
 * application bus. It never changes selection itself; the highlight comes only from the
 * selectedCell argument, whose default row index of -1 matches no row.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composetable.ui.theme.rowSelectedBorder
import com.ixbetor.app.composetable.ui.theme.tableBorderColor
import com.ixbetor.app.composetable.ui.theme.tableCellHeight
import com.ixbetor.app.composetable.ui.theme.tableCellWidth
import com.ixbetor.app.events.BTTableCellSelectionEvent
import com.ixbetor.app.tables.viewmodel.BTTableCellSelectionModel
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel

@Composable
fun BTTableUsageRowsView(
    tableModel: BTTableModel,
    scrollState: ScrollState,
    selectedCell: BTTableCellSelectionModel = BTTableCellSelectionModel(-1, -1, false, "")
) {

    Column(
        modifier = Modifier
            .width(tableCellWidth)
            .border(BorderStroke(0.5.dp, tableBorderColor)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // forEachIndexed counts from 0, so the list position is the row index used both for the
        // selection match and for the posted event; the !! throws if tableColumns is null.
        tableModel.tableColumns!!.forEachIndexed { rowIndex, row ->
            val selected =
                if (selectedCell.rowIndex == rowIndex && selectedCell.tableId == tableModel.tableId) {
                    // A row is highlighted only when both its index and the table id match, so a
                    // selectedCell for row 2 of another table leaves this row 2 plain; even on a
                    // match, the selected flag decides.
                    selectedCell.selected
                } else {
                    false
                }

            val borderColor = if (selected) rowSelectedBorder else tableBorderColor
            // Unselected cells get a zero-width border, leaving only the column's outer 0.5 dp
            // border; a selected cell gets a 3 dp border in rowSelectedBorder.
            val borderWidth = if (selected) 3.dp else 0.dp
            // A tap posts column index 0, since this view is a single column, together with the
            // row index and this table's id.
            Box(
                modifier = Modifier
                    .height(tableCellHeight)
                    .width(tableCellWidth)
                    .clickable(onClick = {
                        BTApplication.bus.post(
                            BTTableCellSelectionEvent(
                                0,
                                rowIndex,
                                tableModel.tableId
                            )
                        )
                    })
                    .border(BorderStroke(borderWidth, borderColor)),
                contentAlignment = Alignment.Center
            ) {
                BTUsageCellView(row)
            }
        }
    }
}
