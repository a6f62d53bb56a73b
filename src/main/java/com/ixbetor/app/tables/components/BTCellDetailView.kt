/*
 * Shows the full, unclipped content of one table cell on the read-only background colour. When the
 * model is null, it leaves the box empty. Both branches pass fullSize = true, so the text wraps
 * instead of being cut off.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ixbetor.app.composetable.ui.theme.readonlyBgColor
import com.ixbetor.app.composetable.viewmodel.BTTableCellModel

@Composable
fun BTCellDetailView(model: BTTableCellModel?) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(color = readonlyBgColor),
        contentAlignment = Alignment.CenterStart) {
        model?.let {
            // A cell that has a cellModel is drawn by BTCellView. Otherwise the usage view for its
            // column model is shown.
            if (model.cellModel != null) {
                BTCellView(model = model, fullSize = true)
            }
            else {
                BTUsageCellView(info = model.columnModel, fullSize = true)
            }
        }
    }
}
