/*
 * Draws a table's column header row from a BTTableModel. When the model has no header group
 * columns, it builds a fixed-width row. Frozen column headers are placed first and stay in place.
 * The remaining column headers sit in a nested row that scrolls horizontally with the caller's
 * ScrollState. When group columns exist, the work goes to BTTableColumnGroupHeader.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel

/**
 * Column header row of the table: frozen column headers first, then the headers of the
 * scrollable columns, which follow [scrollState]. Tables with column groups use the
 * group header instead.
 */
@Composable
fun BTTableSectionalColumnHeader(tableModel: BTTableModel, scrollState: ScrollState) {
    if (tableModel.headerGroupColumns.isEmpty()) {
        // Both lists are force-unwrapped, so a null frozenColumns or tableColumns throws here.
        val totalColumns = tableModel.frozenColumns!!.size + tableModel.tableColumns!!.size
        // Each column gets 150 dp, so 2 frozen plus 6 scrollable columns gives 8 × 150 = 1200 dp.
        val headerWidth = (totalColumns * 150).dp

        Row(
            modifier = Modifier.width(headerWidth),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Draw header row's that are not part of scrolling.
            if (tableModel.frozenColumnNumber > 0) {
                // The loop bound is frozenColumnNumber, not the size of frozenColumns, so only
                // that many leading entries are drawn.
                for (c in 0 until tableModel.frozenColumnNumber) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            contentAlignment = Alignment.TopStart
                        ) {
                            BTTableColumnRowHeader(tableModel.frozenColumns!![c])
                        }
                    }
                }
            }

            //  Draw row's that are part of scrolling.
            if (tableModel.tableColumns!!.isNotEmpty()) {
                // fillMaxWidth takes the width left after the frozen headers, and horizontalScroll
                // moves only this inner row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(scrollState),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    for (c in tableModel.tableColumns!!.indices) {
                        val columnInfo = tableModel.tableColumns!![c]
                        // Null column entries draw nothing and leave no gap, so later headers
                        // shift left.
                        columnInfo?.let {
                            BTTableColumnRowHeader(it)
                        }
                    }
                }
            }
        }
    } else {
        // Draw column group headers
        BTTableColumnGroupHeader(tableModel = tableModel, scrollState = scrollState)
    }
}
