/*
 * Draws one text cell for a column of a given width, kept to a single line and ending overlong
 * values with an ellipsis.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun StructureViewOtherCell(
    value: String,
    columnWidth: Dp
) {
    // Padding comes before width in the chain, so width sizes the area inside the padding. A
    // columnWidth of 100.dp gives a 90.dp text area and a 105.dp row, while height, set first,
    // stays 60.dp.
    Row(
        modifier = Modifier
            .height(60.dp)
            .padding(start = 15.dp)
            .width((columnWidth - 10.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            value,
            style = MaterialTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
