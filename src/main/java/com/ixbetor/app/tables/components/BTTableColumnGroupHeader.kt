/*
 * Draws a row of group header cells and splits the group list at the model's frozen column count.
 * Cells before that split sit side by side and stay fixed. The rest sit in an inner row that
 * scrolls horizontally with the caller's scrollState. Nothing is drawn when the group list is
 * empty.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixbetor.app.composetable.ui.theme.tableCellHeight
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel

@Composable
fun BTTableColumnGroupHeader(tableModel: BTTableModel, scrollState: ScrollState){
    val headerGroupColumns = tableModel.headerGroupColumns
    // Allows 150 dp per frozen and regular column, so 2 frozen plus 4 regular columns give 900 dp;
    // both lists must be non-null or !! throws.
    val headerWidth = ((tableModel.frozenColumns!!.size + tableModel.tableColumns!!.size) * 150).dp
    if (headerGroupColumns.isEmpty()) return
    // frozenColumnNumber must lie between 0 and the group list size, or subList throws.
    var frozenGroupHeaderColumns = headerGroupColumns.subList(0, tableModel.frozenColumnNumber)
    var unfrozenGroupHeaderColumns = headerGroupColumns.subList(tableModel.frozenColumnNumber, headerGroupColumns.size)
    Row(modifier = Modifier.width(headerWidth).height(tableCellHeight * 2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ){
        if(frozenGroupHeaderColumns.size > 0){
            for (cell in frozenGroupHeaderColumns){
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    BTTableGroupHeaderCell(cell)
                }

            }
        }
        if(unfrozenGroupHeaderColumns.size > 0){
            // Any other view given the same scrollState scrolls in step with these cells.
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                for (cell in unfrozenGroupHeaderColumns){
                    BTTableGroupHeaderCell(cell)
                }
            }
        }
    }
}
