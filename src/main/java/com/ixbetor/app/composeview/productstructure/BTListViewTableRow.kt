/*
 * Renders one row of a product-structure table: four cells that are always shown, then up to six
 * optional cells chosen by flags, with a divider underneath sized to the visible cells. A tap
 * opens the element's document through the application bus. While the info panel is expanded, the
 * first tap instead selects the row through onClick and opens the panel, and a second tap opens
 * the document. The row is highlighted when its uniqueId equals selectedRowId.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composetable.ui.theme.selectedBackgroundColor
import com.ixbetor.app.events.BTOpenDocumentForProductStructureElement
import com.ixbetor.app.fragments.BTDocumentInfoPanelFragment
import com.ixbetor.app.rest.data.BTProductStructureResponse
import java.util.UUID

/**
 * Only indices 4 through 9 of columnVisibility are read, so the list needs at least ten entries or
 * composition throws; the first four cells are drawn whatever the earlier entries hold.
 */
@Composable
fun ListViewTableRow(cellModel: BTProductStructureResponse,
                     nameColumnWidth: Dp, descColumnWidth: Dp, partNumberColumnWidth: Dp,
                     revisionColumnWidth: Dp, vendorColumnWidth: Dp, projectColumnWidth: Dp,
                     productLineColumnWidth: Dp, title1ColumnWidth: Dp, title2ColumnWidth: Dp,
                     title3ColumnWidth: Dp, columnVisibility: MutableList<Boolean>,
                     selectedRowId: UUID?,
                     onClick: (UUID?) -> Unit) {
    // Makes the click handler call the most recently passed onClick.
    val currentOnClick by rememberUpdatedState(onClick)
    // Divider width covers the always-shown columns plus each visible optional column
    var totalWidth = nameColumnWidth + descColumnWidth + partNumberColumnWidth + revisionColumnWidth
    val onRowClick: () -> Unit = {
        if (BTDocumentInfoPanelFragment.isInfoPanelExpanded) {
            // With the panel open, tapping the row that is already selected opens its document,
            // and tapping any other row selects that row instead.
            if (cellModel.uniqueId == selectedRowId) {
                BTApplication.bus.post(BTOpenDocumentForProductStructureElement(cellModel))
            }
            else {
                // Passes the tapped row's id to the caller; the highlight moves only when the
                // caller passes that id back as selectedRowId.
                currentOnClick(cellModel.uniqueId)
                productStructureViewModel_.openInfoPanel(cellModel)
            }
        }
        else {
            BTApplication.bus.post(BTOpenDocumentForProductStructureElement(cellModel))
        }
    }
    // Because clickable and background come before padding, the highlight and the touch area both
    // include the 5.dp vertical padding.
    val modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onRowClick)
        .background(if (cellModel.uniqueId == selectedRowId) selectedBackgroundColor else Color.Transparent)
        .padding(top = 5.dp, bottom = 5.dp)

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
    {
        Row(modifier = modifier,
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                ListViewNameCell(cellModel, nameColumnWidth)
                StructureViewOtherCell(productStructureViewModel_.getDescription(cellModel), descColumnWidth)
                StructureViewOtherCell(cellModel.partNumber, partNumberColumnWidth)
                StructureViewOtherCell(cellModel.revision, revisionColumnWidth)
                // Row runs its content inline, so all these additions finish before the Divider
                // below reads totalWidth. For example, column widths of 200, 150, 100 and 60 dp
                // plus a visible 120 dp vendor column give 630 dp.
                if (columnVisibility[4]) {
                    StructureViewOtherCell(productStructureViewModel_.getVendorValue(cellModel), vendorColumnWidth)
                    totalWidth += vendorColumnWidth
                }
                if (columnVisibility[5]) {
                    StructureViewOtherCell(productStructureViewModel_.getProjectValue(cellModel), projectColumnWidth)
                    totalWidth += projectColumnWidth
                }
                if (columnVisibility[6]) {
                    StructureViewOtherCell(productStructureViewModel_.getProductLineValue(cellModel), productLineColumnWidth)
                    totalWidth += productLineColumnWidth
                }
                if (columnVisibility[7]) {
                    StructureViewOtherCell(productStructureViewModel_.getTitle1Value(cellModel), title1ColumnWidth)
                    totalWidth += title1ColumnWidth
                }
                if (columnVisibility[8]) {
                    StructureViewOtherCell(productStructureViewModel_.getTitle2Value(cellModel), title2ColumnWidth)
                    totalWidth += title2ColumnWidth
                }
                if (columnVisibility[9]) {
                    StructureViewOtherCell(productStructureViewModel_.getTitle3Value(cellModel), title3ColumnWidth)
                    totalWidth += title3ColumnWidth
                }
            }
        // The divider ends where the last visible column ends, not at the row's full width.
        Divider(modifier = Modifier
            .width(totalWidth)
            .height(1.dp))
    }
}
