/*
 * Draws a clickable 24 dp wide icon under a 3 dp bar that shows the selection color when selected
 * and is transparent otherwise. The icon's tint follows the same selection state unless tint
 * changes are turned off.
 */
package com.ixbetor.app.composeview.otherView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun IconWithTopSelectionBar(
    icon: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
    selectionColor: Color,
    shouldChangeIconColorAfterSelection: Boolean = true,
) {
    // The whole column, bar included, takes the click; padding comes after width, so it sits
    // inside the 24 dp.
    val modifier =
        Modifier
            .clickable(onClick = onClick).width(24.dp)
            .padding(vertical = 2.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Selection bar above the icon, visible only when selected
        Box(
            modifier =
            Modifier
                .width(24.dp)
                .height(3.dp)
                .background(if (isSelected) selectionColor else Color.Transparent),
        )

        // The icon fills the space left below the bar, so its height comes from the caller's
        // constraints.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight().fillMaxWidth(),
            tint =
            if (isSelected && shouldChangeIconColorAfterSelection) {
                selectionColor
            } else if (shouldChangeIconColorAfterSelection) {
                // An unselected icon with tinting on is drawn black.
                Color.Black
            } else {
                // With tinting off, no tint is applied, so the drawable keeps its own colors in
                // both states.
                Color.Unspecified
            },
        )
    }
}
