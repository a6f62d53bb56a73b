/*
 * Renders the exploded-views panel in Compose: a titled list of explosions from the view model,
 * each row expandable into its steps, with menus to activate an explosion or move its rollback
 * bar. ExplodedViewContainer collects the explosion list, caps the list's height against the
 * screen, and hands each explosion to ExplodedView. ExplodedView reads the shared activation state
 * and the per-feature expansion map, and shows ExplodeStepsList when the row is expanded.
 * ExplodeStepsList walks the steps in order, drawing translations and rotations through
 * ExplodeStep and drawing a bar for the rollback marker; ExplodeStep adds selection highlighting
 * and the rollback menu. All user actions go out through the delegate; the only state written here
 * is the expansion map and local popup flags.
 */
package com.ixbetor.app.fragments.docinfopanel

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.zIndex

import com.ixbetor.serialize.assembly.BTExplosion
import com.ixbetor.serialize.assembly.BTExplosionStepFeature
import com.ixbetor.serialize.bsedit.BTMParameterEnum
import com.ixbetor.serialize.display.gen.GBTNodeStatusType
import com.pelratia.app.R

/**
 * Reads a step's kind from its first parameter, which must be an enum parameter whose value is the
 * name of a BTExplosionType constant. An empty parameter list, a different parameter type or an
 * unknown name throws instead of returning a default. It is called once per step on every
 * composition of ExplodeStepsList.
 */
fun getExplosionStepType(explosionStep: BTExplosionStepFeature): BTExplosionType {
    val stepTypeParam = explosionStep.parameters[0] as BTMParameterEnum
    return BTExplosionType.valueOf(stepTypeParam.value)
}

/**
 * Takes the status bar's top inset in pixels for the current window and turns it into dp with the
 * screen density; for example, 72 px at density 3.0 gives 24 dp.
 */
@Composable
fun getStatusBarHeightDp(): Dp {
    val density = LocalDensity.current
    val statusBarHeightPx = WindowInsets.statusBars.getTop(LocalDensity.current)
    return with(density) { statusBarHeightPx.toDp() }
}

/**
 * Does the same conversion for the navigation bar's bottom inset. When the navigation bar sits at
 * a side edge its bottom inset is zero, so it takes nothing off the height.
 */
@Composable
fun getBottomNavigationHeightInDp(): Dp {
    val density = LocalDensity.current
    return with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
}

/**
 * Panel root: a fixed title header, then either an empty-state illustration or a height-capped
 * list of explosions, plus a hint box when the assembly has one explosion with one step. The list
 * is collected as state, so the panel recomposes whenever explosionsFlow emits.
 */
@Composable
fun ExplodedViewContainer(
    viewModel: BTExplodedViewModel,
    delegate: ExplodedViewDelegate
) {
    val explosionsList = viewModel.explosionsFlow.collectAsState()
    val density = LocalDensity.current
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val isTablet = booleanResource(id = R.bool.isTablet)
    // The isTablet boolean resource picks between the tablet and phone dimensions, so the two form
    // factors reserve different space below the list cap.
    val margin = if (isTablet) dimensionResource(id = R.dimen.exploded_view_margin_tablet) else dimensionResource(id = R.dimen.exploded_view_margin_phone)
    // On API 35 and above the status and navigation bar heights are also taken off; on lower
    // levels only the margin is removed. Example: an 800 dp screen with an 80 dp margin, a 24 dp
    // status bar and a 48 dp navigation bar gives 648 dp on API 35 and 720 dp below it.
    val screenHeightAvailable = if (Build.VERSION.SDK_INT > 34)
        screenHeight - margin - (getStatusBarHeightDp() + getBottomNavigationHeightInDp())
    else
        screenHeight - margin
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is centred in the fixed 45 dp header even though the box uses TopStart
        // alignment, because the Text sets its own Center alignment.
        Box(modifier = Modifier
            .height(45.dp)
            .fillMaxWidth(),
            contentAlignment = Alignment.TopStart) {
            Text(
                text = stringResource(id = R.string.exploded_views),
                color = colorResource(id = R.color.onshape_blue_dark),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        Divider(
            color = colorResource(id = R.color.onshape_blue_dark),
            thickness = 2.dp,
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 10.dp),
            startIndent = 0.dp
        )
        // An empty list replaces the LazyColumn entirely with a placeholder image and message, so
        // no ExplodedView rows are composed.
        if (explosionsList.value.size == 0) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(id = R.drawable.explode_panel_empty),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 64.dp, bottom = 20.dp)
                )
                Text(
                    text = stringResource(id = R.string.explode_empty),
                    color = Color.Gray,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 10,
                    modifier = Modifier
                        .padding(start = 50.dp, end = 50.dp)
                )
            }
        }
        else {
            // heightIn caps the list at screenHeightAvailable but lets it be shorter. A few
            // explosions take only their own height, and a longer list scrolls inside the cap.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = screenHeightAvailable)
                    .padding(8.dp)
            ) {
                // Adds one row per explosion, in the order the flow delivers them; each row
                // collects the view model's state flows itself.
                items(explosionsList.value) { explosion ->
                    ExplodedView(viewModel, explosion, delegate)
                }
            }
            // The hint box shows only for exactly one explosion holding exactly one step. With two
            // explosions, or with one explosion holding two steps, it is hidden. It sits below the
            // list, outside the height cap.
            if (explosionsList.value.size == 1 && explosionsList.value[0].explodeSteps.size == 1) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 30.dp, top = 15.dp, end = 18.dp, bottom = 15.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(
                            colorResource(id = R.color.table_test_blue),
                            RoundedCornerShape(3.dp)
                        )
                        .border(
                            0.5.dp,
                            colorResource(id = R.color.blue_border_no_additional_folders),
                            RoundedCornerShape(3.dp)
                        )
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(4.dp))
                    // The root node's name fills the heading as the format argument of the string
                    // resource.
                    Text(
                        text = stringResource(id = R.string.explosion_empty_heading, viewModel.assemblyModel.rootNode.name),
                        color = colorResource(id = R.color.onshape_blue_dark),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        maxLines = 10,
                    )
                    Text(
                        text = stringResource(id = R.string.explosion_empty_description),
                        color = colorResource(id = R.color.onshape_blue_dark),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Start,
                        maxLines = 10
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }

    }

}

/**
 * One explosion row: a clickable header that toggles expansion, a "More" menu to activate or
 * deactivate the explosion, and an animated area holding its step list. The header colour shows
 * state in priority order: activated gives blue and bold; otherwise the error colour if any step's
 * computed status is not OK; otherwise black.
 */
@Composable
fun ExplodedView(
    viewModel: BTExplodedViewModel,
    explosion: BTExplosion,
    delegate: ExplodedViewDelegate
) {
    val activeExplodedViewState = viewModel.activeExplodedView.collectAsState()
    val expandEsplosionFlow = viewModel.expandEsplosionMap.collectAsState()
    // The popup flag uses remember, not rememberSaveable, so unlike the step menu it closes if the
    // composition is recreated, for example on a configuration change.
    var isPopUpOpened by remember { mutableStateOf(false) }
    // A feature id missing from the expansion map counts as collapsed, so every explosion starts
    // closed until its entry is set to true.
    val isExpanded = expandEsplosionFlow.value[explosion.featureId] == true
    val density = LocalDensity.current

    // A row is active only when the activation state is not INACTIVE and the active explosion has
    // this row's feature id. The !! relies on activeExplosion being set whenever the state is
    // anything but INACTIVE, and it throws otherwise.
    val isActivated = activeExplodedViewState.value.activationState != ExplodedViewState.INACTIVE &&
            activeExplodedViewState.value.activeExplosion!!.featureId == explosion.featureId

    // A step counts as failing only when it has computed data with a status whose type is not OK.
    // A missing definition, a missing entry or a null status all count as no error. One failing
    // step is enough to colour the whole header.
    val explosionHasFeatureErrors = explosion.explodeSteps.any {
        val assemblyDefinition = viewModel.assemblyModel.assemblyDefinition ?: return@any false
        val nodeComputedDataMap = assemblyDefinition.computedData.computedData.computedData
        nodeComputedDataMap[it.featureId]?.status != null &&
                nodeComputedDataMap[it.featureId]?.status?.statusType != GBTNodeStatusType.OK
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ){
        // IntrinsicSize.Max gives the header a definite height. That lets the 5 dp activation
        // strip below fill the full row height with fillMaxHeight.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // This part takes the remaining width, so the kebab icon and "More" label stay at the
            // right edge. Tapping anywhere in it flips this explosion's entry in the expansion
            // map, writing into the collected map in place.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // An absent or false entry becomes true and a true entry becomes false, so
                        // the first tap on a fresh row expands it.
                        expandEsplosionFlow.value[explosion.featureId] = !(expandEsplosionFlow.value[explosion.featureId] == true)
                    },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                if (isActivated) {
                    Box(
                        modifier = Modifier
                            .width(5.dp)
                            .fillMaxHeight()
                            .background(colorResource(id = R.color.onshape_primary_blue))
                    )
                }
                Image(
                    painter = painterResource(id = if (isExpanded) R.drawable.ic_arrow_down_grey else R.drawable.ic_right_grey_arrow),
                    contentDescription = "Header Arrow",
                    modifier= Modifier
                        .align(Alignment.Top)
                        .size(30.dp)
                        .padding(horizontal = 2.dp)
                        .clickable {
                            // The arrow has its own clickable with the same toggle. In Compose the
                            // innermost clickable takes the tap, so a tap on the arrow flips the
                            // entry once, not twice.
                            expandEsplosionFlow.value[explosion.featureId] = !(expandEsplosionFlow.value[explosion.featureId] == true)
                        }
                )
                Image(
                    painter = painterResource(id = R.drawable.explode_button),
                    contentDescription = "Exploded View icon",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 2.dp)
                )
                Text(
                    text = explosion.name,
                    color = if (isActivated) colorResource(id = R.color.onshape_primary_blue)
                            else if (!explosionHasFeatureErrors) Color.Black
                            else colorResource(id = R.color.exploded_view_error_status_color),
                    fontWeight = if (isActivated) FontWeight.Bold else FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 4.dp)
                )
            }
            // Both the kebab icon and the "More" label open the activation popup. Their clickables
            // are disabled while the popup is open, so a second tap cannot trigger it again.
            Image(
                painter = painterResource(id = R.drawable.ic_action_overflow),
                contentDescription = "Kebab icon",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(20.dp)
                    .clickable(isPopUpOpened.not()) { isPopUpOpened = true }
            )
            Text(stringResource(R.string.button_label_more), fontSize = 10.sp, modifier = Modifier.align(Alignment.CenterVertically)
                .padding(horizontal = 4.dp).clickable(isPopUpOpened.not()) { isPopUpOpened = true })
        }
        if (isPopUpOpened) {
            // IntOffset is in pixels, so the popup lands at a different visual distance on screens
            // of different density. Any outside tap closes it through onDismissRequest.
            Popup(
                alignment = Alignment.BottomEnd,
                offset = IntOffset(-10, 85),
                onDismissRequest = { isPopUpOpened = false }
            ) {
                Card(
                    modifier = Modifier.shadow(10.dp, RoundedCornerShape(8.dp)).zIndex(4f).clickable {
                        if (isActivated) {
                            delegate.activateExplodePressed(explosion)
                        } else {
                            delegate.activateExplodePressed(explosion)
                        }
                        expandEsplosionFlow.value[explosion.featureId] = !isActivated
                        isPopUpOpened = false
                    },
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = Color.White
                ) {
                    Text(
                        text = if (isActivated) "Deactivate" else "Activate",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                }
            }
        }
    }
    // Steps slide in from 40 dp above their resting place while growing downward from the top and
    // fading up from 30% opacity. The exit uses the library defaults for sliding, shrinking and
    // fading.
    AnimatedVisibility(visible = isExpanded,
        enter = slideInVertically(
            initialOffsetY = {-density.run { 40.dp.roundToPx() } }) +
                expandVertically(
                    expandFrom = Alignment.Top
                ) + fadeIn(
            initialAlpha = 0.3f),
        exit = slideOutVertically() + shrinkVertically() + fadeOut()
    ) {
        // An explosion with a single step shows nothing when expanded while inactive; its step
        // appears only once the explosion is activated. With two or more steps, the list shows
        // whenever the row is expanded.
        if(explosion.explodeSteps.size > 1 || isActivated) {
            ExplodeStepsList(viewModel, explosion, delegate = delegate)
        }
    }
}

/**
 * Draws an explosion's steps in order. Translation and rotation steps go through ExplodeStep, the
 * rollback bar is drawn as a grey strip only while this explosion is active, and any other step
 * type is not drawn at all. allowExpansionLine turns on the vertical guide line on the left and is
 * passed on to each step, where it also enables the step menu.
 */
@Composable
fun ExplodeStepsList(
    viewModel: BTExplodedViewModel,
    explosion: BTExplosion,
    allowExpansionLine: Boolean = true,
    delegate: ExplodedViewDelegate
) {
    val activeExplodedViewStateFlow = viewModel.activeExplodedView.collectAsState()
    val isActivated = activeExplodedViewStateFlow.value.activationState != ExplodedViewState.INACTIVE &&
            activeExplodedViewStateFlow.value.activeExplosion!!.featureId == explosion.featureId
    // -1 means no rollback bar has been reached yet. The loop writes the bar's index here as it
    // passes it, so later steps in the same pass are dimmed. The value starts again at -1 on every
    // composition.
    var rollBackIndex = -1
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Worked case with steps [T0, T1, BAR2, R3] on the active explosion: T0 and T1 are drawn
        // at full alpha, the bar is drawn and sets rollBackIndex to 2, and R3 is dimmed to medium
        // alpha. If the explosion is not active the bar is skipped, the index stays -1 and every
        // step stays at full alpha.
        explosion.explodeSteps.forEachIndexed { index, explodeStep ->
            var explosionType = getExplosionStepType(explodeStep)
            // The status lookup walks the same computed-data chain as the header check. Any null
            // link leaves status null, and the step is treated as error-free.
            var nodeComputedData = viewModel.assemblyModel.assemblyDefinition?.computedData?.computedData?.computedData?.get(explodeStep.featureId)
            var status = nodeComputedData?.status
            val isError = status != null && status.statusType != GBTNodeStatusType.OK
                when (explosionType) {
                    BTExplosionType.TRANSLATION, BTExplosionType.ROTATION -> {
                        // The local rollBackIndex sets only this alpha modifier. The rollBackIndex
                        // argument comes from viewModel.getRollbackBarIndex, and ExplodeStep uses
                        // that value for its grey icon and italic text. The alpha modifier applies
                        // to the icon, name and menu controls inside the step, not to its
                        // background.
                        ExplodeStep(
                            Modifier.alpha(
                                if (rollBackIndex == -1 || rollBackIndex >= index) {
                                    ContentAlpha.high
                                } else {
                                    ContentAlpha.medium
                                }
                            ),
                            viewModel,
                            explodeStep,
                            isActivated,
                            delegate,
                            index,
                            explosionType,
                            allowExpansionLine,
                            explosion.explodeSteps.size,
                            rollBackIndex = viewModel.getRollbackBarIndex(explosion),
                            errorStatus = isError
                        )
                    }

                    BTExplosionType.ROLLBACK_BAR-> {
                        // The bar is drawn, and its index recorded, only while this explosion is
                        // active, so inactive explosions never dim steps by alpha.
                        if (isActivated) {
                            Row(
                                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(start = 15.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                if (allowExpansionLine) {
                                    Divider(
                                        color = Color.Gray,
                                        thickness = 1.dp,
                                        modifier = Modifier.fillMaxHeight().padding(start = 5.dp).width(1.dp)
                                    )
                                    Spacer(modifier = Modifier.width(15.dp))
                                }
                                Box(
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .fillMaxWidth()
                                        .background(colorResource(id = R.color.onshape_box_select_grey))
                                        .height(8.dp)
                                )
                            }
                            // The index is recorded after the bar is drawn so that steps later in
                            // this pass see it.
                            rollBackIndex = index
                        }
                    }

                    else -> {}
                }

        }
        // Draws the closing guide line. Its start padding is 5 dp larger when active, matching the
        // extra 5 dp start padding ExplodeStep gets when isActivated.
        if (allowExpansionLine) {
            Divider(
                color = Color.Black,
                modifier = Modifier.padding(start = if(isActivated) 15.7.dp else 10.7.dp).fillMaxHeight().width(10.dp) // Control end of the vertical line
            )
        }
    }
}

/**
 * One translation or rotation step: a row whose background shows full or partial selection, where
 * a tap reports selection to the delegate, plus a "More" menu that moves the rollback bar when
 * isExpansionLine is set. Steps with an index greater than rollBackIndex get a grey icon and a
 * grey italic name; if such a step has an error, its name keeps the error colour at half opacity.
 */
@Composable
fun ExplodeStep(
    modifier: Modifier,
    viewModel: BTExplodedViewModel,
    explosionStep: BTExplosionStepFeature,
    isActivated: Boolean,
    delegate: ExplodedViewDelegate,
    index: Int,
    explosionType: BTExplosionType,
    isExpansionLine: Boolean,
    stepsListLength: Int,
    rollBackIndex: Int,
    errorStatus: Boolean
) {
    val stepMenuProperty = viewModel.stepMenuProperty.collectAsState()
    // rememberSaveable keeps the menu open when the composition is recreated, such as on a
    // configuration change.
    var isPopupOpened by rememberSaveable { mutableStateOf(false) }
    val selectedStep = viewModel.selectedStepsMap.collectAsState()
    val partailSelectedStep = viewModel.partailSelectedStepsMap.collectAsState()
    // Selection reads two view-model maps by feature id. A true entry in the full map wins, then a
    // count above zero in the partial map; a missing entry in either counts as unselected.
    val selectedState = selectedStep.value[explosionStep.featureId] == true
    val partailState = (partailSelectedStep.value[explosionStep.featureId] ?: 0) > 0

    // The delegate moves the bar, and the helper then closes the popup, so every menu entry closes
    // the menu after acting.
    fun rollToStep(
        explodeStepFeature: BTExplosionStepFeature,
        isRollbar: Boolean
    ) {
        delegate.rollToStep(explodeStepFeature, isRollbar)
        isPopupOpened = false
    }

    // Only forwards to the delegate; the highlight changes only when the view model updates the
    // maps collected above.
    fun selectionChange(explodeStepFeature: BTExplosionStepFeature) {
        delegate.onExplodeStepSelection(explodeStepFeature)
    }

    // The extra 5 dp start padding while active is mirrored by the closing guide line in
    // ExplodeStepsList.
    Box(modifier = Modifier.padding(start = if(isActivated) 5.dp else 0.dp),
        contentAlignment = Alignment.TopStart) {

        // Full selection takes precedence over partial; with neither, the row background is
        // transparent.
        val backgroundColor = if (selectedState) colorResource(id = R.color.selection_related_underline)
        else if (partailState) colorResource(id = R.color.selection_partial)
        else colorResource(id = R.color.transparent)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(start = 15.dp)
                .background(backgroundColor)
                .clickable {
                    selectionChange(explosionStep)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row {
                if (isExpansionLine) {
                    Divider(
                        color = Color.Gray,
                        thickness = 1.dp,
                        modifier = Modifier.fillMaxHeight().width(1.dp)
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                }
                // Example: with rollBackIndex 2, steps at indices 0 to 2 draw normally, and step 3
                // onward is grey and italic.
                val isInRollback = rollBackIndex < index
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        painter = painterResource(id = when(explosionType) {
                            BTExplosionType.ROTATION ->
                                if(isInRollback) R.drawable.explode_step_rotation_svg_gray
                                else R.drawable.explode_step_rotation_svg_black
                            else ->
                                if(isInRollback) R.drawable.explode_step_translation_svg_gray
                                else R.drawable.explode_step_translation_svg_black
                        }),
                        contentDescription = "Explode step icon",
                        modifier = modifier
                            .size(20.dp)
                            .padding(end = 4.dp)
                    )
                    Text(
                        text = explosionStep.name,
                        color = if (!errorStatus) {
                                    if(isInRollback) Color.Gray else Color.Black
                                } else {
                                    // A rolled-back error keeps its colour at half opacity, so it
                                    // stays distinct from both a normal step and a rolled-back
                                    // step without an error.
                                    if (isInRollback) colorResource(id = R.color.exploded_view_error_status_color).copy(alpha = 0.5f) else colorResource(id = R.color.exploded_view_error_status_color)
                                },
                        fontStyle = if(isInRollback) FontStyle.Italic else FontStyle.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = modifier.weight(1f)
                    )
                    // Menu controls appear only with the expansion line; without it the step can
                    // be selected but cannot be used to move the bar.
                    if(isExpansionLine) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_action_overflow),
                            contentDescription = "Kebab icon",
                            modifier = modifier
                                .size(20.dp)
                                .clickable(!isPopupOpened) { isPopupOpened = !isPopupOpened }
                        )
                        Text(stringResource(R.string.button_label_more), fontSize = 10.sp, modifier = modifier.padding(horizontal = 4.dp)
                            .clickable(!isPopupOpened) { isPopupOpened = !isPopupOpened })
                    }
                }
            }
        }
        // The menu shows only while opened from a step that has the expansion line. It is anchored
        // at the row's top end, 10 px left and 50 px down, in pixels.
        if(isPopupOpened && isExpansionLine && stepsListLength > 0) {
            Popup(
                alignment = Alignment.TopEnd,
                offset = IntOffset(-10, 50),
                onDismissRequest = {
                    isPopupOpened = false
                }
            ) {
                Card(
                    modifier = Modifier.shadow(10.dp, RoundedCornerShape(8.dp)).zIndex(4f).clickable { },
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = Color.White
                ) {
                    Column {
                        // This step's entry says where the rollback bar may move from its menu: to the
                        // beginning, right after this step, or to the end (right after the last step).
                        val stepMenuType = stepMenuProperty.value.getOrNull(index) ?: StepMenuType()
                        // "Roll to end" targets the last step of the currently active explosion,
                        // read once from the state's current value rather than collected. If there
                        // is no active explosion, or it has no steps, this row's own step is used.
                        val lastStep = viewModel.activeExplodedView.value.activeExplosion?.explodeSteps?.lastOrNull() ?: explosionStep
                        // Entries keep the order beginning, here, end, and listOfNotNull drops
                        // those whose flag is false, so with all three flags false the card is
                        // empty. Roll to beginning passes true as isRollbar; the other two pass
                        // false.
                        listOfNotNull(
                            if (stepMenuType.beginning) stringResource(R.string.roll_to_beginning) to { rollToStep(explosionStep, true) } else null,
                            if (stepMenuType.here) stringResource(R.string.rollback) to { rollToStep(explosionStep, false) } else null,
                            if (stepMenuType.end) stringResource(R.string.roll_to_end) to { rollToStep(lastStep, false) } else null
                        ).forEach { (label, roll) ->
                            Text(
                                text = label,
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .clickable { roll() }
                            )
                        }
                    }
                }
            }
        }
    }
}
