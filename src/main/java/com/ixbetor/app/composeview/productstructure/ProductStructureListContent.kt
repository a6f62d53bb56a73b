/*
 * Builds the rows of a product structure LazyColumn from shared Compose state holders. Each pass
 * picks a list, emits one cell per item and links each cell's tap to a view-model load. The load
 * callbacks then update expansion, transition, children, selected node and navigation stack
 * together.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.ixbetor.app.rest.data.BTProductStructureResponse

/**
 * Content of the product structure LazyColumn: shows the loaded children if there are any,
 * otherwise the top-level product structure data.
 */
internal class ProductStructureListContent(
    private val productStructureChildrenDataDelegate: MutableState<List<BTProductStructureResponse>>,
    private val productStructureData: List<BTProductStructureResponse>,
    private val isDrawingExpandedDelegate: MutableState<Boolean>,
    private val expandedDelegate: MutableState<Boolean>,
    private val transitionStateDelegate: MutableState<Boolean>,
    private val selectedNodeDelegate: MutableState<BTProductStructureResponse>,
    private val navigationStackDelegate: MutableState<MutableList<BTProductStructureResponse>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val childrenData = getProductStructureChildrenData(productStructureChildrenDataDelegate)
        // An empty children list, including one returned empty by a load, falls back to
        // productStructureData.
        val dataList = if (childrenData.isEmpty()) productStructureData else childrenData

        lazyColumn.items(dataList.size) { index ->
            val item = dataList[index]
            // The drawing-children-loaded flag is reset on each item every time its row is
            // composed.
            item.setDrawingChildrenLoaded(false)
            // Items of elementType 2 get a cell only while drawing expansion is on, and any other
            // type always gets one. For example, a type-2 item with the flag off composes to
            // nothing.
            if (item.elementType != 2 || (isDrawingExpanded(isDrawingExpandedDelegate) && item.elementType == 2)) {
                if (item.elementType == 2) {
                    item.setLatestRevision(true)
                }
                ProductStructureViewPhoneCell(item, structureViewSelected = true) {
                    // A childrenHref takes priority. Otherwise an item needs both a drawing and a
                    // revision to load drawing children, and a tap on any other item does nothing.
                    if (item.childrenHref != null) {
                        productStructureViewModel_.onStructureViewTableRowExpanded(item) { children ->
                            setExpanded(expandedDelegate, !isExpanded(expandedDelegate))
                            // Only an opened item of elementType 0 turns drawing expansion on,
                            // which decides whether type-2 children are listed.
                            setDrawingExpanded(isDrawingExpandedDelegate, item.elementType == 0)
                            setTransitionState(transitionStateDelegate, true)
                            setProductStructureChildrenData(productStructureChildrenDataDelegate, children)
                            // The flag is cleared on the previous selection before it is replaced,
                            // so this line must stay above setSelectedNode.
                            getSelectedNode(selectedNodeDelegate).setDrawingChildrenLoaded(false)
                            setSelectedNode(selectedNodeDelegate, item)
                            // A node already on the stack is not pushed again, so reopening it
                            // keeps the stack the same length.
                            if (!getNavigationStack(navigationStackDelegate).contains(getSelectedNode(selectedNodeDelegate))) {
                                getNavigationStack(navigationStackDelegate).add(getSelectedNode(selectedNodeDelegate))
                            }
                        }
                    } else if (item.isHasDrawing && item.revision != null) {
                        productStructureViewModel_.loadDrawingChildrens(item) { children ->
                            setExpanded(expandedDelegate, !isExpanded(expandedDelegate))
                            // A drawing load always turns drawing expansion on, so the type-2
                            // children it returns are shown.
                            setDrawingExpanded(isDrawingExpandedDelegate, true)
                            getSelectedNode(selectedNodeDelegate).setDrawingChildrenLoaded(false)
                            setTransitionState(transitionStateDelegate, true)
                            setProductStructureChildrenData(productStructureChildrenDataDelegate, children)
                            setSelectedNode(selectedNodeDelegate, item)
                            if (!getNavigationStack(navigationStackDelegate).contains(getSelectedNode(selectedNodeDelegate))) {
                                getNavigationStack(navigationStackDelegate).add(getSelectedNode(selectedNodeDelegate))
                            }
                        }
                    }
                }
            }
        }
    }
}
