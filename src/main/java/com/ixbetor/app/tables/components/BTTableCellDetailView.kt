/*
 * Shows the detail view for a table cell held in LiveData, recomposing whenever the cell changes,
 * inside a box capped at 300 dp high and 232 dp wide.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.ixbetor.app.composetable.viewmodel.BTTableCellModel

@Composable
fun BTTableCellDetailView(cell: LiveData<BTTableCellModel>) {
    // The state holds null until the LiveData has a value, so BTCellDetailView can receive null.
    val state = cell.observeAsState()
    Column(
        modifier = Modifier
            .heightIn(min = 0.dp, max = 300.dp)
            .widthIn(min = 0.dp, max = 232.dp),
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            BTCellDetailView(state.value)
        }
    }
}
