/*
 * Draws one fixed-size table cell and the value inside it. Background, cell border and row border
 * are each chosen from a flag. The outer Column carries the size, background and both borders.
 * Inside, a Row holds an optional narrow strip and a clickable box that hands the content to
 * BTCellView. That box sets LocalContentColor first, so the color applies to whatever BTCellView
 * draws.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixbetor.app.composetable.ui.theme.headerBgColor
import com.ixbetor.app.composetable.ui.theme.onshapeBrand
import com.ixbetor.app.composetable.ui.theme.readonlyBgColor
import com.ixbetor.app.composetable.ui.theme.rowSelectedBorder
import com.ixbetor.app.composetable.ui.theme.tableBorderColor
import com.ixbetor.app.composetable.ui.theme.tableCellHeight
import com.ixbetor.app.composetable.ui.theme.tableCellWidth
import com.ixbetor.app.composetable.viewmodel.BTTableCellModel

/**
 * Each flag only switches colors, widths or the strip; none of them changes the cell's size.
 */
@Composable
fun BTTableCell(
    tableCellInfo: BTTableCellModel,
    rowSelected: Boolean = false,
    selected: Boolean = false,
    selectedConfiguration: Boolean = false,
    rowId: String? = null,
    isLastCell: Boolean = false,
    isFrozen: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Taking both sizes from theme constants gives every cell the same dimensions, so cells in a
    // row and a column line up.
    val fixedHeight = tableCellHeight
    val fixedWidth = tableCellWidth

    // Selected cell border
    val cellBorder = if (selected) rowSelectedBorder else tableBorderColor
    // 0.dp is Compose's hairline width, which draws a one-pixel line, so unselected cells keep a
    // thin line in tableBorderColor.
    val borderThickness = if (selected) 3.dp else 0.dp

    // Frozen cells use the header background
    val bgColor = if (isFrozen) {
        headerBgColor
    } else {
        readonlyBgColor
    }
    // Row selection border
    val rowBorder = if (rowSelected) rowSelectedBorder else tableBorderColor
    val rowBorderThickness = if (rowSelected) 2.dp else 0.dp

    // Size comes first so that the background and border fill exactly the fixed box.
    var cellOuterModifier = Modifier
        .height(fixedHeight)
        .width(fixedWidth)
        .background(bgColor)
        .border(
            border = BorderStroke(
                borderThickness,
                cellBorder
            )
        )

    // Outer border marking the selected row
    cellOuterModifier = cellOuterModifier.rowSelectionBorder(
        strokeWidth = rowBorderThickness,
        color = rowBorder,
        isLast = isLastCell
    )

    // Top and Start alignment keep the Row pinned to the top-left corner of the fixed box.
    Column(
        modifier = cellOuterModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The strip sits to the left, and the content box fills the width that is left over.
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            // Narrow marker strip for the selected configuration
            if (selectedConfiguration) {
                Box(modifier = Modifier.width(6.dp).background(Color.Red), contentAlignment = Alignment.TopStart) {
                    Text("", modifier = Modifier.fillMaxSize().background(rowSelectedBorder))
                }
            }

            // Only this box is clickable, so a tap on the strip does not call onClick.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = onClick)
                    .border(
                        border = BorderStroke(
                            borderThickness,
                            cellBorder
                        )
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // With selectedConfiguration true the content color becomes onshapeBrand;
                // otherwise it is the color of the current LocalTextStyle.
                CompositionLocalProvider(
                    LocalContentColor provides if(selectedConfiguration) onshapeBrand else LocalTextStyle.current.color
                ) {
                    // rowId and the configuration flag are passed on unchanged for BTCellView to
                    // use.
                    BTCellView(tableCellInfo, rowId, selectedConfiguration = selectedConfiguration)
                }
            }
        }
    }
}
