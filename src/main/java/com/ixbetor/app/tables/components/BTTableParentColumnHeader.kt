package com.ixbetor.app.tables.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixbetor.app.composetable.ui.theme.headerBgColor
import com.ixbetor.app.composetable.ui.theme.tableBorderColor
import com.ixbetor.app.composetable.ui.theme.tableCellHeight
import com.ixbetor.app.composetable.ui.theme.tableCellWidth
import com.ixbetor.serialize.table.BTConfiguredValuesColumnInfo
import com.ixbetor.serialize.table.BTTableColumnInfo

/**
 * Composable for displaying a parent column header that spans multiple child columns.
 * Shows the parent name of a configured values column, or the column's default header name.
 *
 * @param columnInfo Information about the column.
 * @param cellWidth The width of the cell, defaults to a predefined value.
 * @param cellHeight The height of the cell, defaults to a predefined value.
 */
@Composable
fun BTTableParentColumnHeader(
    columnInfo: BTTableColumnInfo,
    cellWidth: Dp = tableCellWidth,
    cellHeight: Dp = tableCellHeight
) {
    // Size is fixed by cellWidth and cellHeight, which default to the theme's table cell size, so
    // the header keeps the same dimensions as the cells it sits above.
    Box(
        modifier = Modifier
            .height(cellHeight)
            .width(cellWidth)
            .background(headerBgColor)
            .border(BorderStroke(0.5.dp, tableBorderColor)),
        contentAlignment = Alignment.Center,
    ) {
        // Only a configured-values column supplies a parent name; any other column type, or a null
        // parentName, falls back to the specification's default header name.
        val headerName = (columnInfo as? BTConfiguredValuesColumnInfo)?.parentName
            ?: columnInfo.specification.defaultHeaderName
        // A name wider than cellWidth minus the 5dp padding on each side is cut off with an
        // ellipsis.
        Text(
            text = headerName,
            modifier = Modifier.padding(5.dp),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
