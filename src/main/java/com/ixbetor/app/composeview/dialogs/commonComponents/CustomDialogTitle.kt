/*
 * Lays out a dialog header: the title, a target node chip, a "from" label and a source node chip
 * sit on the left, with a close icon and a close text label on the right. Each chip's colors are
 * derived from the integer node colors through BTUtils helpers and wrapped in Compose Color. Both
 * close controls call the caller's onDismiss.
 */
package com.ixbetor.app.composeview.dialogs.commonComponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixbetor.app.utils.BTUtils
import com.pelratia.app.R

@Composable
fun CustomDialogTitle(
    title: String,
    targetNodeName: String,
    sourceNodeName: String,
    sourceType: String,
    targetNodeColor: Int,
    sourceNodeColor: Int,
    onDismiss: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) makes this group measured after the unweighted close icon and label, so those
        // keep their full size and long node names shrink the chips instead.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(text = title, maxLines = 1)
            // With weight(1f, false) both chips split the width left after the two unweighted
            // texts; e.g. 200dp left caps each chip at 100dp, while a shorter name takes only its
            // own width.
            TextWithBackground(
                text = targetNodeName,
                borderColor = Color(BTUtils.darkenColor(targetNodeColor, 0.4f)),
                backgroundColor = Color(BTUtils.lightenColor(targetNodeColor, 0.8f)),
                modifier = Modifier.weight(1f, false)
            )
            Text(text = stringResource(R.string.from, "", ""), maxLines = 1)

            // Only a sourceType equal to "m" uses the fixed color resource; any other value
            // derives the fill from sourceNodeColor as the target chip does, while the border
            // always comes from sourceNodeColor.
            val sourceNodeBackgroundColor = if (sourceType == "m") {
                colorResource(R.color.feature_childnode_color_selected)
            } else {
                Color(BTUtils.lightenColor(sourceNodeColor, 0.8f))
            }

            TextWithBackground(
                text = sourceNodeName,
                borderColor = Color(BTUtils.darkenColor(sourceNodeColor, 0.4f)),
                backgroundColor = sourceNodeBackgroundColor,
                modifier = Modifier.weight(1f, false)
            )
        }
            IconButton(
                onClick = onDismiss
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close_icon),
                    contentDescription = stringResource(R.string.close),
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onDismiss() },
                    tint = colorResource(R.color.grey)
                )
            }
            Text(stringResource(R.string.button_label_close), fontSize = 10.sp, modifier = Modifier.padding(end = 4.dp).clickable { onDismiss() })
    }
}
