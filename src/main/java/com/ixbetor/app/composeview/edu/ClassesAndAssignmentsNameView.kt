/*
 * Draws one 80dp-tall, full-width row: a fixed-size leading image, a bold single-line name filling
 * the remaining width, and an optional half-transparent trailing image. The caller's modifier
 * comes first in the chain, so the fixed width, height and end padding are added after it.
 */
package com.ixbetor.app.composeview.edu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ClassesNameContainer(
    modifier: Modifier = Modifier,
    name: String,
    icon: Int,
    textColor: Color = Color.Black,
    educatorRoleIcon: Int? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(end = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(width = 40.dp, height = 60.dp)
        )

        // weight(1f) gives the text whatever width the images leave, so a long name is cut to one
        // line with an ellipsis instead of pushing the trailing image out of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp),
            color = textColor,
            text = name,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

        // Drawn only when a resource id is passed. With null, the text reaches the row's end
        // padding.
        educatorRoleIcon?.let {
            // Padding comes after size, so the 2dp start inset is taken from the 30dp width and
            // shrinks the image rather than adding space.
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 30.dp, height = 40.dp)
                    .alpha(0.5f)
                    .padding(start = 2.dp),
            )
        }
    }
}
