/*
 * Draws the header for one column group as two stacked rows. The parent header goes in the top
 * row, and the child headers sit left to right in the bottom row. The group is as wide as its
 * children together, and the parent takes one row or both depending on whether children exist.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixbetor.app.composetable.ui.theme.tableCellHeight
import com.ixbetor.app.composetable.ui.theme.tableCellWidth
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.HeaderGroupColumn

@Composable
fun BTTableGroupHeaderCell(headerGroupColumn: HeaderGroupColumn) {
    // The isNotEmpty check yields the same value as size alone, with 0 for an empty list.
    val size =
        if (headerGroupColumn.childColumn.isNotEmpty()) headerGroupColumn.childColumn.size else 0

    // A group spans the width of all its child columns
    val width = if (size > 0) {
        (tableCellWidth.value.toInt() * size).dp
    } else {
        // For example, a 100dp cell with 3 children gives 300dp; a fractional cell width is
        // truncated by toInt before multiplying.
        tableCellWidth
    }

    // The height is fixed at two rows even without children.
    Column(
        modifier = Modifier
            .width(width)
            .height(tableCellHeight * 2f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without children the parent header fills both header rows
        val height = if (size > 0) {
            tableCellHeight
        } else {
            tableCellHeight * 2f
        }

        Row(
            modifier = Modifier.width(width),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            BTTableParentColumnHeader(
                headerGroupColumn.column,
                width,
                height,
            )
        }

        Row(
            modifier = Modifier.width(width),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Children are laid out in list order; an empty list leaves this row blank.
            headerGroupColumn.childColumn.forEach { childHeader ->
                BTTableColumnRowHeader(
                    childHeader,
                )
            }
        }
    }
}
