/*
 * Lays out a row with an optional left icon, one line of clickable text and an optional right
 * icon, and tells the click handler whether the text was cut off. The text's layout callback
 * stores its overflow flag in saveable state. The click lambda reads that state when the click
 * happens, so the handler gets the result of the latest layout.
 */
package com.ixbetor.app.composeview.dialogs.commonComponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun TextWithIconsBothSide(
    modifier: Modifier,
    showLeftIcon: Boolean = true,
    showRigtIcon: Boolean = false,
    text: String,
    leftIcon: Int?,
    rightIcon: Int?,
    onClick: (isTextOverFlow: Boolean) -> Unit
) {
    // Whether the single-line text got cut off; reported to onClick
    var isOverflowed by rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left icon shows only when showLeftIcon is true and an id is given; a null id hides
        // it even when the flag is set.
        if(showLeftIcon && leftIcon !=null) {
            Icon(
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp),
                painter = painterResource(leftIcon),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // Only the text responds to clicks, not the icons or the row. Because padding comes before
        // clickable, the 5dp gaps on each side are outside the click area.
        Text(
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .wrapContentWidth()
                .clickable(onClick = {onClick(isOverflowed)}),
            text = text,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            onTextLayout = {
                isOverflowed = it.hasVisualOverflow
            }
        )
        // This works like the left icon, but the flag defaults to false, so the right icon shows
        // only when the caller turns it on.
        if(showRigtIcon && rightIcon !=null) {
            Icon(
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp),
                painter = painterResource(rightIcon),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

    }
}
