/*
 * Shows one restore change in a white card with 8dp rounded corners and a matching shadow, no
 * wider than half the screen. The card keeps no state of its own. Every argument goes unchanged to
 * RestoreStrategyContent, and its result is invoked as the card's content, so the selected tab and
 * pop-up flags stay shared with the caller.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.zIndex
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTRestoreChanges
import com.ixbetor.app.composeview.dialogs.restoreDialog.viewModel.BTRestoreDialogViewModel

@Composable
internal fun RestoreChangeCard(
    restoreStrategy: BTRestoreDialogViewModel.RestoreStrategy,
    viewModel: BTRestoreDialogViewModel,
    change: BTRestoreChanges,
    selectedTab: MutableState<BTRestoreDialogViewModel.RestoreStrategy>,
    popUpVisible: MutableState<Boolean>,
    targetNodeName: State<String>,
    sourceNodeName: State<String>,
) {
    val density = LocalDensity.current
    val config = LocalConfiguration.current
    val screenWidthDp = config.screenWidthDp
    // Card is limited to half the screen width (whole dp)
    val maxWidthPx = with(density) { (screenWidthDp / 2).dp.toPx() }
    // Converting back gives the cap in dp. For example, a 411dp screen gives 205dp, which is
    // 538.125px at density 2.625 and then 205dp again.
    val maxWidth = with(density) { maxWidthPx.toDp() }

    // Shadow and Card get the same shape so the shadow follows the rounded outline. zIndex 4 draws
    // the card above siblings with a lower index.
    Card(
        modifier = Modifier
            .widthIn(max = maxWidth)
            .shadow(elevation = 10.dp, shape = RoundedCornerShape(8.dp))
            .zIndex(4f),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White
    ) {
        RestoreStrategyContent(
            restoreStrategy = restoreStrategy,
            viewModel = viewModel,
            change = change,
            selectedTab = selectedTab,
            popUpVisible = popUpVisible,
            targetNodeName = targetNodeName,
            sourceNodeName = sourceNodeName
        )()
    }
}
