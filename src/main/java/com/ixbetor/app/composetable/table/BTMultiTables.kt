/*
 * Renders a segmented set of tables from a LiveData map keyed by segment title, showing the tables
 * of one selected segment in a lazy list. The map's key order sets the segment order, and a local
 * saved index picks the segment, kept in range whenever the data or the external index change. A
 * fresh ScrollState per table in the chosen segment is built on every data or segment change and
 * handed to the presenters by list index. Choosing a new segment clears the cell selection and
 * posts a cleared cell event and then the segment index on the application bus.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composetable.component.LoadingIndicator
import com.ixbetor.app.events.BTTableCellSelectionEvent
import com.ixbetor.app.events.BTTableSegmentSelectionEvent
import com.ixbetor.app.tables.components.BTTablePanelSegmentTitles
import com.ixbetor.app.tables.components.BTTablePanelType
import com.ixbetor.app.tables.components.BTTablePresenterView
import com.ixbetor.app.tables.components.BTUsageTablePresenterView
import com.ixbetor.app.tables.viewmodel.BTTableCellSelectionModel
import com.ixbetor.app.tables.viewmodel.BTTableRowSelectionModel
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel

@Composable
fun BTMultiTables(
    tableList: MutableLiveData<Map<BTTablePanelSegmentTitles, List<BTTableModel>>>,
    isLoading: LiveData<Boolean>,
    selectedSegmentIndex: LiveData<Int>,
    updatedSelections: LiveData<List<BTTableRowSelectionModel>>,
    updateCellSelection: LiveData<BTTableCellSelectionModel>,
    tablePanelType: BTTablePanelType,
    onLoadMore: () -> Unit,
) {
    // Starts as an empty map until the LiveData emits, so the first composition shows no segments
    // or tables.
    val listTables by tableList.observeAsState(mapOf())
    val selectedIndex by selectedSegmentIndex.observeAsState(0)

    // Saved across configuration changes; it is an index into the map's key order, not a key
    // itself.
    val selectedTypeIndex = rememberSaveable { mutableStateOf(0) }
    val tableListContents = rememberSaveable { mutableStateOf(listOf<BTTableModel>()) }
    // Holds the tableIds whose bodies are hidden; the MutableState object itself is passed to each
    // header item, while the list reads it through collapsableTableState.
    val collapsableTable = rememberSaveable { mutableStateOf(setOf<String>()) }

    var selectedTypeIndexState by selectedTypeIndex
    var tableListContentState by tableListContents
    var collapsableTableState by collapsableTable

    var selectedRowSelectionModels = remember { mutableStateOf(setOf<Int>()) }
    val updateSelections by updatedSelections.observeAsState(listOf())
    // Starts at the same (-1, -1, false, "") value that a segment switch restores, and is passed
    // unchanged to every table presenter.
    var selectedCell = remember {
        mutableStateOf(BTTableCellSelectionModel(-1, -1, false, ""))
    }
    val cellSelectionUpdate by updateCellSelection.observeAsState(BTTableCellSelectionModel(-1, -1, false, ""))

    val loading by isLoading.observeAsState(false)

    var selectedCellDataMap = remember { mutableStateOf<Map<String, Int>>(LinkedHashMap()) }
    val rotated = rememberSaveable { mutableStateOf(false) }

    // Holds one ScrollState per table of the selected segment, matched by list position, so it
    // must be rebuilt whenever that segment's table count can change.
    var scrollStateList by remember {
        mutableStateOf<List<ScrollState>>(ArrayList())
    }

    // External index updates overwrite the local one; local taps do not write back to this
    // LiveData and only post a bus event.
    LaunchedEffect(selectedIndex) {
        selectedTypeIndexState = selectedIndex
    }

    LaunchedEffect(cellSelectionUpdate) {
        selectedCell.value = cellSelectionUpdate
    }

    // Example: with 3 keys and a saved index of 4 after new data arrives, the index becomes 2 and
    // three new scroll states are built for that segment's tables at offset 0.
    LaunchedEffect(listTables) {
        if(listTables.keys.isNotEmpty()) {
            val listKeys = listTables.keys.toList()
            if (selectedTypeIndexState >= listKeys.size) {
                selectedTypeIndexState = listKeys.size - 1
            }
            scrollStateList = listTables[listKeys[selectedTypeIndexState]]?.let {
                MutableList(it.size) { ScrollState(0) }
            } as MutableList<ScrollState>
        }
    }

    LaunchedEffect(Unit){
        if(rotated.value.not()){
            rotated.value = true
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Box(
            modifier = Modifier.align(Alignment.Center)
        ) {
            LoadingIndicator(loading)
        }
    }

    // Copies the keys in map iteration order so that position i means the same segment for the
    // control and for the list below.
    val keys = ArrayList<BTTablePanelSegmentTitles>()
    listTables.forEach { key, _ ->
        keys.add(key)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Repeats the clamp during composition, because the LaunchedEffect only runs after
                // this frame and the list must not index past the keys meanwhile.
                if (keys.isNotEmpty() && selectedTypeIndexState >= keys.size) {
                    selectedTypeIndexState = keys.size - 1
                }
                BTSegmentedControl(keys, selectedTypeIndexState) {
                    // Tapping the already selected segment does nothing, so the scroll positions
                    // and the cell selection survive it.
                    if (it != selectedTypeIndexState) {
                        selectedTypeIndexState = it
                        selectedCell.value = BTTableCellSelectionModel(-1, -1, false, "")
                        // The cleared cell event is posted before the new segment index.
                        BTApplication.bus
                            .post(BTTableCellSelectionEvent(-1, -1, ""))
                        BTApplication.bus
                            .post(BTTableSegmentSelectionEvent(selectedTypeIndexState))
                        // Rebuilds the scroll states to match the newly chosen segment's table
                        // count, since the old list was sized for the previous segment.
                        if (listTables.size > selectedTypeIndexState) {
                            scrollStateList = listTables[keys[selectedTypeIndexState]]?.let {
                                MutableList(it.size) { ScrollState(0) }
                            } as MutableList<ScrollState>
                        }
                    }
                }
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {

            // Skips the whole list body when there is no data or the index still points past the
            // last segment.
            if (listTables.isNotEmpty() && selectedTypeIndexState < listTables.size) {
                if (keys.isNotEmpty()) {
                    // If the selected key maps to null, the previously saved content stays in
                    // place and is shown again.
                    listTables[keys[selectedTypeIndexState]]?.let {
                        tableListContentState = it
                    }

                    if (tableListContentState.isNotEmpty()) {
                        // Each table contributes a header item, then a body unless collapsed, then
                        // a spacer, in that order.
                        tableListContentState.forEachIndexed { index, model ->
                            val frozenColumnNumber = model.frozenColumnNumber
                            val columnCount = model.tableColumns!!.size
                            item {
                                BTMultiTableHeaderItem(model, collapsableTable)(this)
                            }
                            // Used for collapsable table
                            if(collapsableTableState.contains(
                                    model.tableId)){
                                // Remove the composable if it needs to be collapsed.
                            }
                            else {
                                // Models without a table go to the usage presenter when they have
                                // column data, and to the empty item otherwise.
                                if (!model.hasTable()) {
                                    if (model.tableColumnsList!!.size > 0) {

                                        // The index check covers frames where the scroll states
                                        // were built for fewer tables than are now shown; such
                                        // tables get no body.
                                        if(index < scrollStateList.size) {
                                            BTUsageTablePresenterView(
                                                model,
                                                scrollStateList[index],
                                                selectedCell.value
                                            )
                                        }

                                    } else {
                                        // Receives the selectedTypeIndex MutableState object
                                        // rather than the current value.
                                        item {
                                            BTMultiTableEmptyItem(
                                                model,
                                                keys,
                                                tablePanelType,
                                                selectedTypeIndex
                                            )(this)
                                        }
                                    }
                                } else if (model.checkIfConfigurationIsEmpty() || model.getTableRows().isEmpty()) {
                                    // Used when the model has a table whose configuration is empty
                                    // or that has no rows.
                                    item {
                                        BTMultiTableEmptyItemAlt(
                                            model,
                                            keys,
                                            tablePanelType,
                                            selectedTypeIndex
                                        )(this)
                                    }
                                } else {
                                    // Same guard as for the usage presenter: a table without a
                                    // matching scroll state is left without a body.
                                    if(index < scrollStateList.size) {
                                        BTTablePresenterView(
                                            model,
                                            scrollStateList[index],
                                            selectedCell.value
                                        )
                                    }
                                }
                            }
                            // The 16 dp spacer follows every table, collapsed ones included.
                            item {
                                Box(modifier = Modifier.height(16.dp).fillMaxWidth())
                            }

                        }
                    }
                    else {
                        // Shown once when the selected segment maps to an empty list, in place of
                        // any table items.
                        item {
                            BTMultiTableNullModelEmptyItem(
                                keys,
                                tablePanelType,
                                selectedTypeIndex
                            )(this)
                        }
                    }
                }
            }

        }
    }
}
