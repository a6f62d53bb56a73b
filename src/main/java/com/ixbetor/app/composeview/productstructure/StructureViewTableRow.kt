/*
 * Draws one row of the product-structure tree table as a Compose Row, then draws the row's loaded
 * children below it by calling itself again. One shared view model supplies the cell text and
 * loads children and drawing children through callbacks. The results are written back onto the
 * response object (childrens, isExpanded, isDrawingExpanded), so a row that is composed again with
 * isExpanded already set opens itself again. A tap either posts an open-document event on the
 * application bus, or, when the info panel is open and the row is not selected, reports the row id
 * through onClick and opens the info panel.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composetable.ui.theme.selectedBackgroundColor
import com.ixbetor.app.events.BTOpenDocumentForProductStructureElement
import com.ixbetor.app.fragments.BTDocumentInfoPanelFragment
import com.ixbetor.app.models.productStructure.BTProductStructureViewModel
import com.ixbetor.app.rest.data.BTProductStructureResponse

import java.util.UUID

/**
 * One top-level instance used by every row at every depth, so any state it keeps is shared across
 * the whole table.
 */
val productStructureViewModel_ = BTProductStructureViewModel()
@Composable
fun StructureViewTableRow(
    cellModel: BTProductStructureResponse,
    nameColumnWidth: Dp,
    descColumnWidth: Dp,
    partNumberColumnWidth: Dp,
    revisionColumnWidth: Dp,
    vendorColumnWidth: Dp,
    projectColumnWidth: Dp,
    productLineColumnWidth: Dp,
    title1ColumnWidth: Dp,
    title2ColumnWidth: Dp,
    title3ColumnWidth: Dp,
    depth: Int,
    columnVisibility: List<Boolean>,
    selectedRowId: UUID?,
    onClick: (UUID) -> Unit
) {
    // Per-row UI toggle, kept apart from the model's isExpanded flag; the load callbacks copy it
    // into the model and read it back from the model.
    var expanded by remember { mutableStateOf(false) }
    // Starts as true but is overwritten on every composition from childrenHref, so only the
    // assignment inside the Row matters.
    var hasChildren by remember { mutableStateOf(true) }
    var selectedCellModel: BTProductStructureResponse? by remember { mutableStateOf(null) }
    // Lets the click handler and the child rows always call the newest onClick without rebuilding
    // the remembered state.
    val currentOnClick by rememberUpdatedState(newValue = onClick)
    var drawingExpanded by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .clickable {
                // The == true check treats a null flag the same as a closed panel, which posts the
                // open-document event.
                if (BTDocumentInfoPanelFragment.isInfoPanelExpanded == true) {
                    // While the info panel is open, the first tap on a row selects it and shows
                    // its info, and a second tap on the selected row opens its document.
                    if (cellModel.uniqueId == selectedRowId) {
                        BTApplication.bus.post(BTOpenDocumentForProductStructureElement(cellModel))
                    } else {
                        currentOnClick(cellModel.uniqueId)
                        productStructureViewModel_.openInfoPanel(cellModel)
                    }
                } else {
                    BTApplication.bus.post(BTOpenDocumentForProductStructureElement(cellModel))
                }
            }
            .background(color = if (cellModel.uniqueId == selectedRowId) selectedBackgroundColor else Color.Transparent)
            .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        hasChildren = cellModel.childrenHref != null
        // Restores a row the model already marks as expanded. This runs on every composition while
        // the flag is set, and it sets expanded from the model only once the load callback fires.
        if (cellModel.isExpanded) {
            selectedCellModel = cellModel
            selectedCellModel?.let { rowModel ->
                // expand the product structure  table row when open with recursively
                productStructureViewModel_.onStructureViewTableRowExpanded(rowModel) { items ->
                    expanded = rowModel.isExpanded
                }
            }
            // Restores the drawing toggle from the model; this path can only switch it on, never
            // off.
            if (selectedCellModel?.isDrawingExpanded!!) {
                drawingExpanded = true
            }
        }

        // Plain expand toggle. Children are stored before the flip, so the recursion below reads
        // the fresh list. For example, the first tap sets expanded and isExpanded to true; the
        // second sets both to false and also clears both drawing flags, so reopening shows no
        // drawings until they are toggled again.
        val onExpandClick: () -> Unit = {
            if (cellModel.childrens == null) {
                cellModel.childrens = emptyList()
            }
            selectedCellModel = cellModel
            selectedCellModel?.let { rowModel ->
                productStructureViewModel_.onStructureViewTableRowExpanded(rowModel) { items ->
                    rowModel.childrens = items
                    expanded = !expanded
                    rowModel.isExpanded = expanded
                    if (!expanded) {
                        selectedCellModel?.isDrawingExpanded = false
                        drawingExpanded = false
                    }
                }
            }
        }

        // Starts two loads, one for children and one for drawings. It forces the row open rather
        // than toggling it, and the drawing visibility flips each time it is called.
        val onExpandWithDrawingClick: () -> Unit = {
            if (cellModel.childrens == null) {
                cellModel.childrens = emptyList()
            }
            selectedCellModel = cellModel
            // The drawings of this tap when they come before the children, kept in front of them.
            var drawings: List<BTProductStructureResponse>? = null
            selectedCellModel?.let { rowModel ->
                productStructureViewModel_.onStructureViewTableRowExpanded(rowModel) { items ->
                    rowModel.childrens = drawings?.plus(items) ?: items
                    if (!expanded) {
                        expanded = true
                    }
                    rowModel.isExpanded = expanded
                }
            }
            selectedCellModel.let {
                if (it != null) {
                    productStructureViewModel_.loadDrawingChildrens(it)
                    { items: List<BTProductStructureResponse> ->
                        drawings = items
                        // If the children arrived first, the drawings are inserted at index 0;
                        // with no children, the list becomes the drawings alone.
                        if (it.childrens != null && it.childrens.isNotEmpty()) {
                            it.childrens.addAll(0, items)
                        } else {
                            it.childrens = items
                        }

                        // The second tap hides the drawings through the filter below, while they
                        // stay in childrens.
                        drawingExpanded = !drawingExpanded
                        it.isDrawingExpanded = drawingExpanded
                    }
                }
            }
        }
        // The expand icon shows only when childrenHref is non-null; the two lambdas above handle
        // its taps.
        StructureViewNameCell(
            nameColumnWidth = nameColumnWidth,
            depth = depth,
            expandedIconVisibility = hasChildren,
            expanded = expanded,
            drawingExpanded = drawingExpanded,
            cellModel,
            onExpandChange = onExpandClick,
            onDrawingIconClick = onExpandWithDrawingClick
        )
        // columnVisibility is read at indexes 1 through 9, so it needs at least ten entries; index
        // 0 is not read here because the name cell is always drawn.
        if (columnVisibility[1]) {
            StructureViewOtherCell(
                productStructureViewModel_.getDescription(cellModel),
                descColumnWidth
            )
        }
        if (columnVisibility[2]) {
            StructureViewOtherCell(
                productStructureViewModel_.getPartNumber(cellModel),
                partNumberColumnWidth
            )
        }
        if (columnVisibility[3]) {
            StructureViewOtherCell(
                productStructureViewModel_.getRevision(cellModel),
                revisionColumnWidth
            )
        }
        if (columnVisibility[4]) {
            StructureViewOtherCell(
                productStructureViewModel_.getVendorValue(cellModel),
                vendorColumnWidth
            )
        }
        if (columnVisibility[5]) {
            StructureViewOtherCell(
                productStructureViewModel_.getProjectValue(cellModel),
                projectColumnWidth
            )
        }
        if (columnVisibility[6]) {
            StructureViewOtherCell(
                productStructureViewModel_.getProductLineValue(cellModel),
                productLineColumnWidth
            )
        }
        if (columnVisibility[7]) {
            StructureViewOtherCell(
                productStructureViewModel_.getTitle1Value(cellModel),
                title1ColumnWidth
            )
        }
        if (columnVisibility[8]) {
            StructureViewOtherCell(
                productStructureViewModel_.getTitle2Value(cellModel),
                title2ColumnWidth
            )
        }
        if (columnVisibility[9]) {
            StructureViewOtherCell(
                productStructureViewModel_.getTitle3Value(cellModel),
                title3ColumnWidth
            )
        }
    }
    // Children are emitted after the Row, outside it, so they appear as the following rows in the
    // parent layout rather than inside this row.
    if (expanded) {
        cellModel.childrens?.forEach { row ->
            // element type 2 is a drawing; drawings are shown only while drawings are expanded
            if (row.elementType != 2 || row.elementType == 2 && drawingExpanded) {
                // Each visible drawing row has its latest-revision flag set on every composition
                // of the parent.
                if (row.elementType == 2) {
                    row.setLatestRevision(true)
                }
                cellModel.standardProperties
                // Drawings stay at the parent's depth and other children go one level deeper; for
                // example, under a depth-2 row, a part is drawn at depth 3 and a drawing at depth
                // 2. The selection id and click handler pass down unchanged.
                StructureViewTableRow(
                    cellModel = row,
                    nameColumnWidth = nameColumnWidth,
                    descColumnWidth = descColumnWidth,
                    partNumberColumnWidth = partNumberColumnWidth,
                    revisionColumnWidth = revisionColumnWidth,
                    vendorColumnWidth = vendorColumnWidth,
                    projectColumnWidth = projectColumnWidth,
                    productLineColumnWidth = productLineColumnWidth,
                    title1ColumnWidth = title1ColumnWidth,
                    title2ColumnWidth = title2ColumnWidth,
                    title3ColumnWidth = title3ColumnWidth,
                    depth = if (row.elementType == 2) depth else depth + 1,
                    columnVisibility = columnVisibility,
                    selectedRowId = selectedRowId,
                    onClick = currentOnClick
                )
            }
        }
    }
}
