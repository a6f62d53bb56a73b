/*
 * Draws one clickable tab: an icon beside two stacked lines of text, with an underline shown only
 * when the tab is selected. The first line pairs a suffix label with a badge showing the workspace
 * name, and the second line shows the description. The isSelected flag picks blue or black for the
 * icon, the text and the underline. The badge colors are derived from nodeBackgroundColor, and a
 * tap anywhere on the outer column calls onClick.
 */
package com.ixbetor.app.composeview.dialogs.commonComponents

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ixbetor.app.utils.BTUtils
import com.pelratia.app.R

@Composable
fun TabButton(
    @DrawableRes icon: Int,
    suffixForVersionWorkspace: String,
    description: String,
    versionWorkspaceName: String,
    isSelected: Boolean,
    sourceType: String,
    nodeBackgroundColor: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The text and the selection underline both use this color.
    val tabTextColor = if (isSelected) R.color.onshape_primary_blue else R.color.black
    // This single value, used as dp, sets the outer vertical padding, the gap after the icon, the
    // spacing between the two lines and the divider's vertical padding.
    val padding = 5f
    val tabBoxModifier = modifier.padding(horizontal = 4.dp, vertical = padding.dp)
    Column(
        modifier = tabBoxModifier.clickable {
            onClick()
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {

            // This follows the same selection rule as tabTextColor and is used to tint the icon.
            val tabIconColor = if (isSelected) R.color.onshape_primary_blue else R.color.black

            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(end = padding.dp),
                tint = colorResource(tabIconColor)
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(padding.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = suffixForVersionWorkspace,
                        color = colorResource(tabTextColor)
                    )
                    // The first color is nodeBackgroundColor darkened with factor 0.4. The second
                    // is a fixed resource color when sourceType is "m", and otherwise
                    // nodeBackgroundColor lightened with factor 0.8.
                    TextWithBackground(
                        versionWorkspaceName,
                        Color(BTUtils.darkenColor(nodeBackgroundColor, .4f)),
                        if (sourceType == "m") {
                            colorResource(R.color.feature_childnode_color_selected)
                        } else {
                            Color(BTUtils.lightenColor(nodeBackgroundColor, .8f))
                        }
                    )
                }

                Text(
                    text = description,
                    color = colorResource(tabTextColor)
                )
            }
        }
        // Because the divider exists only when selected, an unselected tab is 12dp shorter: 5dp
        // padding above, the 2dp line, and 5dp padding below.
        if (isSelected) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = padding.dp)
                    .height(2.dp),
                color = colorResource(tabTextColor)
            )
        }
    }
}
