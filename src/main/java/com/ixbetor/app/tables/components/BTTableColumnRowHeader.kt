/*
 * Draws one fixed-size header cell for a table column, showing the column's default header name in
 * bold. Property columns flagged as computed also get a function icon after the name.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixbetor.app.composetable.ui.theme.headerBgColor
import com.ixbetor.app.composetable.ui.theme.tableBorderColor
import com.ixbetor.app.composetable.ui.theme.tableCellHeight
import com.ixbetor.app.composetable.ui.theme.tableCellWidth
import com.ixbetor.serialize.table.BTPropertyTableColumnInfo
import com.ixbetor.serialize.table.BTTableColumnInfo
import com.pelratia.app.R

@Composable
fun BTTableColumnRowHeader(columnInfo: BTTableColumnInfo) {
    // Every header cell gets the same theme height, width, background and a 0.5dp border, so a
    // long name is cut off with an ellipsis instead of widening the cell.
    Box(
        modifier = Modifier
            .height(tableCellHeight)
            .width(tableCellWidth)
            .background(headerBgColor)
            .border(BorderStroke(0.5.dp, tableBorderColor)),
        contentAlignment = Alignment.Center,
    ) {
        // Computed properties show a function icon next to the header name
        if (columnInfo is BTPropertyTableColumnInfo &&
            (columnInfo.isComputedProperty || columnInfo.isComputedAssemblyProperty)
        ) {
            // The Row only takes the width of the name plus icon, so the centered Box keeps the
            // pair centered as a unit.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.wrapContentWidth(),
            ) {
                val defaultHeaderName = columnInfo.specification.defaultHeaderName
                Text(
                    text = defaultHeaderName,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(5.dp),
                    overflow = TextOverflow.Ellipsis
                )
                // The icon is decorative: a null contentDescription makes accessibility services
                // skip it, and Color.Unspecified keeps the drawable's own colors. It is a 20dp
                // square centered vertically, which overrides the Row's Top alignment for this
                // child only.
                Icon(
                    painter = painterResource(id = R.drawable.function),
                    contentDescription = null,
                    modifier = Modifier
                        .height(20.dp)
                        .width(20.dp)
                        .align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )
            }
        } else {
            // If either the specification or its header name is null, this falls back to an empty
            // label, so the cell still draws with its border and background.
            val defaultHeaderName = columnInfo.specification?.defaultHeaderName ?: ""
            // This uses the same text style as the computed branch, so the two kinds of header
            // differ only by the icon.
            Text(
                text = defaultHeaderName,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(5.dp),
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
