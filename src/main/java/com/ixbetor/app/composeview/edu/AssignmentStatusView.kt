package com.ixbetor.app.composeview.edu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A composable to display a status text with a rounded background.
 *
 * @param modifier Modifier to be applied to the container.
 * @param color The background color of the container.
 * @param text The text to display inside the container.
 */
@Composable
fun StatusContainer(
    modifier: Modifier = Modifier,
    color: Color = Color.Green,
    text: String,
) {
    // The caller's modifier is applied to this Box and again to the Text, so anything it sets
    // affects both. The Text stays on one line and ends in an ellipsis when longer than the
    // available width. The Box is 80dp tall, the same as DocumentLinkCellContainer.
    Box(
        modifier = modifier
            .height(80.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterStart, // Align the child Text to the center-start
    ) {
        // The rounded container
        Text(
            text = text,
            modifier = modifier
                .background(
                    color = color, // Background color
                    shape = RoundedCornerShape(4.dp), // Rounded corners
                    )
                .padding(horizontal = 10.dp, vertical = 5.dp),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
