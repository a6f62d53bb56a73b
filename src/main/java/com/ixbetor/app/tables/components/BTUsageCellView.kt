/*
 * Renders one table cell that shows a column's header name, built from the column's specification
 * and, for configured dimension or value columns, prefixed by its parent name. The font weight
 * depends on the row id, and clipping depends on fullSize.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixbetor.app.composetable.ui.theme.TOP_LEVEL_ASSEMBLY_ROW_ID
import com.ixbetor.app.composetable.ui.theme.tableCellHeight
import com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo
import com.ixbetor.serialize.table.BTConfiguredValuesColumnInfo
import com.ixbetor.serialize.table.BTTableColumnInfo

@Composable
fun BTUsageCellView(info: BTTableColumnInfo?, rowId: String? = null, fullSize: Boolean = false) {
    // The cell fills its row's width and is at least tableCellHeight tall, even when the text is
    // short or absent.
    val modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .defaultMinSize(minHeight = tableCellHeight)
        .padding(start = 5.dp, end = 5.dp)
    val overFlow = if (fullSize) TextOverflow.Visible else TextOverflow.Ellipsis
    // The text is bold only when rowId is non-null and either equals TOP_LEVEL_ASSEMBLY_ROW_ID or
    // is non-empty, so the default null gives normal weight.
    val textWeight = if (rowId != null && (rowId == TOP_LEVEL_ASSEMBLY_ROW_ID || rowId.isNotEmpty())) {
        FontWeight.Bold
    } else {
        FontWeight.Normal
    }
    Box(contentAlignment = Alignment.Center, modifier = modifier) {
        // A null info leaves the box empty, so the cell keeps its size but shows no text.
        if (info != null) {
            var headerName = if (info.specification != null) info.specification.defaultHeaderName else ""
            if (info is BTConfiguredDimensionColumnInfo) {
                // The parent name is prepended with no separator, so parent "A" and header "B"
                // give "AB".
                headerName = info.parentName + headerName
            } else if (info is BTConfiguredValuesColumnInfo) {
                // Values columns join with " : ", so "A" and "B" give "A : B", while an empty
                // header yields just "A".
                headerName = if (headerName.isNotEmpty()) {
                    info.parentName + " : " + headerName
                } else {
                    info.parentName
                }
            }
            // Compact cells stay on one ellipsized line, while full-size cells drop the line cap
            // and let text overflow visibly.
            if (!fullSize) {
                Text(text = headerName,
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = textWeight,
                    overflow = overFlow,
                    softWrap = false,
                    maxLines = 1)
            } else {
                Text(text = headerName,
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = textWeight,
                    overflow = overFlow,
                    softWrap = false)
            }
        }
    }
}
