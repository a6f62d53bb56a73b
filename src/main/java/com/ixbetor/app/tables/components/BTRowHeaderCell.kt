/*
 * Renders a row's fixed-size header cell and supplies border modifiers for the cells of a table
 * row. BTRowHeaderCell fills a header-colored, clickable box and hands its content to BTCellView.
 * The selected flag sets the border color and stroke width passed to rowHeaderBorder. Each border
 * modifier converts Dp to pixels with the current LocalDensity inside composed, then draws lines
 * behind the content. rowSelectionBorder picks the middle-cell or last-cell variant, so header,
 * middle and last cells draw the left, top/bottom and right edges between them.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixbetor.app.composetable.ui.theme.headerBgColor
import com.ixbetor.app.composetable.ui.theme.rowSelectedBorder
import com.ixbetor.app.composetable.ui.theme.tableBorderColor
import com.ixbetor.app.composetable.ui.theme.tableCellHeight
import com.ixbetor.app.composetable.ui.theme.tableCellWidth
import com.ixbetor.app.composetable.viewmodel.BTTableCellModel

@Composable
fun BTRowHeaderCell(
    model: BTTableCellModel?,
    rowId: String,
    selected: Boolean = false,
    onRowClick: () -> Unit = {},
    onExpandClick: (Boolean) -> Unit = {}
) {
    val borderColor = if (selected) {
        rowSelectedBorder
    } else {
        tableBorderColor
    }
    
    // Unselected cells still get drawn borders, but with a 0.dp stroke width and tableBorderColor.
    val borderWidth = if (selected) 2.dp else 0.dp
    Column(modifier = Modifier
        .height(tableCellHeight)
        .width(tableCellWidth) // Use standard cell width for row headers
        .background(headerBgColor)
        .clickable { onRowClick() }
        .rowHeaderBorder(borderWidth, borderColor)){
        Box(Modifier.padding(5.dp).fillMaxSize(), contentAlignment = Alignment.CenterStart) {
            // The expand callback goes straight to BTCellView, while row clicks are handled by the
            // enclosing Column.
            BTCellView(model, rowId, onExpandClick)
        }
    }
}

// Draws bottom, left and top edges; the left edge is widened when selected
fun Modifier.rowHeaderBorder(strokeWidth: Dp, color: Color) =
    composed {
        with(LocalDensity.current) {
            val strokeWidthPx = strokeWidth.toPx()
            // The left edge is the selected stroke plus 2.dp. For the 2.dp selected width at
            // density 2, that is 8px against 4px for the top and bottom lines. A 0.dp stroke stays
            // at 0.
            val extraStrokeWidthPx = if (strokeWidth > 0.dp) {
                2.dp.toPx() + strokeWidthPx
            } else {
                0.dp.toPx()
            }
            Modifier.drawBehind {
                val width = size.width
                // The bottom line is raised by half a stroke because a line is centered on its
                // coordinate. With a 4px stroke in a 100px cell it sits at y=98 and covers 96 to
                // 100, inside the bounds.
                val height = size.height - strokeWidthPx / 2
                drawLine(color, Offset(0f, height), Offset(width, height), strokeWidthPx)
                // The left edge is centered on x=0, so half of its width falls left of the cell.
                drawLine(color, Offset(0f, 0f), Offset(0f, height), extraStrokeWidthPx)
                // The top line at y=0 is not inset, unlike the bottom, so half of it lies above
                // the cell.
                drawLine(color, Offset(0f, 0f), Offset(width, 0f), strokeWidthPx)
            }
        }
    }

// Draws bottom and top edges
fun Modifier.rowBorder(strokeWidth: Dp, color: Color) =
    composed {
        with(LocalDensity.current) {
            val strokeWidthPx = strokeWidth.toPx()
            // Both branches give the stroke width in pixels, so the top and bottom lines are
            // always equally thick.
            val extraStrokeWidthPx = if (strokeWidth > 0.dp) {
                (strokeWidth + 0.dp).toPx()
            } else {
                strokeWidth.toPx()
            }
            Modifier.drawBehind {
                val width = size.width
                val height = size.height - strokeWidthPx / 2
                drawLine(color, Offset(0f, height), Offset(width, height), strokeWidthPx)
                drawLine(color, Offset(0f, 0f), Offset(width, 0f), extraStrokeWidthPx)
            }
        }
    }

// Draws bottom, right and top edges
fun Modifier.rowLastCellBorder(strokeWidth: Dp, color: Color) =
    composed {
        with(LocalDensity.current) {
            val strokeWidthPx = strokeWidth.toPx()
            // Both branches are identical, so the right edge matches the top and bottom width.
            val extraStrokeWidthPx = if (strokeWidth > 0.dp) {
                strokeWidth.toPx()
            } else {
                strokeWidth.toPx()
            }
            Modifier.drawBehind {
                val width = size.width
                val height = size.height - strokeWidthPx / 2
                drawLine(color, Offset(0f, height), Offset(width, height), strokeWidthPx)
                // The right edge is centered on x=width, so half of it extends past the cell's
                // right side.
                drawLine(color, Offset(width, height), Offset(width, 0f), extraStrokeWidthPx)
                drawLine(color, Offset(width, 0f), Offset(0f, 0f), strokeWidthPx)
            }
        }
    }

/**
 * Only the last cell in a row closes the right side. Other cells draw just top and bottom, so
 * adjacent cells do not double up vertical lines.
 */
fun Modifier.rowSelectionBorder(strokeWidth: Dp, color: Color, isLast: Boolean = false): Modifier =
    composed {
        if (isLast) rowLastCellBorder(strokeWidth, color) else rowBorder(strokeWidth, color)
    }
