/*
 * Holds the state of a bill of materials table as LiveData streams that a view observes: columns,
 * frozen columns, row cells, frozen row cells, a loading flag, the selected rows and the selected
 * cell. updateTableData publishes a BTBOMTableModel and then marks the rows that match the current
 * graphics selections. resetTable clears every stream and turns the loader on. All writes use
 * postValue, so if several values are posted to one stream before the main thread runs, observers
 * see only the last.
 */
package com.ixbetor.app.tables.viewmodel.BOMTable

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbetor.app.models.BTFullFeatureType
import com.ixbetor.app.models.BTSelection
import com.ixbetor.app.tables.viewmodel.BTTableCellSelectionModel
import com.ixbetor.app.tables.viewmodel.BTTableRowCellModel
import com.ixbetor.app.tables.viewmodel.BTTableRowSelectionModel
import com.ixbetor.app.utils.BTSelectionManager
import com.ixbetor.serialize.table.BTBillOfMaterialsTableRowMetadata
import com.ixbetor.serialize.table.BTTableColumnInfo
import com.ixbetor.serialize.table.BTTableRow

import kotlinx.coroutines.launch

/**
 * Every public property returns its backing MutableLiveData itself, so holders can both observe it
 * and write to it.
 */
class BTBOMTableViewModel : ViewModel() {

    // LiveData to hold the table data
    private val _tableData = MutableLiveData<List<BTTableRowCellModel>>()
    private val _tableColumnData = MutableLiveData<List<BTTableColumnInfo>>()
    private val _tableFrozenColumnData = MutableLiveData<List<BTTableColumnInfo>>()
    private val _tableFrozenColumnRowData = MutableLiveData<List<BTTableRowCellModel>>()
    /**
     * Set to true by loadMoreData and resetTable, and set to false by both branches of
     * updateTableData.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * Holds pairs of row index and flag; an empty list is posted whenever the data is replaced or
     * reset.
     */
    private val _selectionUpdatedIndex = MutableLiveData<List<BTTableRowSelectionModel>>()
    private val _cellSelectionUpdate = MutableLiveData<BTTableCellSelectionModel>()

    /**
     * Table Data
     * **/
    val tableData: MutableLiveData<List<BTTableRowCellModel>>
        get() = _tableData

    /**
     * Table Column Data
     * **/
    val tableColumnData: MutableLiveData<List<BTTableColumnInfo>>
        get() = _tableColumnData

    /**
     * Frozen column data
     * **/
    val tableFrozenColumnData: MutableLiveData<List<BTTableColumnInfo>>
        get() = _tableFrozenColumnData

    /**
     * Table Frozen Column Row cells
     * **/
    val tableFrozenColumnRowData: MutableLiveData<List<BTTableRowCellModel>>
        get() = _tableFrozenColumnRowData

    /**
     * This triggers the loader when data is loading
     */
    val isLoading: MutableLiveData<Boolean>
        get() = _isLoading

    /**
     * This is the observer for row selection
     */
    val selectionUpdatedIndex: MutableLiveData<List<BTTableRowSelectionModel>>
        get() = _selectionUpdatedIndex


    /**
     * This is the observer for cell selection
     */
    val cellSelectionUpdate: MutableLiveData<BTTableCellSelectionModel>
        get() = this._cellSelectionUpdate

    /**
     * Updates the loading state to initiate data fetching.
     */
    fun loadMoreData() {
        _isLoading.postValue(true)
    }

    /**
     * Updates table data
     *
     * @param billOfMaterialsTableModel [BTBOMTableModel] for update the table data.
     */
    fun updateTableData(billOfMaterialsTableModel: BTBOMTableModel) {
        // Rows are counted from billOfMaterialsTableRows, not tableRowCells, so a model with no
        // raw rows takes the empty branch whatever its cell lists hold.
        if (billOfMaterialsTableModel.billOfMaterialsTableRows.size > 0) {
            // These posts run in a coroutine on viewModelScope, while syncGraphicsSelection below
            // runs directly on the caller's thread once launch returns.
            viewModelScope.launch {
                _selectionUpdatedIndex.postValue(emptyList())
                _tableFrozenColumnData.postValue(billOfMaterialsTableModel.frozenColumns)
                _tableColumnData.postValue(billOfMaterialsTableModel.tableColumns)
                _tableData.postValue(billOfMaterialsTableModel.tableRowCells)
                _tableFrozenColumnRowData.postValue(billOfMaterialsTableModel.tableFrozenRowCells)
                _isLoading.postValue(false)
            }
            syncGraphicsSelection(billOfMaterialsTableModel)
        } else {
            // Only selection, rows and loading are cleared here; the column, frozen column and
            // frozen row data keep their previous values.
            _selectionUpdatedIndex.postValue(emptyList())
            _tableData.postValue(emptyList())
            _isLoading.postValue(false)
        }
    }

    /**
     * Toggle the table row selection
     *
     * @param selections Selections for toggle
     * */
    fun toggleRowSelection(selections: List<BTTableRowSelectionModel>) {
        _selectionUpdatedIndex.postValue(selections)
    }

    /**
     * Selects the table rows whose cross-highlight occurrence paths match the current graphics selections.
     */
    fun syncGraphicsSelection(tableViewModel: BTBOMTableModel) {
        // Gets one entry per matching cross-highlight item across all selections, so the same row
        // can appear more than once.
        val listSelectionModel = ArrayList<BTTableRowSelectionModel>()

        for (selection in BTSelectionManager.getSelections()) {
            val occurrencePath = when {
                // Root selections use the fixed prefix "assemblyRoot", which is matched against
                // item ids like any other path.
                selection.featureType == BTFullFeatureType.ROOT.featureTypeName || selection.type == BTSelection.BTSelectionType.Root -> {
                    "assemblyRoot"
                }

                selection.isParametricPartStudio && !TextUtils.isEmpty(selection.occurrencePath) -> {
                    selection.occurrencePath
                }

                // Any selection with a non-empty occurrence path uses that path, parametric or
                // not; selections with neither a root nor a path are skipped.
                !TextUtils.isEmpty(selection.occurrencePath) -> {
                    selection.occurrencePath
                }
                else -> continue
            }
            // When billOfMaterialsTable is null, no rows are scanned for any selection.
            if (tableViewModel.billOfMaterialsTable != null) {
                for (i in 0 until tableViewModel.billOfMaterialsTableRows.size) {
                    val metaData =
                        (tableViewModel.billOfMaterialsTableRows[i] as BTTableRow).rowMetadata
                    val items =
                        (metaData as BTBillOfMaterialsTableRowMetadata).crossHighlightData.assemblyCrossHighlightItems
                    for (item in items) {
                        val isSelectionChanged =
                            item.occurrencePathId.startsWith(occurrencePath)
                        if (isSelectionChanged) {
                            listSelectionModel.add(BTTableRowSelectionModel(i, true))
                        }
                    }
                }
                if (listSelectionModel.isNotEmpty()) {
                    // Posted inside the outer loop, so each later selection posts the growing list
                    // again; observers get the last value posted before they run.
                    toggleRowSelection(listSelectionModel)
                }
            }
        }
    }

    /**
     * Removes the selection for the table cell.
     */
    fun removeCellSelection() {
        // Posts the fixed model (-1, -1, false, "") in place of a real cell selection.
        _cellSelectionUpdate.postValue(
            BTTableCellSelectionModel(-1, -1, false, "")
        )
    }

    /**
     * Updates table cell selection
     *
     * @param cellSelectionModel The cell selection to apply
     * */
    fun updateCellSelection(cellSelectionModel: BTTableCellSelectionModel) {
        _cellSelectionUpdate.postValue(cellSelectionModel)
    }

    /**
     * Resets the table data and sets loading state to true.
     */
    fun resetTable() {
        _selectionUpdatedIndex.postValue(emptyList())
        _tableFrozenColumnData.postValue(emptyList())
        _tableColumnData.postValue(emptyList())
        _tableData.postValue(emptyList())
        _tableFrozenColumnRowData.postValue(emptyList())
        // The loader stays on until the next call to updateTableData posts false.
        _isLoading.postValue(true)
    }

}
