package com.ixbetor.app.tables.viewmodel.ConfigurationTable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbetor.app.tables.components.BTTablePanelSegmentTitles
import com.ixbetor.app.tables.viewmodel.BTTableCellSelectionModel
import com.ixbetor.app.tables.viewmodel.BTTableRowSelectionModel

import kotlinx.coroutines.launch

class BTConfigurationTableViewModel : ViewModel() {

    // LiveData to hold the table data
    private val _tablesData = MutableLiveData<Map<BTTablePanelSegmentTitles, List<BTTableModel>>>()
    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * This is public and mutable; resetTable sets it back to 0.
     */
    var segmentIndex = MutableLiveData<Int>()
    private val _selectionUpdatedIndex = MutableLiveData<List<BTTableRowSelectionModel>>()
    private val _cellSelectionUpdate = MutableLiveData<BTTableCellSelectionModel>()

    /**
     * Table Data
     * **/
    val tablesData: MutableLiveData<Map<BTTablePanelSegmentTitles, List<BTTableModel>>>
        get() = _tablesData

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
        get() = _cellSelectionUpdate

    /**
     * Updates the loading state to initiate data fetching.
     */
    fun loadMoreData() {
        _isLoading.postValue(true)
    }

    /**
     * Updates table data
     *
     * @param configurationTableModel [BTConfigurationTableModel] for update the table data.
     */
    fun updateTableData(configurationTableModel: BTConfigurationTableModel) {
        // A null or empty map takes the else branch, which posts an empty map, never null.
        if (configurationTableModel.configurationTableList.isNullOrEmpty().not()) {
            viewModelScope.launch {
                // Row selection indices belong to the previous tables, so they are cleared first.
                _selectionUpdatedIndex.postValue(emptyList())
                _tablesData.postValue(configurationTableModel.configurationTableList)
                _isLoading.postValue(false)
            }
        } else {
            // This branch clears tablesData but leaves the row selection as it was.
            _tablesData.postValue(emptyMap())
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
     * Removes the selection for the table cell.
     */
    fun removeCellSelection() {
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
     * Resets the table data and sets loading state to false.
     */
    fun resetTable() {
        // Returns the segment to the first position whenever the table is reset.
        segmentIndex.postValue(0)
        _selectionUpdatedIndex.postValue(emptyList())
        _tablesData.postValue(emptyMap())
        _tablesData.postValue(emptyMap())
        // Unlike the BOM table reset, loading ends as false, so no loader shows after a reset.
        _isLoading.postValue(false)
    }

}
