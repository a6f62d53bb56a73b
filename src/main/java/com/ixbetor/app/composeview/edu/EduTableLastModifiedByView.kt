/*
 * Shows a name above a smaller time or date string, each cut to one line with an ellipsis. The
 * caller's modifier is applied first; the column then wraps its content width and is fixed at 80dp
 * tall.
 */
package com.ixbetor.app.composeview.edu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LastModifiedByContainer(
    modifier: Modifier = Modifier,
    name: String,
    timeDate: String,
    textColor: Color = Color.Black
) {
    // The 0.5dp vertical padding comes after height in the chain, so it is taken inside the 80dp.
    // Arrangement.Center places the two lines in the vertical middle.
    Column(
        modifier = modifier
            .wrapContentWidth()
            .height(80.dp)
            .padding(horizontal = 0.dp, vertical = 0.5.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The 4dp bottom padding is the only gap between the name and the time/date line.
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp),
            color = textColor,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // This line is 14sp against the name's 16sp, and both share textColor.
        Text(
            text = timeDate,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
