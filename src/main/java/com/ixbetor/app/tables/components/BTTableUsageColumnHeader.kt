/*
 * Draws the fixed-size header cell for the usage column: a bordered box in the header background
 * colour with a bold, centred title.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixbetor.app.composetable.ui.theme.headerBgColor
import com.ixbetor.app.composetable.ui.theme.tableBorderColor
import com.ixbetor.app.composetable.ui.theme.tableCellHeight
import com.ixbetor.app.composetable.ui.theme.tableCellWidth
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel
import com.pelratia.app.R

@Composable
fun BTTableUsageColumnHeader(tableModel: BTTableModel, scrollState: ScrollState) {

    // Height and width come from the shared tableCellHeight and tableCellWidth, the same width the
    // usage rows use, and the 0.5 dp border matches the table grid.
    Box(
        modifier = Modifier
            .height(tableCellHeight)
            .width(tableCellWidth)
            .background(headerBgColor)
            .border(BorderStroke(0.5.dp, tableBorderColor)),
        contentAlignment = Alignment.Center
    ) {
        // The title is the usage_column_title string formatted with the number of entries in
        // tableColumnsList, so three entries pass 3 into the format; the !! makes rendering throw
        // NullPointerException if that list is null, and a long title is cut with an ellipsis.
        Text(
            modifier = Modifier.padding(5.dp),
            text = stringResource(R.string.usage_column_title, tableModel.tableColumnsList!!.size),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis
        )
    }
}
