/*
 * Renders the product structure list view as a table with three parts: a title bar whose overflow
 * menu toggles which optional columns are shown, a header row of sortable, drag-resizable column
 * labels, and a lazily built body of rows. Column widths, visibility, headers and row data are
 * read from BTProductStructureListViewViewModel, and resize drags and menu choices are written
 * back to it, so the header and each body row lay out with the same widths. The header row and the
 * body share one horizontal scroll state, so they scroll together. Sorting is handed to
 * productStructureViewModel_ by column index. ColumnVisibilityOption draws each menu entry, and
 * StructureViewTableRow adapts the view model into ListViewTableRow.
 */
package com.ixbetor.app.composeview.productstructure

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import com.ixbetor.app.composetable.ui.theme.greyExtraLight
import com.ixbetor.app.composetable.ui.theme.lightGreyColor
import com.ixbetor.app.composetable.ui.theme.onshapePrimaryBlue
import com.ixbetor.app.models.productStructure.BTProductStructureListViewViewModel
import com.ixbetor.app.rest.data.BTProductStructureResponse
import com.ixbetor.app.models.productStructure.BTProductStructureViewModel
import com.pelratia.app.R

/**
 * Expects headers and columnVisibility to have the same length, because visibility is looked up by
 * header position in both the menu and the header row. Header indexes 0 to 9 map to the view
 * model's named width fields, and any later index falls back to a fixed width.
 */
@Composable
fun ListViewTable(
    listViewViewModel: BTProductStructureListViewViewModel
) {
    // Both the header Row and the body Box use this one scroll state, so a horizontal swipe on
    // either moves headers and cells together and keeps the columns lined up.
    val horizontalScrollState = rememberScrollState()
    val lazyListState = rememberLazyListState()
    // These are the clamp bounds for resize drags. The name column (index 0) stays between 300 and
    // 600 dp and every other resizable column between 170 and 600 dp. The 170 dp value is also the
    // fixed header width for any column past index 9.
    val minOtherColumnsWidth = 170.dp
    val minColumnWidth = 300.dp
    val maxColumnWidth = 600.dp

    // Open state of the column menu, kept only in this composition; the icon button flips it and a
    // dismiss clears it.
    var expanded by remember { mutableStateOf(false) }

    // Pixels per dp, used to turn drag deltas from pixels into dp. For example, a 30 px drag at
    // density 3.0 changes a column width by 10 dp.
    val density = LocalDensity.current.density

    val insets = WindowInsets.navigationBars
    val paddingValues = insets.asPaddingValues()
    // Only on versions above UPSIDE_DOWN_CAKE is the list padded at the bottom, by the navigation
    // bar inset but never less than 35 dp. An inset of 24 dp gives 35 dp and 48 dp gives 48 dp;
    // older versions get no bottom padding.
    val bottomPadding =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            paddingValues.calculateBottomPadding().coerceAtLeast(35.dp)
        } else {
            0.dp
        }

    Column(modifier = Modifier.fillMaxHeight()) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(greyExtraLight),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = LocalContext.current.getString(R.string.components_at_latest_revisions),
                modifier = Modifier.padding(start = 20.dp),
            )

            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // Tapping again while the menu is open closes it, since the handler flips rather
                // than sets the flag.
                IconButton(
                    onClick = { expanded = !expanded },
                ) {
                    Image(
                        colorFilter = ColorFilter.tint(color = Color.Black),
                        modifier = Modifier.padding(end = 20.dp),
                        painter = painterResource(R.drawable.more_vertical_grey_ver_icon),
                        contentDescription = "Expand/Collapse Icon",
                    )
                }

                // Menu items for columns before this index are disabled
                val columnNumber = 4

                // The menu is anchored to this Box at its top start and nudged 10 dp left; tapping
                // outside it closes it.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier.widthIn(min = 220.dp).background(Color.White).clip(
                        RoundedCornerShape(8.dp),
                    ),
                    offset = DpOffset(x = -10.dp, y = 0.dp),
                ) {
                    // The menu has one entry per header. Entries 0 to 3 are disabled, and both the
                    // item click and the checkbox handler check the index again, so those four
                    // columns cannot be hidden from the menu.
                    listViewViewModel.headers.forEachIndexed { index, header ->
                        DropdownMenuItem(
                            onClick = {
                                if (index >= columnNumber) {
                                    // A tap on the row flips the column's current visibility in
                                    // the view model.
                                    listViewViewModel.setColumnVisibility(index, !listViewViewModel.columnVisibility[index])
                                }
                            },
                            enabled = index >= columnNumber,
                        ) {
                            // The checkbox path passes the requested state directly instead of
                            // flipping, so a checkbox tap and a row tap arrive at the same result.
                            ColumnVisibilityOption(
                                label = header,
                                isChecked = listViewViewModel.columnVisibility[index],
                                onCheckedChange = { isChecked ->
                                    if (index >= columnNumber) {
                                        listViewViewModel.setColumnVisibility(index, isChecked)
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }

        // This is the table area below the title bar: the header row, a divider, then either the
        // empty view or the rows.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(top = 0.dp)
                    .background(Color.White),
            contentAlignment = Alignment.TopStart,
        ) {
            Column {
                // The header row scrolls horizontally with the shared state, so its labels stay
                // over the matching body cells.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp, bottom = 5.dp)
                            .horizontalScroll(horizontalScrollState),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Hidden columns emit neither a label nor a resize handle, so the remaining
                    // headers close up and keep the same order as in the rows.
                    listViewViewModel.headers.forEachIndexed { index, header ->
                        if (listViewViewModel.columnVisibility[index]) {
                            // The header's width comes from the same view model field that
                            // ListViewTableRow receives for that column. This keeps each label
                            // aligned with its cells after a resize.
                            val columnWidth =
                                when (index) {
                                    0 -> listViewViewModel.nameColumnWidth
                                    1 -> listViewViewModel.descColumnWidth
                                    2 -> listViewViewModel.partNumberColumnWidth
                                    3 -> listViewViewModel.revisionColumnWidth
                                    4 -> listViewViewModel.vendorColumnWidth
                                    5 -> listViewViewModel.projectColumnWidth
                                    6 -> listViewViewModel.productLineColumnWidth
                                    7 -> listViewViewModel.title1ColumnWidth
                                    8 -> listViewViewModel.title2ColumnWidth
                                    9 -> listViewViewModel.title3ColumnWidth
                                    else -> minOtherColumnsWidth
                                }

                            // Tapping a header asks productStructureViewModel_ to sort by that
                            // column's index. The arrow drawn next to the label comes from
                            // getSortState for the same index.
                            Row(
                                modifier =
                                    Modifier
                                        .width(columnWidth)
                                        .clickable {
                                            productStructureViewModel_.sortData(index)
                                        },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Text(
                                    text = header,
                                    modifier = Modifier.padding(start = 10.dp),
                                    color = onshapePrimaryBlue,
                                    style = MaterialTheme.typography.body2,
                                )
                                // Each of the three sort states draws something: an up arrow, a
                                // down arrow, or a 20 dp blank in place of an arrow.
                                when (productStructureViewModel_.getSortState(index)) {
                                    BTProductStructureViewModel.SortState.ASCENDING -> {
                                        Icon(
                                            painter = painterResource(R.drawable.arrow_up),
                                            contentDescription = "Ascending",
                                        )
                                    }

                                    BTProductStructureViewModel.SortState.DESCENDING -> {
                                        Icon(
                                            painter = painterResource(R.drawable.sort_arrow_down),
                                            contentDescription = "Descending",
                                        )
                                    }

                                    BTProductStructureViewModel.SortState.NONE -> {
                                        Spacer(Modifier.width(20.dp))
                                    }
                                }
                            }
                        }
                        // Divider used for column separation and resizing
                        if (listViewViewModel.columnVisibility[index]) {
                            // A 5 dp by 30 dp grey strip after each visible header works as both
                            // the column separator and the drag handle for resizing the column to
                            // its left.
                            Box(
                                modifier =
                                    Modifier
                                        .width(5.dp)
                                        .height(30.dp)
                                        .pointerInput(Unit) {
                                            // The gesture detector is keyed on Unit, so it is not
                                            // restarted on recomposition; each drag event reads
                                            // the current width from the view model. Consuming the
                                            // change keeps the surrounding horizontal scroll from
                                            // acting on the same drag.
                                            detectDragGestures(
                                                onDrag = { change, dragAmount ->
                                                    change.consume()
                                                    val widthChange = dragAmount.x / density

                                                    when (index) {
                                                        // Each branch adds the delta to the stored width and
                                                        // clamps the result. For example, a name width of
                                                        // 590 dp dragged by +20 dp becomes 600 dp, and a
                                                        // description width of 180 dp dragged by −30 dp
                                                        // becomes 170 dp. Indexes above 9 have no branch, so
                                                        // dragging their handle changes nothing.
                                                        0 -> listViewViewModel.nameColumnWidth = (
                                                            listViewViewModel.nameColumnWidth + widthChange.dp
                                                        ).coerceIn(minColumnWidth, maxColumnWidth)
                                                        1 -> listViewViewModel.descColumnWidth = (
                                                            listViewViewModel.descColumnWidth + widthChange.dp
                                                        ).coerceIn(minOtherColumnsWidth, maxColumnWidth)
                                                        2 -> listViewViewModel.partNumberColumnWidth = (
                                                            listViewViewModel.partNumberColumnWidth + widthChange.dp
                                                        ).coerceIn(minOtherColumnsWidth, maxColumnWidth)
                                                        3 -> listViewViewModel.revisionColumnWidth = (
                                                            listViewViewModel.revisionColumnWidth + widthChange.dp
                                                        ).coerceIn(minOtherColumnsWidth, maxColumnWidth)
                                                        4 -> listViewViewModel.vendorColumnWidth = (
                                                            listViewViewModel.vendorColumnWidth + widthChange.dp
                                                        ).coerceIn(minOtherColumnsWidth, maxColumnWidth)
                                                        5 -> listViewViewModel.projectColumnWidth = (
                                                            listViewViewModel.projectColumnWidth + widthChange.dp
                                                        ).coerceIn(minOtherColumnsWidth, maxColumnWidth)
                                                        6 -> listViewViewModel.productLineColumnWidth = (
                                                            listViewViewModel.productLineColumnWidth + widthChange.dp
                                                        ).coerceIn(minOtherColumnsWidth, maxColumnWidth)
                                                        7 -> listViewViewModel.title1ColumnWidth = (
                                                            listViewViewModel.title1ColumnWidth + widthChange.dp
                                                        ).coerceIn(minOtherColumnsWidth, maxColumnWidth)
                                                        8 -> listViewViewModel.title2ColumnWidth = (
                                                            listViewViewModel.title2ColumnWidth + widthChange.dp
                                                        ).coerceIn(minOtherColumnsWidth, maxColumnWidth)
                                                        9 -> listViewViewModel.title3ColumnWidth = (
                                                            listViewViewModel.title3ColumnWidth + widthChange.dp
                                                        ).coerceIn(minOtherColumnsWidth, maxColumnWidth)
                                                    }
                                                },
                                            )
                                        }.background(lightGreyColor),
                            )
                        }
                    }
                }

                // This 1 dp line separates the header row from the body in both the empty and the
                // filled state.
                Divider(
                    color = Color.LightGray,
                    thickness = 1.dp,
                )

                // With no rows, the empty view replaces the whole body, while the headers and the
                // menu stay visible.
                if (listViewViewModel.productStructureData.isEmpty()) {
                    ProductStructureEmptyView(false)
                } else {
                    // The body uses the same horizontal scroll state as the header row, so
                    // scrolling the cells also moves the headers.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(top = 10.dp)
                                .horizontalScroll(horizontalScrollState),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The bottom content padding lets the last row scroll clear of the
                        // navigation bar on versions where bottomPadding is non-zero.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            state = lazyListState,
                            contentPadding = PaddingValues(bottom = bottomPadding),
                        ) {
                            // Each row gets its item and its position in productStructureData,
                            // along with the view model for widths, visibility and selection.
                            itemsIndexed(listViewViewModel.productStructureData) { index, item ->
                                StructureViewTableRow(item, index, listViewViewModel)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A column menu entry: a checkbox showing whether the column is visible, and the column's name.
 */
@Composable
internal fun ColumnVisibilityOption(label: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkbox only reports the requested state to onCheckedChange; whether that column
        // may change is decided by the caller.
        Checkbox(checked = isChecked, onCheckedChange = onCheckedChange)
        Text(text = label)
    }
}

/**
 * A list view row laid out with the view model's column widths and visibility; a tap selects it.
 */
@Composable
private fun StructureViewTableRow(cellModel: BTProductStructureResponse, index: Int, model: BTProductStructureListViewViewModel) {
    // The arguments follow ListViewTableRow's parameter order: the cell data, the ten column
    // widths from name to title3, the visibility list, and the current selected row id. The
    // trailing lambda forwards a row's selection to updateSelection.
    ListViewTableRow(
        cellModel, model.nameColumnWidth, model.descColumnWidth, model.partNumberColumnWidth,
        model.revisionColumnWidth, model.vendorColumnWidth, model.projectColumnWidth,
        model.productLineColumnWidth, model.title1ColumnWidth, model.title2ColumnWidth,
        model.title3ColumnWidth, model.columnVisibility, model.selectedRowId.value
    ) { model.updateSelection(it) }
}

