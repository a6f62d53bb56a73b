/*
 * Renders a two-row pop-up menu for one restore change: keep the target node's version, or replace
 * it with the source node's version. A row's click asks the view model to switch the change to
 * that row's strategy only if the change currently has the other strategy, and then marks the
 * change as customized. Every click also hides the pop-up through the shared visibility state.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelratia.app.R
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTRestoreChanges
import com.ixbetor.app.composeview.dialogs.restoreDialog.viewModel.BTRestoreDialogViewModel

/**
 * restoreStrategy is the change's strategy captured when this object is built, while selectedTab
 * is read at click time, so the update goes to whichever tab is selected then.
 */
internal class RestoreStrategyContent(
    private val restoreStrategy: BTRestoreDialogViewModel.RestoreStrategy,
    private val viewModel: BTRestoreDialogViewModel,
    private val change: BTRestoreChanges,
    private val selectedTab: MutableState<BTRestoreDialogViewModel.RestoreStrategy>,
    private val popUpVisible: MutableState<Boolean>,
    private val targetNodeName: State<String>,
    private val sourceNodeName: State<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Max intrinsic width sizes the column to its widest label, so both full-width rows get
        // the same click area.
        Column(modifier = Modifier.width(IntrinsicSize.Max)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The keep row switches the strategy only from REPLACE; if the strategy is
                        // already KEEP, the click just closes the menu.
                        if (restoreStrategy == BTRestoreDialogViewModel.RestoreStrategy.REPLACE) {
                            viewModel.setRestoreStrategy(
                                change.elementId,
                                BTRestoreDialogViewModel.RestoreStrategy.KEEP,
                                selectedTab.value
                            )
                            // Set only when the strategy actually changed, so reselecting the
                            // current option leaves the flag untouched.
                            change.isCustomized = true
                        }
                        // Runs whether or not the strategy changed, so choosing either row always
                        // closes the menu.
                        popUpVisible.value = false
                    }
            ) {
                // Shows the target node's name on one line, ending in an ellipsis if it is too
                // long.
                Text(
                    text = stringResource(R.string.keep_restore_change, targetNodeName.value),
                    modifier = Modifier
                        .wrapContentSize(Alignment.Center)
                        .padding(8.dp),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Divider(
                color = Color.Black,
                thickness = 0.4.dp,
                modifier = Modifier.wrapContentWidth()
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Mirror of the keep row: only a KEEP change is switched, and here it
                        // becomes REPLACE.
                        if (restoreStrategy == BTRestoreDialogViewModel.RestoreStrategy.KEEP) {
                            viewModel.setRestoreStrategy(
                                change.elementId,
                                BTRestoreDialogViewModel.RestoreStrategy.REPLACE,
                                selectedTab.value
                            )
                            change.isCustomized = true
                        }
                        popUpVisible.value = false
                    }
            ) {
                // Shows the source node's name, meaning the version that would replace the
                // target's.
                Text(
                    text = stringResource(R.string.replace_with_version, sourceNodeName.value),
                    modifier = Modifier
                        .wrapContentSize(Alignment.Center)
                        .padding(8.dp),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
