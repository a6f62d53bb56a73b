/*
 * Draws one line of text inside a small tag: a background with 2dp rounded corners, a 0.5dp border
 * in the same shape, and inner padding. Text that doesn't fit ends in an ellipsis instead of
 * wrapping.
 */
package com.ixbetor.app.composeview.dialogs.commonComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun TextWithBackground(
    text: String,
    borderColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // Background and border come before padding, so both surround the padded text; the caller's
    // modifier goes first so its size limits apply to the outer box.
    Text(
        modifier = modifier
            .wrapContentWidth()
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(2.dp)
            )
            .border(
                0.5.dp,
                color = borderColor,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 4.dp, vertical = 2.dp),
        text = text,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}
