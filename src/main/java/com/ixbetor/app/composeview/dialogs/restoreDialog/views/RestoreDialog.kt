/*
 * Draws the restore dialog as a Compose function that collects node names, load state, tab lists,
 * per-tab strategy maps and replace counts from the view model's state flows, and recomposes
 * whenever any of them changes. The overall strategy choice and the expanded state of the
 * no-changes section live only in this composable through rememberSaveable, so they survive
 * recreation but are never written back to the view model. While loading it shows a progress bar,
 * and on a load failure it posts a toast and dismisses. Otherwise it shows the two strategy tabs,
 * both tab lists in one lazy column, an optional notice and the footer buttons, and only the
 * restore button passes the chosen strategy out.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixbetor.app.composeview.dialogs.commonComponents.CenteredProgressBar
import com.ixbetor.app.composeview.dialogs.commonComponents.CustomDialogTitle
import com.ixbetor.app.composeview.dialogs.commonComponents.CustomTextButton
import com.ixbetor.app.composeview.dialogs.commonComponents.TabButton
import com.ixbetor.app.composeview.dialogs.restoreDialog.viewModel.BTRestoreDialogViewModel
import com.ixbetor.app.utils.BTToastMaster
import com.pelratia.app.R

/**
 * RestoreDialog: lets the user choose the overall restore strategy between the target and source nodes.
 *
 * The user can either keep the target version or replace it with the source version.
 * The tabs with and without changes are listed below the choice, and the selected strategy
 * is handed to [onRestore] when the restore button is pressed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RestoreDialog(
    viewModel: BTRestoreDialogViewModel,
    onDismiss: () -> Unit = {},
    onRestore: (strategy: BTRestoreDialogViewModel.RestoreStrategy) -> Unit = {}
) {
    // One radius feeds both the border and the clip, so the outline and the clipped background
    // follow the same curve.
    val cornerRadius = 10.dp
    val dialogShape  = RoundedCornerShape(cornerRadius)

    val targetNodeName by viewModel.targetNodeName_.collectAsState()
    val sourceNodeName by viewModel.sourceNodeName_.collectAsState()
    val dialogState by viewModel.dialogState_.collectAsState()
    val tabsHavingChanges by viewModel.tabsHavingChanges_.collectAsState()
    val tabsHavingNoChanges by viewModel.tabsHavingNoChanges_.collectAsState()
    // Starts at KEEP on first composition; the value reaches the row helpers and onRestore but no
    // view model setter.
    var selectedTab by rememberSaveable { mutableStateOf(BTRestoreDialogViewModel.RestoreStrategy.KEEP) }
    var isChangesExpanded by rememberSaveable { mutableStateOf(false) }
    val keepTabRestoreStrategyMap by viewModel.keepTabRestoreStratergyMap_.collectAsState()
    val replaceTabRestoreStrategyMap by viewModel.replaceTabRestoreStratergyMap_.collectAsState()
    val replaceTabReplaceStrategyCount by viewModel.replaceTabReplaceStrategyCount_.collectAsState()
    val keepTabReplaceStrategyCount by viewModel.keepTabReplaceStrategyCount_.collectAsState()
    // Checks the replace count that belongs to the currently selected strategy. For example, with
    // keep count 0 and replace count 3, KEEP gives true, which disables restore and shows the
    // notice, while switching to REPLACE gives false.
    val isKeepTabReplaceDisabled = if (selectedTab == BTRestoreDialogViewModel.RestoreStrategy.REPLACE) {
        replaceTabReplaceStrategyCount == 0
    } else {
        keepTabReplaceStrategyCount == 0
    }
    val targetNodeColorIndex by viewModel.targetNodeColorIndex_.collectAsState()
    val sourceNodeColorIndex by viewModel.sourceNodeColorIndex_.collectAsState()
    // Declared inside the dialog so it can read the collected colour indexes,
    // viewModel.sourceType_ and onDismiss directly; only the two names are passed as parameters.
    @Composable
    fun RestoreDialogHeader(targetName: String,sourceName: String) {
        // The string is formatted with an empty argument, and the node names go to
        // CustomDialogTitle as separate parameters rather than into this text.
        val title = stringResource(
            id = R.string.restoring_changes_into, ""
        )
        CustomDialogTitle(
            title = title,
            targetNodeName = targetName,
            sourceNodeName = sourceName,
            sourceType = viewModel.sourceType_,
            targetNodeColor = targetNodeColorIndex,
            sourceNodeColor = sourceNodeColorIndex,
            onDismiss = onDismiss
        )
    }
    // Density is read once here in composition and handed to the row and no-changes helpers, which
    // take it as a plain argument.
    val density = LocalDensity.current
    // Root container for the dialog: rounded border + white background
    Column(
        modifier = Modifier
            .border(0.5.dp, colorResource(id = R.color.grey), dialogShape)
            .clip(dialogShape)
            .background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header and the divider below it sit outside the state switch, so they render in the
        // loading and failed states as well.
        RestoreDialogHeader(targetNodeName,sourceNodeName)

        Divider(modifier = Modifier.fillMaxWidth().height(0.5.dp), color = colorResource(id = R.color.grey))

        // Only LOADING and FAILED_TO_LOAD are matched explicitly; every other state value falls
        // through to the full dialog content.
        when(dialogState) {
            BTRestoreDialogViewModel.RestoreDialogState.LOADING -> {
                CenteredProgressBar(R.string.loading_restore_preview)
            }
            BTRestoreDialogViewModel.RestoreDialogState.FAILED_TO_LOAD -> {
                // This toast and dismissal run in an effect, once when this branch enters
                // composition with the state FAILED_TO_LOAD.
                val failedMessage = stringResource(R.string.failed_to_load_the_restore_preview)
                LaunchedEffect(Unit) {
                    BTToastMaster.addToast(failedMessage, BTToastMaster.ToastType.INFO)
                    // The dialog does not remove itself; it relies on the caller's onDismiss.
                    // Because the effect key is Unit, the toast and onDismiss run again only if
                    // the state leaves this branch and later returns to it.
                    onDismiss()
                }
            }
            else -> {
                Text(stringResource(R.string.overall_restore_strategy), modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp), fontWeight = FontWeight.Bold)
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly,verticalAlignment = Alignment.Top) {
                    // The keep tab always shows the no-changes label and the target name, and
                    // tapping either tab only changes the local selectedTab.
                    TabButton(R.drawable.selectiverestore_keep, stringResource(R.string.keep_restore_change,""), stringResource(R.string.no_changes), targetNodeName, selectedTab == BTRestoreDialogViewModel.RestoreStrategy.KEEP, "w", targetNodeColorIndex, modifier = Modifier.weight(1f)) {
                        selectedTab = BTRestoreDialogViewModel.RestoreStrategy.KEEP
                    }
                    // The subtitle uses the singular string only when exactly one tab has changes;
                    // zero or more than one goes through number_of_changes with the list size.
                    TabButton(R.drawable.selectiverestore_restore, stringResource(R.string.replace_with_version,""), if(tabsHavingChanges.size==1) stringResource(R.string.one_change) else stringResource(R.string.number_of_changes, tabsHavingChanges.size), sourceNodeName, selectedTab == BTRestoreDialogViewModel.RestoreStrategy.REPLACE, viewModel.sourceType_, sourceNodeColorIndex, modifier = Modifier.weight(1f)) {
                        selectedTab = BTRestoreDialogViewModel.RestoreStrategy.REPLACE
                    }
                }
                // Expand has two sections: "Change Tabs" and "No Changes Tabs"

                Text(stringResource(R.string.tabs), modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp), fontWeight = FontWeight.Bold)
                Divider(modifier = Modifier.fillMaxWidth().height(0.5.dp), color = colorResource(id = R.color.grey))
                //  Change Tabs Section
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // Each sticky header stays pinned at the top while its section scrolls, until
                    // the next header pushes it out.
                    stickyHeader {
                        restoreDialogTabsHeader(tabsHavingChanges, targetNodeColorIndex, targetNodeName)
                    }
                    // Each row receives its index together with the whole list, both strategy maps
                    // and the current selectedTab, so a row can show values for whichever overall
                    // strategy is active.
                    items(tabsHavingChanges.size) { tabIndex ->
                        restoreDialogTabItem(
                            tabIndex, tabsHavingChanges, replaceTabRestoreStrategyMap, keepTabRestoreStrategyMap, selectedTab, viewModel, density, targetNodeName, sourceNodeName
                        )
                    }
                    stickyHeader {
                        // The header gets the current flag and a callback that writes the new
                        // value back into the saveable isChangesExpanded.
                        restoreDialogNoChangesHeader(isChangesExpanded) { isChangesExpanded = it }
                    }

                    // "No Changes Tabs" list
                    item {
                        // The whole no-changes list is one lazy item that receives the outer
                        // Column scope, so the lazy column treats it as a single row rather than
                        // one row per tab.
                        restoreDialogNoChangesList(this@Column, density, isChangesExpanded, tabsHavingNoChanges)
                    }
                }
                // The notice appears under exactly the same condition that disables the restore
                // button.
                if (isKeepTabReplaceDisabled) {
                    Row(modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 10.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(3.dp))
                        .background(colorResource(R.color.table_test_blue), shape = RoundedCornerShape(3.dp))
                        .border(
                        width = 0.5.dp,
                        color = colorResource(R.color.blue_border_no_additional_folders),
                        shape = RoundedCornerShape(3.dp)
                    )
                        .padding(horizontal = 8.dp, vertical = 14.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    // Both node names are bolded, and the resource text between
                                    // them is formatted with two empty arguments.
                                    append(targetNodeName)
                                }
                                append(stringResource(R.string.restore_dialog_disabled_text,"",""))
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(sourceNodeName)
                                }
                            },
                            color = colorResource(id = R.color.onshape_blue_dark),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 10
                        )
                    }
                }
                // Footer
                Divider(modifier = Modifier.fillMaxWidth().height(0.5.dp), color = colorResource(id = R.color.grey))
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 10.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                    // Restore is clickable only when the current strategy's replace count is
                    // non-zero, and the click sends just selectedTab; the per-tab maps stay in the
                    // view model.
                    CustomTextButton(enabledColor = R.color.onshape_primary_blue, textColor = R.color.white, disabledColor = R.color.dialog_disabled_blue_color, isEnabled = !isKeepTabReplaceDisabled, text = stringResource(R.string.restore), onClick = {
                        onRestore(selectedTab)
                    })
                    Spacer(modifier = Modifier.width(10.dp))
                    // Cancel is always enabled and only calls onDismiss, leaving the selected
                    // strategy and maps unused.
                    CustomTextButton(enabledColor = R.color.onshape_disabled_grey, textColor = R.color.black, disabledColor = R.color.grey_light, isEnabled = true, text = stringResource(R.string.cancel), onClick = {
                        onDismiss()
                    })
                }
            }
        }
    }
}
