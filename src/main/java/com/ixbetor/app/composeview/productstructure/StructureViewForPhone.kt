/*
 * Shows a product structure on a phone as one level at a time: an empty list gets the empty view,
 * otherwise a header plus an animated card holding the current node's children. Local Compose
 * state tracks the selected node, the path of opened nodes below a root built from the app-wide
 * navigation stack, and whether the selected node's drawing rows are shown. The back arrow and the
 * breadcrumb drop-down both trim that path, reload children through productStructureViewModel_ and
 * reset drawing state on the node being left. Drawing rows come from a separate load and are put
 * in front of the current children.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixbetor.app.composetable.ui.theme.drawingSelectionColor
import com.ixbetor.app.composetable.ui.theme.lightGreyColor
import com.ixbetor.app.composetable.ui.theme.structureViewDrawingCellBackgroundColor
import com.ixbetor.app.composetable.ui.theme.structureViewHeader
import com.ixbetor.app.models.singletons.BTNavigationStack
import com.ixbetor.app.rest.data.BTBaseResourceInfo
import com.ixbetor.app.rest.data.BTProductStructureResponse
import com.pelratia.app.R

/**
 * An empty list shows ProductStructureEmptyView and skips the browsing UI and all of its state.
 */
@Composable
fun StructureViewForPhone(productStructureData: List<BTProductStructureResponse>) {

    if (productStructureData.isEmpty()) {
        ProductStructureEmptyView(true)
    } else {
        StructureViewListForPhone(productStructureData)
    }
}


/**
 * Returns the last element as the top of the stack, or null on an empty list instead of throwing.
 */
fun MutableList<BTProductStructureResponse>.peek(): BTProductStructureResponse? {
    return if (this.isEmpty())
        null
    else
        this[this.size - 1]
}

/**
 * Removes and returns the last element, or null when empty, so callers may pop an empty stack
 * without a guard.
 */
fun MutableList<BTProductStructureResponse>.pop(): BTProductStructureResponse? {
    return if (this.isEmpty())
        null
    else
        this.removeAt(this.size - 1)
}

/**
 * Pops until the last element equals the target, compared with equals. If the target is absent,
 * the list is emptied: for [A, B, C], target B gives [A, B], and an unlisted root gives []. The
 * same list instance is returned after being changed in place.
 */
fun MutableList<BTProductStructureResponse>.popUntil(target: BTProductStructureResponse): MutableList<BTProductStructureResponse> {

    while (this.isNotEmpty() && this.last() != target){
        this.pop()
    }

    return this
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun StructureViewListForPhone(
    productStructureData: List<BTProductStructureResponse>
) {
    // The node whose details fill the header. It starts as a blank response whose name may be
    // null, so the header falls back to the root's name.
    val selectedNode: MutableState<BTProductStructureResponse> =
        remember { mutableStateOf(BTProductStructureResponse()) }
    val rootNode: MutableState<BTProductStructureResponse> =
        remember { mutableStateOf(BTProductStructureResponse()) }
    // Drives the drawing toggle's colour and the drawing load. It is kept in step with the
    // selected node's own drawing flag so the value can be restored when that node is shown again.
    val isDrawingExpanded = remember {
        mutableStateOf(false)
    }
    // The cast needs the top of the app-wide stack to be a BTBaseResourceInfo; any other type
    // throws a ClassCastException during composition.
    rootNode.value.name = (BTNavigationStack.getInstance().navigationStack.peek() as BTBaseResourceInfo).name
    rootNode.value.setResourceType((BTNavigationStack.getInstance().navigationStack.peek() as BTBaseResourceInfo).resourceType)
    rootNode.value.icon = (BTNavigationStack.getInstance().navigationStack.peek() as BTBaseResourceInfo).icon

    // There is no remember key, so a later productStructureData argument stays out of the list
    // until a path back to the root assigns it.
    val productStructureChildrenData = remember {
        mutableStateOf(productStructureData )
    }

    // The opened path below the root, with its top as the node whose children are shown. An empty
    // list means the root level, which switches the header layout.
    val navigationStack = rememberSaveable {
        mutableStateOf(mutableListOf<BTProductStructureResponse>())
    }

    // Toggled on each navigation only to change AnimatedContent's target; its true or false value
    // has no meaning of its own.
    val expanded = remember{
        mutableStateOf(true)
    }


    // Picks the slide direction: true slides forward, false slides back. The back arrow sets it to
    // false before changing the level.
    val transitionState = remember {
        mutableStateOf(true)
    }

    // Opens or closes the breadcrumb drop-down from the arrow beside the name.
    val dropDownExpanded = remember {
        mutableStateOf(false)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(structureViewHeader)
            .padding(10.dp),
        contentAlignment = Alignment.TopStart

    ) {
        Column {
            // Header row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The back arrow appears only below the root, since popping an empty path has no
                // level to return to.
                if (!navigationStack.value.isEmpty()){
                    Image(
                        painter = painterResource(id = R.drawable.baseline_arrow_back_24),
                        contentDescription = "Document Icon",
                        modifier = Modifier
                            .size(20.dp)
                            .padding(top = 4.dp, end = 4.dp)
                            .align(Alignment.CenterVertically)
                            .clickable {
                                // Flipping expanded starts the animation, and transitionState
                                // false makes it the back slide.
                                expanded.value = !expanded.value
                                transitionState.value = false
                                // Drops the current node, so the new top is its parent, or null
                                // when the root is reached.
                                navigationStack.value.pop()
                                val topOfTheStack = navigationStack.value.peek()
                                if (topOfTheStack != null){
                                    // The node being left loses its loaded flag and drawing
                                    // expansion, so its drawing rows are fetched again if it is
                                    // reopened.
                                    selectedNode.value.isDrawingChildrenLoaded = false
                                    selectedNode.value.setDrawingExpanded(false)
                                    selectedNode.value = topOfTheStack
                                    // Children load asynchronously. The list keeps its old rows
                                    // until the callback replaces them. Each node keeps its own
                                    // drawing expansion, and that value is restored once its
                                    // children are shown, so its drawings go on those rows.
                                    isDrawingExpanded.value = false
                                    // The callback replaces the children whether or not the user
                                    // has moved on. Drawing expansion is restored only when
                                    // topOfTheStack is still selected, checked by identity, so a
                                    // late reply can't switch on another node's drawing toggle.
                                    productStructureViewModel_.onStructureViewTableRowExpanded(topOfTheStack, {
                                        childrenResponse ->
                                        productStructureChildrenData.value = childrenResponse
                                        if (selectedNode.value === topOfTheStack) {
                                            isDrawingExpanded.value = topOfTheStack.isDrawingExpanded
                                        }
                                    })
                                }else {
                                    // At the root there is nothing to fetch: the node left is
                                    // reset and the list goes back to the data passed to this
                                    // composable.
                                    selectedNode.value.isDrawingChildrenLoaded = false
                                    selectedNode.value.setDrawingExpanded(false)
                                    isDrawingExpanded.value = false
                                    selectedNode.value = rootNode.value
                                    productStructureChildrenData.value =
                                        productStructureData
                                }
                            }
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))

                // Below the root the header shows name, breadcrumb arrow, drawing toggle, revision
                // and part number; at the root it shows only the icon and name.
                if (!navigationStack.value.isEmpty()){
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .padding(5.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Name
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Falls back to the root's name while the selected node has none, as
                            // with the initial blank node.
                            Text(
                                text = selectedNode.value.name?: rootNode.value.name,
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Image(
                                painter = painterResource(id = R.drawable.ic_arrow_down_grey),
                                contentDescription = "Document Icon",
                                modifier = Modifier
                                    .size(20.dp)
                                    .padding(top = 4.dp, end = 4.dp)
                                    .clickable(onClick = {
                                        dropDownExpanded.value = !dropDownExpanded.value
                                    })
                            )
                            // Breadcrumbs list the root first, then the path in order, so a path
                            // [A, B] gives [root, A, B].
                            if (dropDownExpanded.value){
                                // call drop down view
                                val testBreadCrumbs = arrayListOf<BTProductStructureResponse>()
                                testBreadCrumbs.add(0, rootNode.value)
                                testBreadCrumbs.addAll(navigationStack.value)

                                StructureViewNavigationDropDown(
                                    items = testBreadCrumbs,
                                    selectedItem = selectedNode.value,
                                    expanded = dropDownExpanded.value,
                                    onExpandedChange = { expanded, selectedItem ->
                                        dropDownExpanded.value = expanded
                                        if(selectedNode.value != selectedItem){
                                            // Picking the item already selected does nothing. Any
                                            // other pick resets the current node's drawing state,
                                            // then takes the picked node's own stored drawing flag
                                            // right away.
                                            selectedNode.value.isDrawingChildrenLoaded = false
                                            selectedNode.value.setDrawingExpanded(false)
                                            isDrawingExpanded.value = false
                                            selectedNode.value = selectedItem
                                            isDrawingExpanded.value = selectedItem.isDrawingExpanded
                                            // Picking A from [A, B, C] leaves [A] with A on top.
                                            // Picking the root, which is not in the path, empties
                                            // it and goes to the root branch.
                                            navigationStack.value = navigationStack.value.popUntil(selectedItem)
                                            val topOfTheStack = navigationStack.value.peek()

                                            if (topOfTheStack != null){
                                                // Here children are replaced with no identity check,
                                                // so a slow reply can overwrite a list chosen later.
                                                productStructureViewModel_.onStructureViewTableRowExpanded(topOfTheStack, {
                                                    childrenResponse ->
                                                    productStructureChildrenData.value = childrenResponse
                                                })
                                            }else{
                                                // load the root node
                                                selectedNode.value = rootNode.value
                                                // The root's children are the original input, so no
                                                // request is made.
                                                productStructureChildrenData.value = productStructureData
                                            }
                                        }

                                    }
                                )
                            }

                            // The drawing toggle appears only when the node has a drawing and its
                            // elementType is not 0.
                            if (selectedNode.value.isHasDrawing() && selectedNode.value.elementType != 0) {
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(50))
                                        .background(
                                            if (isDrawingExpanded.value) {
                                                // The pill's colour shows whether drawing rows are
                                                // currently expanded.
                                                drawingSelectionColor
                                            } else {
                                                structureViewDrawingCellBackgroundColor
                                            }
                                        )
                                        .padding(
                                            start = 2.dp,
                                            top = 1.dp,
                                            end = 2.dp,
                                            bottom = 2.dp
                                        ),
                                    contentAlignment = Alignment.TopStart,
                                ) {


                                    Image(
                                        painter = painterResource(id = R.drawable.associated_data),
                                        contentDescription = stringResource(R.string.drawing_icon),
                                        modifier = Modifier
                                            .wrapContentWidth()
                                            .wrapContentHeight()
                                            .align(Alignment.Center)
                                            .clickable(onClick = {
                                                isDrawingExpanded.value = !isDrawingExpanded.value
                                                selectedNode.value.setDrawingExpanded(isDrawingExpanded.value)
                                            })
                                    )
                                    if (isDrawingExpanded.value) {
                                        // The loaded flag is set before the request, so
                                        // recompositions while it is in flight don't send it
                                        // again.
                                        if (!selectedNode.value.isDrawingChildrenLoaded()) {
                                            selectedNode.value.isDrawingChildrenLoaded = true
                                            // Captured so the callback can tell whether the same
                                            // node is still selected when the reply arrives.
                                            val requestedNode = selectedNode.value
                                            productStructureViewModel_.loadDrawingChildrens(
                                                selectedCellModel = selectedNode.value,
                                                onChildrenFetched = { drawingResponse ->
                                                    if (selectedNode.value === requestedNode && requestedNode.isDrawingExpanded) {
                                                        // Drawing rows go before the current children: a
                                                        // reply [d1, d2] with children [c1, c2, c3] gives
                                                        // [d1, d2, c1, c2, c3].
                                                        val drawingResponse = drawingResponse.toMutableList()
                                                        drawingResponse.addAll(productStructureChildrenData.value)
                                                        productStructureChildrenData.value = drawingResponse

                                                    } else {
                                                        // The drawing was collapsed or another node opened
                                                        // before the response arrived, so the rows are dropped. Clearing the
                                                        // flag lets the next expand request them again.
                                                        requestedNode.isDrawingChildrenLoaded = false
                                                    }
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // Part Number
                        Row(
                            modifier = Modifier.padding(end = 0.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Release Version Icon
                            Image(
                                painter = painterResource(id = R.drawable.ic_whereused_latestrevision),
                                contentDescription = "Release Version Icon",
                                modifier = Modifier
                                    .size(24.dp)
                                    .padding(end = 5.dp)
                            )
                            Spacer(modifier = Modifier.width(5.dp)) // Add space between the icon and text

                            // A missing revision or part number shows as empty text instead of
                            // null.
                            Text(
                                text = selectedNode.value.revision?: "",
                                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                                fontSize = 14.sp
                            )
                            Spacer(modifier = Modifier.width(5.dp)) // Add space between the two texts
                            Text(
                                text = selectedNode.value.partNumber ?: "",
                                modifier = Modifier.padding(start=5.dp)
                                    .background(lightGreyColor, RoundedCornerShape(4.dp))
                                    .clip(RoundedCornerShape(4.dp))
                                    .padding(5.dp),
                                fontSize = 14.sp
                            )
                        }
                    }
                }else{
                    // Root-level header: a fixed 50 dp height keeps it compact when only one line
                    // is shown.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .height(50.dp)
                            .align(Alignment.CenterVertically)
                            .padding(5.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is resolved from the root's resource type and icon name,
                            // with an empty name when the icon is null.
                            Image(
                                painter = painterResource(
                                    id = productStructureViewModel_.getResourceImage(
                                        rootNode.value.resourceType,
                                        rootNode.value.icon?: ""
                                    )
                                ),
                                contentDescription = "Document Icon",
                                modifier = Modifier
                                    .size(20.dp)
                                    .padding(top = 4.dp, end = 4.dp),
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // A single line with an ellipsis keeps a long root name from pushing
                            // the row wider.
                            Text(
                                text = selectedNode.value.name?: rootNode.value.name,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
            }

            // The key is the state object, which stays the same, so the lambda is built once but
            // reads transitionState.value each time a transition starts, taking the direction set
            // at that moment.
            val transitionSpec: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = remember(transitionState) {
                {
                    // Forward enters from a quarter width on the right and leaves to the left;
                    // back mirrors both offsets.
                    if(transitionState.value) {
                        // Forward animation
                        (slideInHorizontally(initialOffsetX = { width -> width / 4 }) + fadeIn()) with
                                (slideOutHorizontally(targetOffsetX = { width -> -width / 4 }) + fadeOut())
                    }else{
                        // Back animation
                        (slideInHorizontally(initialOffsetX = { width -> -width / 4 }) + fadeIn()) with
                                (slideOutHorizontally(targetOffsetX = { width -> width / 4 }) + fadeOut())
                    }
                }
            }

            // The content lambda ignores the target Boolean, so each flip of expanded just replays
            // the same card with the chosen slide.
            AnimatedContent(expanded.value,
                transitionSpec = transitionSpec,
                label = ""
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp)
                        .clip(RoundedCornerShape(15.dp)),
                    shape = RoundedCornerShape(16.dp),
                ) {
                    // The call returns a composable that is invoked at once. The shared states are
                    // passed as MutableState objects, so the list content can read and change the
                    // same navigation and drawing state as the header.
                    StructureViewListForPhoneContent(
                        productStructureChildrenData, productStructureData,
                        isDrawingExpanded, expanded, transitionState, selectedNode,
                        navigationStack
                    )()
                }
            }
        }
    }

}
