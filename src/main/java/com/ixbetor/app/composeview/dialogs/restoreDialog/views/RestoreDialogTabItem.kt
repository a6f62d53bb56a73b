/*
 * Draws one row of a restore dialog's list for the change at a given index: a name cell and, once
 * revealed, a target-status cell and a restore-strategy picker with a popup. The class is itself a
 * composable function value taking a lazy item scope and an index, so one instance can render
 * every row by reading the shared State holders passed to its constructor. The strategy shown for
 * a row is looked up by element id in one of two maps, chosen by the selected tab. Choosing a
 * popup entry only calls the view model and closes the popup, so any new strategy reaches the row
 * only through the State maps it reads.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

import com.ixbetor.app.Constants
import com.ixbetor.app.composeview.dialogs.commonComponents.TextWithIconsBothSide
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTRestoreChanges
import com.ixbetor.app.composeview.dialogs.restoreDialog.viewModel.BTRestoreDialogViewModel
import com.ixbetor.app.composeview.dialogs.restoreDialog.viewModel.BTRestoreDialogViewModel.RestoreStrategy
import com.pelratia.app.R

/**
 * Holds read-only State for both strategy maps and the list of changed elements, plus the selected
 * tab's MutableState, which this class only reads. tabsHavingChanges must contain the index passed
 * to invoke, or the list access throws.
 */
internal class RestoreDialogTabItem(private val replaceTabRestoreStrategyMap: State<Map<String,RestoreStrategy>>, private val keepTabRestoreStrategyMap: State<Map<String,RestoreStrategy>>, private val tabsHavingChanges: State<List<BTRestoreChanges>>, private val selectedTab: MutableState<RestoreStrategy>, private val viewModel: BTRestoreDialogViewModel, private val density: Density,
private val targetNodeName: State<String>, private val sourceNodeName: State<String>) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Renders the row for tabsHavingChanges at index. Reading the State values here makes the row
     * recompose when the list, the selected tab or either map changes.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int ) {
        var tabRestoreChanges = tabsHavingChanges.value[index]
        // With the REPLACE tab selected the replace map is used, and with any other tab the keep
        // map. The lookup is null when the element id has no entry, and every later use handles
        // that case: no warning icon, the status icon falls back to REPLACE, and the picker shows
        // the Replace icon and text.
        var restoreStrategy = if(selectedTab.value == RestoreStrategy.REPLACE) replaceTabRestoreStrategyMap.value[tabRestoreChanges.elementId] else keepTabRestoreStrategyMap.value[tabRestoreChanges.elementId]

        // Starts false, so at first only the name cell is drawn. The name cell's callback sets it
        // to whatever Boolean that cell reports. rememberSaveable keeps the value across
        // configuration changes for this row's composition.
        var allViewsVisible = rememberSaveable {
            mutableStateOf(false)
        }

        // Alternates the background by index parity: index 0 gets grey_extra_light, 1 gets white,
        // and 2 gets grey_extra_light again.
        var backgroundColor = when (index % 2) {
            1 -> R.color.white
            else -> R.color.grey_extra_light
        }

        Row(modifier = Modifier.fillMaxWidth().background(colorResource(backgroundColor)).padding(start = 10.dp, end = 10.dp, top = 7.dp, bottom = 7.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

            // Name cell with the element's type icon looked up from ELEMENT_DRAWABLE_MAP by data
            // type; a missing entry yields null. Its click callback is the only place that changes
            // allViewsVisible.
            TextWithIconsBothSide(modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
                showLeftIcon = true, showRigtIcon = false, tabRestoreChanges.getElementName(), Constants.ELEMENT_DRAWABLE_MAP.get(tabRestoreChanges.elementDataType), null, { setAllViewsVisible(allViewsVisible, it) })

            // The status cell and the picker column each take weight 1f like the name cell, so
            // when shown the row splits into three equal parts.
            if (isAllViewsVisible(allViewsVisible)) {
                // The error icon on the right appears only when a strategy exists and the view
                // model reports that the discarded-tab warning applies to the target status under
                // that strategy.
                TextWithIconsBothSide(modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                    showLeftIcon = true,
                    showRigtIcon = restoreStrategy != null && viewModel.shouldShowDiscardedTabWarning(tabRestoreChanges.targetElementStatus,restoreStrategy),
                    stringResource(viewModel.getTargetStatusString(tabRestoreChanges)), viewModel.getTargetStatusIcon(tabRestoreChanges, restoreStrategy ?: RestoreStrategy.REPLACE), R.drawable.error, {})
                Column(modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Per-row popup flag, also kept by rememberSaveable. The header click toggles
                    // it, and each popup entry and a dismiss request set it back to false.
                    val popUpVisibleState = rememberSaveable {
                        mutableStateOf(false)
                    }
                    // Any strategy other than KEEP, including no strategy, shows the Replace icon
                    // and label.
                    val iconId = if (restoreStrategy == RestoreStrategy.KEEP) R.drawable.restore_keep else R.drawable.restore
                    // The keep string takes a format argument; the header always passes an empty
                    // one, while the popup entry may pass " _".
                    val restoreStrategyText = if(restoreStrategy == RestoreStrategy.KEEP) stringResource(id = R.string.keep_restore_change,"") else stringResource(id = R.string.replace)
                    // Clicking the header flips the popup flag, so a second click closes an open
                    // popup.
                    Row(modifier = Modifier
                        .padding(horizontal = 3.dp).clickable { setPopUpVisible(popUpVisibleState, !popUpVisibleState.value) }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        if(tabRestoreChanges.isCustomized) {
                            // Marks customized elements with a small icon pinned to the top of the
                            // header row.
                            Icon(painter = painterResource(id = R.drawable.customized_icon), modifier = Modifier.height(12.dp).width(12.dp).align(Alignment.Top), contentDescription = null, tint = Color.Unspecified)
                        }
                        Icon(modifier = Modifier, painter = painterResource(
                            id = iconId
                        ), contentDescription = null,tint = colorResource(R.color.black))
                        // Weight 1f lets the label take the space left between the icons, with
                        // long text cut to one line and ellipsized.
                        Text(text = restoreStrategyText,modifier = Modifier.weight(1f).padding(start = 2.dp),fontSize = 12.sp,textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis,maxLines = 1)
                        Icon(modifier = Modifier.align(Alignment.CenterVertically).padding(start = 2.dp), painter = painterResource(id = R.drawable.ic_arrow_drop_down_black_24dp), contentDescription = null,tint = colorResource(R.color.black))
                    }

                    // Divider
                    Divider(modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp), color = colorResource(id = R.color.grey))

                    if(isPopUpVisible(popUpVisibleState)) {

                        // Anchored top-end and pushed down by 24dp converted to pixels with the
                        // given density. At density 2.0 that is 48 px, and toInt truncates any
                        // fraction.
                        Popup(alignment = Alignment.TopEnd, offset = IntOffset(0, with(density) { 24.dp.toPx() }.toInt()), onDismissRequest = {
                            setPopUpVisible(popUpVisibleState, false)
                        }) {
                            Box(modifier = Modifier
                                .wrapContentSize(Alignment.TopCenter)) {
                                Column(modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color.White)
                                    .border(1.dp, color = Color.Black)) {
                                    Row(modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.White)
                                        .clickable {
                                            // Selecting Replace calls the view model only when the
                                            // current strategy is KEEP. For REPLACE or no strategy
                                            // it just closes the popup.
                                            if(restoreStrategy == RestoreStrategy.KEEP) {
                                                viewModel.replaceTabRestoreStrategy(tabRestoreChanges.elementId)
                                            }
                                            setPopUpVisible(popUpVisibleState, false)
                                        }
                                        .padding(start = 10.dp, top = 7.dp, end = 10.dp, bottom = 7.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                                        Icon(
                                            modifier = Modifier,
                                            painter = painterResource(
                                            id = R.drawable.restore
                                        ), contentDescription = null,tint = Color.Unspecified)
                                        Text(text = stringResource(id = R.string.replace),modifier = Modifier.padding(10.dp))
                                    }

                                    val currentFeatureState = tabRestoreChanges.changeCurrentState
                                    val sourceFeatureState = tabRestoreChanges.secondaryChangeCurrentState
                                    // When the view model's reOrderBulkRestoreSourceNodeType is
                                    // anything other than not_available_caps, the secondary
                                    // element status is used; otherwise the target status string
                                    // is used.
                                    val currentFeatureStatus = if(viewModel.reOrderBulkRestoreSourceNodeType != R.string.not_available_caps) tabRestoreChanges.secondaryElementStatus else viewModel.getTargetStatusString(tabRestoreChanges)
                                    // The Keep entry is offered when the source state is
                                    // in_subtree or the current state is not_available_caps, and
                                    // the chosen status is not deleted.
                                    if((sourceFeatureState == R.string.in_subtree || currentFeatureState == R.string.not_available_caps) && currentFeatureStatus != R.string.deleted) {
                                        // Divider
                                        Divider(modifier = Modifier
                                            .fillMaxWidth()
                                            .height(0.5.dp), color = colorResource(id = R.color.grey))
                                        Row(modifier = Modifier
                                            .fillMaxWidth()
                                            .background(Color.White)
                                            .clickable {
                                                // From REPLACE this switches the row to keep. From
                                                // KEEP or no strategy it calls
                                                // removeTabRestoreChangesStrategy instead.
                                                if(restoreStrategy == RestoreStrategy.REPLACE) {
                                                    viewModel.keepTabRestoreStrategy(tabRestoreChanges.elementId)
                                                }
                                                else {
                                                    viewModel.removeTabRestoreChangesStrategy(tabRestoreChanges.elementId)
                                                }

                                                setPopUpVisible(popUpVisibleState, false)

                                            }
                                            .padding(start = 10.dp, top = 7.dp, end = 10.dp, bottom = 7.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                                            Icon(
                                                modifier = Modifier,
                                                painter = painterResource(
                                                id = R.drawable.restore_keep
                                            ), contentDescription = null,tint = Color.Unspecified)
                                            Row(modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp)) {
                                                // Inside this branch, a source state other than
                                                // in_subtree means the current state must be
                                                // not_available_caps. So " _" is passed exactly when
                                                // the source is not in_subtree and the element is
                                                // not customized; otherwise the argument is empty.
                                                Text(
                                                    stringResource(id = R.string.keep_restore_change, if((sourceFeatureState != R.string.in_subtree && currentFeatureState == R.string.not_available_caps) && !tabRestoreChanges.isCustomized) " _" else ""),
                                                    modifier = Modifier
                                                )
                                                // Customized elements get the same small marker icon
                                                // as in the header, placed after the keep label.
                                                if (tabRestoreChanges.isCustomized) {
                                                    Icon(painter = painterResource(id = R.drawable.customized_icon), modifier = Modifier
                                                        .height(12.dp)
                                                        .width(12.dp)
                                                        .align(Alignment.Top), contentDescription = null, tint = Color.Unspecified)
                                                }

                                            }

                                        }
                                    }
                                  // The more-options entry is hidden when the target status string
                                  // is not_available_caps or the KEEP tab is selected.
                                  if (viewModel.getTargetStatusString(tabRestoreChanges) != R.string.not_available_caps && selectedTab.value != RestoreStrategy.KEEP) {
                                      Divider(modifier = Modifier
                                          .fillMaxWidth()
                                          .height(0.5.dp), color = colorResource(id = R.color.grey))
                                      Row(modifier = Modifier
                                          .fillMaxWidth()
                                          .background(Color.White)
                                          .clickable {
                                              // Clears the row's strategy through the view model
                                              // whatever its current value, then closes the popup.
                                              viewModel.removeTabRestoreChangesStrategy(tabRestoreChanges.elementId)
                                              setPopUpVisible(popUpVisibleState, false)
                                          }
                                          .padding(start = 10.dp, top = 7.dp, end = 10.dp, bottom = 7.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                                          Icon(
                                              modifier = Modifier,
                                              painter = painterResource(
                                              id = R.drawable.change_more_options
                                          ), contentDescription = null,tint = Color.Unspecified)
                                          Text(text = stringResource(id = R.string.more_options,""),modifier = Modifier.padding(10.dp))
                                      }
                                  }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Thin accessors over the two MutableState flags. Reading value during composition subscribes
     * the row to later writes, which is what makes the setters redraw it.
     */
    private fun isAllViewsVisible(allViewsVisible: MutableState<Boolean>) = allViewsVisible.value

    private fun setAllViewsVisible(allViewsVisible: MutableState<Boolean>, visible: Boolean) {
        allViewsVisible.value = visible
    }

    private fun isPopUpVisible(popUpVisibleState: MutableState<Boolean>) = popUpVisibleState.value

    private fun setPopUpVisible(popUpVisibleState: MutableState<Boolean>, popUpVisible: Boolean) {
        popUpVisibleState.value = popUpVisible
    }
}
