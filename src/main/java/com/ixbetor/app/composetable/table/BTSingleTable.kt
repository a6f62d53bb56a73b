/*
 * Renders a paged table fed by LiveData, with zero or more frozen columns on the left, each its
 * own LazyColumn, and a horizontally scrollable LazyColumn holding the remaining cells under a
 * sticky header row. Two LazyListStates are kept in vertical step by effects. Each effect copies
 * one list's first visible item and offset into the other while that other list is not itself
 * being scrolled. Row selection is counted per rowId from the updatedSelections stream. The
 * selected cell lives in MutableState that the row composables read and replace directly.
 * Selection updates scroll a row into view only when it lies near the bottom edge.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composetable.component.LoadingIndicator
import com.ixbetor.app.composetable.ui.theme.tableCellHeight
import com.ixbetor.app.composetable.ui.theme.tableCellWidth
import com.ixbetor.app.events.BTTableCellSelectionEvent
import com.ixbetor.app.tables.components.BTTableCell
import com.ixbetor.app.tables.components.BTTableColumnRowHeader
import com.ixbetor.app.tables.viewmodel.BTTableCellSelectionModel
import com.ixbetor.app.tables.viewmodel.BTTableRowCellModel
import com.ixbetor.app.tables.viewmodel.BTTableRowSelectionModel
import com.ixbetor.serialize.table.BTTableColumnInfo

/**
 * The opt-in covers stickyHeader, which the foundation library marks as experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BTSingleTable(list: LiveData<List<BTTableRowCellModel>>,
                  columnList: LiveData<List<BTTableColumnInfo>>,
                  frozenColumList: LiveData<List<BTTableColumnInfo>>,
                  frozenRowColumList: LiveData<List<BTTableRowCellModel>>,
                  isLoading: LiveData<Boolean>,
                  updatedSelections: LiveData<List<BTTableRowSelectionModel>>,
                  updateCellSelection: LiveData<BTTableCellSelectionModel>,
                  onVerticalScroll: (Boolean, Boolean) -> Unit,
                  onLoadMore: () -> Unit) {
    val cells by list.observeAsState(initial = listOf())
    val columns by columnList.observeAsState(initial = listOf())
    val frozenColumns by frozenColumList.observeAsState(initial = listOf())
    val frozenRowCells by frozenRowColumList.observeAsState(initial = listOf())
    // Kept as a MutableState object so the row composables below can read and replace it; the set
    // holds rowId values from selections, which DataRowCell compares against row positions.
    val selectedRowsState = remember {
        mutableStateOf(setOf<Int>())
    }
    var selectedRows by selectedRowsState
    val updatedSelectionsState by updatedSelections.observeAsState(initial = listOf())
    val selectedCellState = remember {
        // (-1, -1, false, "") is the no-selection value used throughout, and its negative row
        // index makes the scroll effects return early.
        mutableStateOf(BTTableCellSelectionModel(-1 , -1, false, ""))
    }
    var selectedCell by selectedCellState
    val cellSelectionUpdate by updateCellSelection.observeAsState(BTTableCellSelectionModel(-1 , -1, false, ""))
    // Is -1 for an empty list, which no row index matches, so DataRowCell never triggers
    // onLoadMore then.
    val lastRowIndex = cells.size - 1
    val isLoadingState by isLoading.observeAsState(initial = false)
    val lazyListStateMainTable = rememberLazyListState()
    val lazyListStateFirstColumn = rememberLazyListState()
    val scrollState = rememberScrollState()
    // Cell height in pixels for the current density, used as a negative offset when scrolling a
    // row into view.
    val tableCellHeightPx = with(LocalDensity.current) { tableCellHeight.roundToPx() }


    // Per-row selection counter keyed by rowId as a string; it is mutated in place, so changes to
    // it do not recompose anything, and only the clear step replaces the map.
    var selectionStates by remember { // actual state variables
        mutableStateOf(mutableMapOf<String, Int>())
    }

    // Each list ignores drag input while the other is scrolling, so only one list leads at a time
    // and the sync effects below do not pull against each other.
    val isMainColumnScrollDisabled by remember {
        derivedStateOf {
            lazyListStateFirstColumn.isScrollInProgress
        }
    }

    // Mirror of the flag above, blocking the frozen lists while the main list scrolls.
    val isFirstColumnScrollDisabled by remember {
        derivedStateOf {
            lazyListStateMainTable.isScrollInProgress
        }
    }

    // Saved across recreation; the entry effect sets it and the selection effect consumes it, so
    // the selection effect's run on entering composition is skipped. Both are launched in
    // declaration order, which lets the entry effect run first.
    var rotated by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(key1 = Unit) {
        if (!rotated) {
            rotated = true
        }
    }

    LaunchedEffect(key1 = cellSelectionUpdate) {
        // lastIndex + firstVisibleItemIndex is the lazy index of the last visible item, and rows
        // at least 5 items above it are not scrolled to. Example: 10 visible items from index 20
        // give 29, so row 23 yields 4 and is only selected, while row 25 yields 2 and is scrolled
        // to first. Rows above the viewport give large values and are never scrolled to.
        if (cellSelectionUpdate.rowIndex < 0 ||
            lazyListStateMainTable.layoutInfo.visibleItemsInfo.lastIndex + lazyListStateMainTable.firstVisibleItemIndex - 2 - cellSelectionUpdate.rowIndex >= 3) {
            selectedCell = cellSelectionUpdate
            return@LaunchedEffect
        }
        // Both lists move to the same index so frozen and scrollable cells stay aligned, and the
        // main list is left alone when there are no columns.
        lazyListStateFirstColumn.scrollToItem(cellSelectionUpdate.rowIndex, -tableCellHeightPx)
        if (columns.isNotEmpty()) {
            lazyListStateMainTable.scrollToItem(cellSelectionUpdate.rowIndex, -tableCellHeightPx)
        }
        selectedCell = cellSelectionUpdate
    }

    // Applies the same near-bottom rule to every selectedCell change, including clicks made inside
    // DataRowCell.
    LaunchedEffect(key1 = selectedCell) {
        if (selectedCell.rowIndex < 0 ||
            lazyListStateMainTable.layoutInfo.visibleItemsInfo.lastIndex + lazyListStateMainTable.firstVisibleItemIndex - 2 - selectedCell.rowIndex >= 3) {
            return@LaunchedEffect
        }
        lazyListStateFirstColumn.scrollToItem(selectedCell.rowIndex, -tableCellHeightPx)
        if (columns.isNotEmpty()) {
            lazyListStateMainTable.scrollToItem(selectedCell.rowIndex, -tableCellHeightPx)
        }
    }

    // Restarts whenever the main list's item offset changes and copies its index and offset into
    // the frozen lists, unless those are being scrolled themselves.
    LaunchedEffect(key1 = lazyListStateMainTable.firstVisibleItemScrollOffset) {
        if (!lazyListStateFirstColumn.isScrollInProgress) {
            lazyListStateFirstColumn.scrollToItem(lazyListStateMainTable.firstVisibleItemIndex, lazyListStateMainTable.firstVisibleItemScrollOffset)
        }
    }

    // Reverse direction of the effect above, also skipped when there are no scrollable columns.
    LaunchedEffect(key1 = lazyListStateFirstColumn.firstVisibleItemScrollOffset) {
        if (!lazyListStateMainTable.isScrollInProgress && columns.isNotEmpty()) {
            lazyListStateMainTable.scrollToItem(lazyListStateFirstColumn.firstVisibleItemIndex, lazyListStateFirstColumn.firstVisibleItemScrollOffset)
        }
        // Tells the caller whether the frozen lists are being scrolled and whether they have moved
        // past their first lazy item, the sticky header.
        onVerticalScroll(lazyListStateFirstColumn.isScrollInProgress,
            lazyListStateFirstColumn.firstVisibleItemIndex >= 1)
    }

    LaunchedEffect(key1 = updatedSelectionsState) {
        if (rotated) {
            rotated = false
            return@LaunchedEffect
        }
        // Keyed on the observed list but reads the LiveData value directly, and a null value means
        // nothing to do.
        val selections = updatedSelections.value ?: return@LaunchedEffect
        // An empty list clears every row selection and all counts.
        if (selections.isEmpty()) {
            selectedRows = setOf()
            selectionStates = mutableMapOf()
        }
        selections.forEach {
            if (it.rowId >= 0) {
                // A row with no entry counts as 0.
                val itemCount = if (selectionStates.containsKey(it.rowId.toString()) && selectionStates.getValue(it.rowId.toString()).toString().isNotEmpty()) {
                    selectionStates.getValue(it.rowId.toString())
                } else {
                    0
                }

                // Selections are counted, not toggled. Two selected events for row 4 give 2, and
                // one deselect leaves 1, so the row stays selected. A second deselect gives 0, and
                // further deselects stay at 0.
                selectionStates[it.rowId.toString()] = if (it.selected) itemCount + 1 else if (itemCount > 0) itemCount - 1 else 0

                // A row joins the set when its count rises above 0 and leaves when it falls below
                // 1; otherwise the set is kept as is.
                selectedRows = if (selectedRows.contains(it.rowId) && (selectionStates[it.rowId.toString()]!! < 1)) {
                    selectedRows.minus(it.rowId)
                } else if (!selectedRows.contains(it.rowId) && (selectionStates[it.rowId.toString()]!! > 0)) {
                    selectedRows.plus(it.rowId)
                } else {
                    selectedRows
                }

                if (selectedRows.contains(it.rowId)) {
                    if (it.rowId >= 0 &&
                        lazyListStateMainTable.layoutInfo.visibleItemsInfo.lastIndex + lazyListStateMainTable.firstVisibleItemIndex - 2 - it.rowId < 3) {
                        // A selected row near the bottom is scrolled into view with a fixed 100 px
                        // offset rather than the cell height used by the cell effects.
                        lazyListStateFirstColumn.scrollToItem(it.rowId, -100)
                        if (columns.isNotEmpty()) {
                            lazyListStateMainTable.scrollToItem(it.rowId, -100)
                        }
                    }
                }
                // Checked once per selection entry, so the clearing event can be posted more than
                // once in one pass.
                if (selectedRows.isEmpty()) {
                    BTApplication.bus.post(BTTableCellSelectionEvent(-1, -1, "")) // Clear the cell selection once no row is selected.

                }
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Composed before the Row, so the table draws over the indicator.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(50.dp)) {
            LoadingIndicator(isLoadingState)
        }

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Frozen columns
            if (frozenColumns.isNotEmpty()) {
                // Each frozen column gets its own LazyColumn, and all of them are given
                // lazyListStateFirstColumn so the sync effects drive them as one list.
                for (index in frozenColumns.indices) {
                    LazyColumn(
                        modifier = Modifier
                            .width(tableCellWidth)
                            .disabledVerticalPointerInputScroll(disabled = isFirstColumnScrollDisabled)
                            .disabledHorizontalPointerInputScroll(),
                        state = lazyListStateFirstColumn
                    ) {
                        if (frozenColumns.isNotEmpty() && frozenColumns.size > index) {
                            val columnInfo = frozenColumns[index]
                            stickyHeader (
                                key = null,
                                content = {
                                    FrozenColumnHeader(columnInfo = columnInfo)
                                }
                            )
                        }
                        // Items are keyed by position, and each frozen list receives the full
                        // frozenRowCells list along with its own column index.
                        itemsIndexed(frozenRowCells, key = { itemIndex, _ -> itemIndex }) { itemIndex, cellModel ->
                            FrozenRowCell(
                                index,
                                itemIndex,
                                frozenRowCells, selectedRowsState, selectedCellState
                            )
                        }
                    }
                }
            }

            // Scrollable columns
            Box {
                // The horizontal scroll wraps the whole LazyColumn, so the header row and data
                // rows move sideways together while the frozen columns stay in place.
                Box(modifier = Modifier
                    .horizontalScroll(scrollState)) {

                    LazyColumn(
                        modifier = Modifier
                            .fillMaxHeight()
                            .disabledVerticalPointerInputScroll(disabled = isMainColumnScrollDisabled)
                            .disabledHorizontalPointerInputScroll(),

                        state = lazyListStateMainTable
                    ) {

                        // The sticky header takes lazy index 0, so data row n is lazy item n + 1.
                        stickyHeader (
                            key = null,
                            content = {
                                ColumnHeader(columns)
                            }
                        )

                        // lastRowIndex and onLoadMore are passed down so the last row triggers
                        // paging when it is composed.
                        itemsIndexed(cells, key = { itemIndex, _ -> itemIndex }) { itemIndex, cellModel ->
                            DataRowCell(
                                itemIndex,
                                cellModel,
                                lastRowIndex,
                                onLoadMore,
                                selectedRowsState, frozenColumns, selectedCellState
                            )
                        }
                    }
                }
            }

        }
    }
}

@Composable
private fun FrozenColumnHeader(columnInfo: BTTableColumnInfo) {
    BTTableColumnRowHeader(columnInfo)
}

/**
 * Places every column header in one horizontal row that scrolls sideways with the data rows.
 */
@Composable
private fun ColumnHeader(columns: List<BTTableColumnInfo>) {
    Row {
        columns.forEach { BTTableColumnRowHeader(it) }
    }
}

/**
 * The cell of the frozen column at columnIndex in row rowIndex; column 0 is the row header.
 */
@Composable
private fun LazyItemScope.FrozenRowCell(
    columnIndex: Int,
    rowIndex: Int,
    rows: List<BTTableRowCellModel>,
    selectedRows: MutableState<Set<Int>>,
    selectedCell: MutableState<BTTableCellSelectionModel>
) {
    // A new BTSingleTableCells is built on each composition of the item and carries the shared
    // selection states into the cell.
    with(BTSingleTableCells(rows, columnIndex, selectedRows, selectedCell)) { Content(rowIndex) }
}

/**
 * The scrollable cells of row rowIndex. They follow the frozen columns, so the first of them is
 * column frozenColumns.size of the table. Reaching the last row asks for the next page.
 */
@Composable
private fun DataRowCell(
    rowIndex: Int,
    row: BTTableRowCellModel,
    lastRowIndex: Int,
    onLoadMore: () -> Unit,
    selectedRows: MutableState<Set<Int>>,
    frozenColumns: List<BTTableColumnInfo>,
    selectedCell: MutableState<BTTableCellSelectionModel>
) {
    Row {
        row.rowColumnCells.forEachIndexed { index, cell ->
            val column = frozenColumns.size + index
            // Compares position only, and the selected flag is checked separately when the cell is
            // drawn.
            val isCellClicked = selectedCell.value.rowIndex == rowIndex && selectedCell.value.columnIndex == column
            BTTableCell(
                tableCellInfo = cell,
                rowSelected = selectedRows.value.contains(rowIndex),
                selected = isCellClicked && selectedCell.value.selected,
            ) {
                // The event goes out before local state changes and carries this cell's table
                // column and row.
                BTApplication.bus.post(BTTableCellSelectionEvent(column, rowIndex, ""))
                // Clicking the cell at the current selected position resets to the no-selection
                // value, and any other click selects this cell. Example: with 2 frozen columns,
                // the first scrollable cell of row 7 becomes (7, 2).
                selectedCell.value = if (isCellClicked) BTTableCellSelectionModel(-1, -1, false, "") else BTTableCellSelectionModel(rowIndex, column, true, "")
            }
        }
    }
    // Runs during composition, so onLoadMore is called every time the last row is composed,
    // recompositions included.
    if (rowIndex == lastRowIndex) {
        onLoadMore()
    }
}

