/*
 * Renders a product-structure table as a titled panel with a menu for choosing visible columns, a
 * header row with draggable column resizers, and a lazily built list of rows. Column widths and
 * visibility flags live in BTStructureViewViewModel, so the header, the drag handlers, the menu
 * and every row read the same values and re-lay out together when one changes. The header row and
 * the row list share one horizontal scroll state, which keeps column titles aligned with cell
 * contents while scrolling sideways. Row selection is read from and written back to
 * BTStructureViewSelectionViewModel.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixbetor.app.composetable.ui.theme.lightGreyColor
import com.ixbetor.app.composetable.ui.theme.onshapePrimaryBlue
import com.ixbetor.app.composetable.ui.theme.structureViewHeader
import com.ixbetor.app.models.productStructure.BTStructureViewSelectionViewModel
import com.ixbetor.app.models.productStructure.BTStructureViewViewModel
import com.ixbetor.app.rest.data.BTProductStructureResponse
import com.pelratia.app.R

@Composable
fun StructureViewTable(productStructureData: List<BTProductStructureResponse>, selectionViewModel: BTStructureViewSelectionViewModel, model: BTStructureViewViewModel = viewModel()) {

    // Shared by the header row and the row list's Box, so both scroll sideways by the same amount
    // and the titles stay over their cells.
    val horizontalScrollState = rememberScrollState()
    // Remembered here so the vertical scroll position of the row list survives recomposition of
    // the table.
    val lazyListState = rememberLazyListState()

    var columnsMenuExpanded by remember { mutableStateOf(false) }

    // Raw pixels-per-dp factor, passed to the drag handlers to turn pointer movement in pixels
    // into dp widths.
    val density = LocalDensity.current.density
    val headerTitle = LocalContext.current.getString(R.string.structure_view_header)
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp))
            .background(structureViewHeader)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(3.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = headerTitle, modifier = Modifier.padding(start = 20.dp))

            Box {
                IconButton(onClick = { columnsMenuExpanded = !columnsMenuExpanded }) {
                    ComposableSingletonsStructureViewTable.columnVisibilityIcon()
                }

                DropdownMenu(
                    expanded = columnsMenuExpanded,
                    onDismissRequest = { columnsMenuExpanded = false },
                    modifier = Modifier
                        .widthIn(min = 220.dp)
                        .background(Color.White)
                        .clip(RoundedCornerShape(8.dp)),
                    offset = DpOffset(x = (-10).dp, y = 0.dp)
                ) {
                    // The first header is left out, so the first column can never be hidden from
                    // this menu. The resulting indexes start at 0 for headers[1], which is why
                    // columnMenuClick and headerMenuItemContent add 1 before touching
                    // columnVisibility.
                    model.headers.drop(1).forEachIndexed{ index, header ->
                        DropdownMenuItem(onClick = columnMenuClick(model, (index)), content = { headerMenuItemContent(model, (index), header) })
                    }
                }
            }
        }
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(start = 10.dp, end = 10.dp, top = 0.dp)
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(Color.White)) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp, bottom = 5.dp)
                        .horizontalScroll(horizontalScrollState),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The header index is used directly as an index into columnVisibility, so that
                    // list must have at least as many entries as there are headers.
                    model.headers.forEachIndexed { index, header ->
                        if (model.columnVisibility[index]) {
                            // The index-to-width mapping must stay in the same order as the one in
                            // columnDragHandler. Columns past index 9 get a fixed 170.dp, and
                            // dragging their handle changes nothing.
                            val width = when (index) {
                                0 -> model.nameColumnWidth
                                1 -> model.descColumnWidth
                                2 -> model.partNumberColumnWidth
                                3 -> model.revisionColumnWidth
                                4 -> model.vendorColumnWidth
                                5 -> model.projectColumnWidth
                                6 -> model.productLineColumnWidth
                                7 -> model.title1ColumnWidth
                                8 -> model.title2ColumnWidth
                                9 -> model.title3ColumnWidth
                                else -> 170.dp
                            }
                            Text(
                                text = header,
                                modifier = Modifier
                                    .width(width)
                                    .padding(start = 10.dp),
                                color = onshapePrimaryBlue,
                                style = MaterialTheme.typography.body2
                            )
                        }
                        // Each visible column gets a 5.dp grey handle right after its title.
                        // Hidden columns lose both title and handle, so the remaining handles
                        // still sit next to their own columns.
                        if (model.columnVisibility[index]) {
                            Box(
                                modifier = Modifier
                                    .width(5.dp)
                                    .height(30.dp)
                                    .pointerInput(Unit) {
                                        // The bounds give the first column a width range of 300.dp
                                        // to 600.dp and every other column a range of 170.dp to
                                        // 600.dp.
                                        detectDragGestures(
                                            onDrag = columnDragHandler(
                                                density,
                                                index,
                                                model,
                                                300.dp,
                                                600.dp,
                                                170.dp
                                            )
                                        )
                                    }
                                    .background(lightGreyColor)
                            )
                        }
                    }
                }
                Divider(color = Color.LightGray, thickness = 1.dp)

                // With no data, the empty view replaces the whole row list, while the header row
                // above stays visible.
                if (productStructureData.isEmpty()) {
                    ProductStructureEmptyView(true)
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 10.dp)
                            .horizontalScroll(horizontalScrollState)
                    ) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = lazyListState
                        ) {
                            // Rows are keyed by productKey, so each response's uniqueId must be
                            // distinct within the list. Compose's lazy list rejects duplicate
                            // keys.
                            items(
                                count = productStructureData.size,
                                key = { index ->
                                    productKey(productStructureData[index])
                                }
                            ) { index ->
                                StructureViewRow(
                                    productStructureData,
                                    model,
                                    selectionViewModel,
                                    index
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the table for the selection view model's product structure data,
 * using the default [BTStructureViewViewModel].
 */
@Composable
fun StructureViewTableContent(selectionViewModel: BTStructureViewSelectionViewModel) {
    // Omits the model argument, so StructureViewTable takes its BTStructureViewViewModel from
    // viewModel(), which gives the same instance for the same owner across recompositions.
    StructureViewTable(selectionViewModel.productStructureData, selectionViewModel)
}

/**
 * Menu entry index is the position after the name column, so entry 0 toggles headers[1].
 */
private fun columnMenuClick(model: BTStructureViewViewModel, index: Int): () -> Unit = {
    model.columnVisibility[index + 1] = !model.columnVisibility[index + 1]
}

/**
 * The option's callback writes the value it receives straight into the flag for headers[index +
 * 1]. The item's onClick, built by columnMenuClick, flips that same flag.
 */
private fun headerMenuItemContent(model: BTStructureViewViewModel, index: Int, header: String): @Composable RowScope.() -> Unit = {
    ColumnVisibilityOption(header, model.columnVisibility[index + 1]) { model.columnVisibility[index + 1] = it }
}

/**
 * Resizes the column at index by the horizontal drag, converted from pixels to dp. The name column
 * stays within minNameWidth..maxWidth, the others within minOtherWidth..maxWidth.
 */
private fun columnDragHandler(density: Float, index: Int, model: BTStructureViewViewModel, minNameWidth: Dp, maxWidth: Dp, minOtherWidth: Dp): (PointerInputChange, Offset) -> Unit = { change, dragAmount ->
    change.consume()
    val widthChange = (dragAmount.x / density).dp
    when (index) {
        // Example: at a density of 2.0, a 40-pixel drag to the right adds 20.dp. A first column at
        // 590.dp would reach 610.dp and is clamped to 600.dp. A 100-pixel drag to the left from
        // 320.dp gives 270.dp, which is raised back to 300.dp.
        0 -> model.nameColumnWidth = (model.nameColumnWidth + widthChange).coerceIn(minNameWidth, maxWidth)
        // For the other columns the lower bound is minOtherWidth. A 170.dp column dragged further
        // left stays at 170.dp.
        1 -> model.descColumnWidth = (model.descColumnWidth + widthChange).coerceIn(minOtherWidth, maxWidth)
        2 -> model.partNumberColumnWidth = (model.partNumberColumnWidth + widthChange).coerceIn(minOtherWidth, maxWidth)
        3 -> model.revisionColumnWidth = (model.revisionColumnWidth + widthChange).coerceIn(minOtherWidth, maxWidth)
        4 -> model.vendorColumnWidth = (model.vendorColumnWidth + widthChange).coerceIn(minOtherWidth, maxWidth)
        5 -> model.projectColumnWidth = (model.projectColumnWidth + widthChange).coerceIn(minOtherWidth, maxWidth)
        6 -> model.productLineColumnWidth = (model.productLineColumnWidth + widthChange).coerceIn(minOtherWidth, maxWidth)
        7 -> model.title1ColumnWidth = (model.title1ColumnWidth + widthChange).coerceIn(minOtherWidth, maxWidth)
        8 -> model.title2ColumnWidth = (model.title2ColumnWidth + widthChange).coerceIn(minOtherWidth, maxWidth)
        9 -> model.title3ColumnWidth = (model.title3ColumnWidth + widthChange).coerceIn(minOtherWidth, maxWidth)
    }
}

/**
 * The returned value is used as the lazy list item key, letting Compose keep each row's state
 * attached to the same product when the list order changes.
 */
private fun productKey(response: BTProductStructureResponse): Any = response.uniqueId

/**
 * A top-level structure row (depth 0) laid out with the model's column widths and visibility; a
 * tap selects it.
 */
@Composable
private fun StructureViewRow(
    productStructureData: List<BTProductStructureResponse>,
    model: BTStructureViewViewModel,
    selectionViewModel: BTStructureViewSelectionViewModel,
    index: Int
) {
    // Every row is passed a depth of 0, all ten current widths, the shared visibility list and the
    // currently selected id. The trailing lambda forwards whatever the row reports to
    // updateSelection, so the selection state lives in the selection view model rather than in the
    // row.
    StructureViewTableRow(
        productStructureData[index], model.nameColumnWidth, model.descColumnWidth,
        model.partNumberColumnWidth, model.revisionColumnWidth, model.vendorColumnWidth,
        model.projectColumnWidth, model.productLineColumnWidth, model.title1ColumnWidth,
        model.title2ColumnWidth, model.title3ColumnWidth, 0, model.columnVisibility,
        selectionViewModel.selectedRowId.value
    ) { selectionViewModel.updateSelection(it) }
}

