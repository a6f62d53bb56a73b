/*
 * Draws one table cell made of an optional icon and a text label, in one of two layouts. In
 * full-size mode it shows only padded text, with no icon, border, color or line limit. Otherwise
 * it draws a padded, bordered row: a 40 dp icon slot when an image id is given, then a one-line
 * label. The missing-image flag tints the compact layout's background, border and text red.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixbetor.app.composetable.ui.theme.tableBorderColor

@Composable
fun BTImageTitleCell(
    text: String,
    imageId: Int?,
    borderRequired: Boolean,
    fontWeight: FontWeight = FontWeight.Normal,
    fullSize: Boolean = false,
    isMissingImage: Boolean = false
) {
    // Visible lets the full-size text run past its bounds. The compact label uses Ellipsis
    // together with maxLines = 1, so a long label is cut off with an ellipsis.
    val overflow = if (fullSize) TextOverflow.Visible else TextOverflow.Ellipsis

    // This branch never reads imageId, borderRequired or isMissingImage.
    if (fullSize) {
        Box(modifier = Modifier.padding(10.dp)) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = fontWeight,
                overflow = overflow
            )
        }
    } else {
        // The 0.05 alpha keeps the red fill faint, so it flags the cell without hiding its
        // content.
        val backgroundColor = if (isMissingImage) Color.Red.copy(alpha = 0.05f) else Color.Transparent
        val borderColor = if (isMissingImage) Color.Red else tableBorderColor
        // fullSize is false inside this branch, so red text depends on isMissingImage alone.
        // Color.Unspecified lets Text fall back to its default color.
        val textColor = if (isMissingImage && !fullSize) Color.Red else Color.Unspecified

        Column(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before border in the chain, so the border is drawn 7 dp inside the
            // tinted column. borderRequired picks a stroke width of 1 dp or 0 dp.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(7.dp)
                    .border(BorderStroke(if (borderRequired) 1.dp else 0.dp, borderColor)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon slot exists only for a non-null id. Without it, the text box starts at
                // the row's left edge.
                imageId?.let { id ->
                    // Image box
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(40.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The padding covers start, top and bottom but not end, so the icon
                        // touches the text box.
                        Image(
                            painter = painterResource(id = id),
                            contentDescription = "icon",
                            modifier = Modifier
                                .padding(start = 3.dp, top = 3.dp, bottom = 3.dp)
                                .fillMaxSize()
                                .align(Alignment.Center)
                        )
                    }
                }

                // fillMaxSize here fills the width the row has left after the icon slot.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(3.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = text,
                        modifier = Modifier.padding(3.dp).fillMaxWidth(),
                        color = textColor,
                        fontWeight = fontWeight,
                        overflow = overflow,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
