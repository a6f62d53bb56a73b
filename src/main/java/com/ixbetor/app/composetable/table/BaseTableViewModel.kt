/*
 * Holds a table's rows, headers, selection, sort setting and header visibility as Compose snapshot
 * state, so composables that read them recompose on change. The update methods clear and refill
 * the existing lists in place, so the list instances the UI observes keep working. clearData
 * returns everything to the empty state: no rows or headers, -1 selection and a null sort wrapper.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.ixbetor.app.models.SortWrapper
import com.pelratia.app.R

/**
 * BaseTableViewModel is the base view model class for keeping the base table information like
 *
 * rows, headers, selected row & column index and color and provides getters and setter functions.
 */
class BaseTableViewModel<T>: ViewModel() {
    var rows = mutableStateListOf<T>()
    var headers = mutableStateListOf<T>()
    /**
     * -1 marks no selected row or column, and clearData restores it.
     */
    var selectedRow by mutableStateOf(-1)
    var selectedColumn by mutableStateOf(-1)
    /**
     * Holds a color resource id rather than a color value.
     */
    var selectedRowBackgroundColor by mutableStateOf(R.color.filter_background)
    var sortWrapper by mutableStateOf<SortWrapper?>(null)
    var showColumnHeaders by mutableStateOf(false)
    /**
     * Clearing and then adding in place makes two separate changes to the observed list.
     */
    fun updateRows(newRows: List<T>) {
        rows.clear()
        rows.addAll(newRows)
    }
    fun updateHeaders(newHeaders: List<T>) {
        headers.clear()
        headers.addAll(newHeaders)
    }
    fun updateSelection(row: Int, column: Int) {
        selectedRow = row
        selectedColumn = column
    }
    fun setSelectedRowColor(color: Int) {
       selectedRowBackgroundColor =  color
    }

    fun clearData() {
        headers.clear()
        rows.clear()
        selectedRow = -1
        selectedColumn = -1
        setSortWrapperColumn(null)
    }
    fun setSortWrapperColumn(sortWrapper: SortWrapper?) {
        this.sortWrapper = sortWrapper
    }

    fun isShowColumnHeaders(isShow: Boolean) {
        this.showColumnHeaders = isShow
    }
}
