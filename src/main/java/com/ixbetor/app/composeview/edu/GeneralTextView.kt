/*
 * Shows one line of 17sp text, left-aligned and vertically centred in a full-width 80dp box, cut
 * with an ellipsis when too long.
 */
package com.ixbetor.app.composeview.edu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun GeneralTextContainer(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = Color.Black
) {
    // The 80dp height matches LastModifiedByContainer, so both give cells of equal height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The Text wraps its content, so the ellipsis appears only when the text is wider than the
        // box.
        Text(
            text = text,
            color = textColor,
            fontSize = 17.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
