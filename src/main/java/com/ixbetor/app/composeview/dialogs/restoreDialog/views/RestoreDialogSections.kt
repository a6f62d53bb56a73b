/*
 * Composables for the sections of the restore dialog: a header and one row per changed tab, then a
 * collapsible section listing the tabs without changes. A changed tab's row reads its strategy
 * from one of two maps chosen by the selected tab strategy, and its strategy cell opens a popup
 * card that receives the view model and the popup flag so it can record a choice and close itself.
 * The expanded flag of the no-changes section is owned by the caller; these composables only read
 * it and report the requested new value.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

import com.ixbetor.app.Constants
import com.ixbetor.app.composeview.dialogs.commonComponents.TextWithBackground
import com.ixbetor.app.composeview.dialogs.commonComponents.TextWithIconsBothSide
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTRestoreChanges
import com.ixbetor.app.composeview.dialogs.restoreDialog.viewModel.BTRestoreDialogViewModel
import com.ixbetor.app.composeview.dialogs.restoreDialog.viewModel.BTRestoreDialogViewModel.RestoreStrategy
import com.ixbetor.app.utils.BTUtils
import com.pelratia.app.R

/**
 * Sticky header of the changed tabs: the change count, the target node's status and the strategy,
 * in the same thirds as the rows below it.
 */
@Composable
internal fun restoreDialogTabsHeader(tabsHavingChanges: List<BTRestoreChanges>, targetNodeColorIndex: Int, targetNodeName: String) {
    Column(modifier = Modifier.background(colorResource(R.color.white)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp, top = 7.dp, bottom = 7.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Exactly one change uses the singular string; any other count, zero included, formats
            // the plural string with the count, e.g. 3 gives number_of_changes with 3.
            Text(text = if (tabsHavingChanges.size == 1) stringResource(R.string.one_change) else stringResource(R.string.number_of_changes, tabsHavingChanges.size),
                modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // Text and background colors both come from the node's color index, darkened by .4
                // and lightened by .8; weight with fill false lets the name chip shrink to its
                // text, so the status label sits right after it.
                TextWithBackground(targetNodeName, Color(BTUtils.darkenColor(targetNodeColorIndex, .4f)), Color(BTUtils.lightenColor(targetNodeColorIndex, .8f)), Modifier.weight(1f, false))
                Text(text = stringResource(R.string.status), modifier = Modifier.padding(start = 2.dp), fontWeight = FontWeight.Bold, maxLines = 1)
            }
            Text(text = stringResource(R.string.restore), modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        Divider(modifier = Modifier.fillMaxWidth().height(0.5.dp), color = colorResource(id = R.color.grey))
    }
}

/**
 * Row of tabsHavingChanges[tabIndex]. The strategy shown is the entry of the active strategy's map;
 * tapping it opens the keep-or-replace card, which writes the choice to the view model.
 */
@Composable
internal fun restoreDialogTabItem(
    tabIndex: Int, tabsHavingChanges: List<BTRestoreChanges>, replaceTabRestoreStrategyMap: Map<String, RestoreStrategy>, keepTabRestoreStrategyMap: Map<String, RestoreStrategy>,
    selectedTab: RestoreStrategy, viewModel: BTRestoreDialogViewModel, density: Density, targetNodeName: String, sourceNodeName: String
) {
    // tabIndex must be a valid index into tabsHavingChanges; the strategy is then read from the
    // replace map when selectedTab is REPLACE and from the keep map otherwise.
    val change = tabsHavingChanges[tabIndex]
    // classifyChanges gives every changed tab an entry in both maps.
    val restoreStrategy = (if (selectedTab == RestoreStrategy.REPLACE) replaceTabRestoreStrategyMap else keepTabRestoreStrategyMap)[change.elementId]!!
    // Both flags are saved per row, so they survive recreation of the dialog.
    val allViewsVisible = rememberSaveable(init = AllViewsVisibleInitializer)
    val popUpVisible = rememberSaveable(init = PopUpVisibleInitializer)

    // Odd rows are white and even rows extra-light grey, so the first row (index 0) is grey.
    Row(modifier = Modifier.fillMaxWidth().background(colorResource(if (tabIndex % 2 == 1) R.color.white else R.color.grey_extra_light)).padding(start = 10.dp, end = 10.dp, top = 7.dp, bottom = 7.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Tapping a cut-off name hides the other two columns so it shows in full; tapping it again
        // (no longer cut off) brings them back.
        TextWithIconsBothSide(Modifier.weight(1f), true, false, change.getElementName(), Constants.ELEMENT_DRAWABLE_MAP[change.elementDataType], null, { allViewsVisible.value = !it })
        // While hidden, only the name cell is composed and its weight fills the whole row.
        if (allViewsVisible.value) {
            // Both the warning flag and the status icon depend on the strategy read above, so they
            // follow the keep or replace choice; taps on this cell do nothing.
            TextWithIconsBothSide(Modifier.weight(1f), true, viewModel.shouldShowDiscardedTabWarning(change.targetElementStatus, restoreStrategy),
                stringResource(viewModel.getTargetStatusString(change)), viewModel.getTargetStatusIcon(change, restoreStrategy), R.drawable.error, NoOpBooleanConsumer)
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Each tap toggles the card, so a second tap on the strategy closes it.
                Row(modifier = Modifier.padding(horizontal = 3.dp).clickable { popUpVisible.value = !popUpVisible.value }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // An unspecified tint keeps the drawable's own colors; the icon is pinned to
                    // the top of the row.
                    if (change.isCustomized) {
                        Icon(painter = painterResource(id = R.drawable.customized_icon), modifier = Modifier.height(12.dp).width(12.dp).align(Alignment.Top), contentDescription = null, tint = Color.Unspecified)
                    }
                    Icon(painter = painterResource(id = if (restoreStrategy == RestoreStrategy.KEEP) R.drawable.restore_keep else R.drawable.restore), contentDescription = null, tint = colorResource(R.color.black))
                    // Any strategy other than KEEP is shown as replace.
                    Text(text = if (restoreStrategy == RestoreStrategy.KEEP) stringResource(id = R.string.keep_restore_change, "") else stringResource(id = R.string.replace),
                        modifier = Modifier.weight(1f).padding(start = 2.dp), fontSize = 12.sp, textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    Icon(painter = painterResource(id = R.drawable.ic_arrow_drop_down_black_24dp), contentDescription = null, tint = colorResource(R.color.black))
                }
                // Dismissing the popup, by tapping outside it or by back, clears the same flag the
                // strategy row toggles.
                if (popUpVisible.value) {
                    // Opens 24dp below the strategy, converted with the dialog's density.
                    Popup(alignment = Alignment.TopEnd, offset = IntOffset(0, with(density) { 24.dp.toPx() }.toInt()), onDismissRequest = { popUpVisible.value = false }) {
                        // The card gets its own state seeded from selectedTab, reset whenever
                        // selectedTab changes; rememberUpdatedState hands it the node names as
                        // current values across recompositions.
                        RestoreChangeCard(restoreStrategy, viewModel, change, remember(selectedTab) { mutableStateOf(selectedTab) }, popUpVisible,
                            rememberUpdatedState(targetNodeName), rememberUpdatedState(sourceNodeName))
                    }
                }
            }
        }
    }
}

/**
 * Sticky header of the tabs without changes; its icon asks for the opposite of the current
 * expanded flag.
 */
@Composable
internal fun restoreDialogNoChangesHeader(isChangesExpanded: Boolean, onExpandedChange: (Boolean) -> Unit) {
    // The header holds no state: it draws from isChangesExpanded and reports the opposite value
    // through onExpandedChange.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth().background(colorResource(R.color.white)).padding(horizontal = 5.dp, vertical = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The collapse icon shows while expanded and the expand icon while collapsed; only the
            // icon takes taps, not the label.
            Icon(painter = painterResource(if (isChangesExpanded) R.drawable.ic_feature_collapse else R.drawable.ic_feature_expand), contentDescription = null,
                modifier = Modifier.clickable { onExpandedChange(!isChangesExpanded) })
            Text(text = stringResource(R.string.no_changes), fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)
        }
        Divider(modifier = Modifier.fillMaxWidth().height(0.5.dp), color = colorResource(R.color.grey))
    }
}

/**
 * The tabs without changes, in alternating rows that slide in from 40dp above while expanded.
 * Drawn in the dialog's column scope so the column overload of AnimatedVisibility applies.
 */
@Composable
internal fun restoreDialogNoChangesList(columnScope: ColumnScope, density: Density, isChangesExpanded: Boolean, tabsHavingNoChanges: List<BTRestoreChanges>) =
    with(columnScope) {
        // The 40dp offset is converted to pixels once per density; the enter transition combines
        // the slide, an expansion from the top and a fade starting at 0.3 alpha, while the exit
        // uses the default slide, shrink and fade.
        AnimatedVisibility(
            visible = isChangesExpanded,
            enter = slideInVertically(initialOffsetY = remember(density) { NegativeFortyDpPx(density) })
                .plus(expandVertically(expandFrom = Alignment.Top))
                .plus(fadeIn(initialAlpha = 0.3f)),
            exit = slideOutVertically().plus(shrinkVertically()).plus(fadeOut())
        ) {
            Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Rows alternate colors like the changed rows (index 0 grey) but are indented 20dp
                // and ignore taps; an empty list expands to an empty column under the header.
                tabsHavingNoChanges.forEachIndexed { index, changes ->
                    Row(modifier = Modifier.fillMaxWidth().background(colorResource(if (index % 2 == 1) R.color.white else R.color.grey_extra_light)).padding(start = 20.dp, top = 7.dp, end = 5.dp, bottom = 7.dp),
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        TextWithIconsBothSide(Modifier, true, false, changes.getElementName(), Constants.ELEMENT_DRAWABLE_MAP[changes.elementDataType], null, NoOpBooleanConsumer)
                    }
                }
            }
        }
    }
