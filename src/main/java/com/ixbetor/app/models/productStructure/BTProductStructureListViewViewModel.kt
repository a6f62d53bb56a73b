/*
 * Keeps screen state for a product-structure table: loaded rows, a loading flag, ten localized
 * column headers, the visibility and width of each column, and the selected row. These values live
 * in Compose state, so the UI recomposes when they change. The selected row id is also written to
 * a SavedStateHandle as a string, so a selection made through updateSelection comes back when the
 * view model is recreated.
 */
package com.ixbetor.app.models.productStructure

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.rest.data.BTProductStructureResponse
import com.pelratia.app.R
import java.util.UUID

class BTProductStructureListViewViewModel(private val state: SavedStateHandle) : ViewModel() {
    var productStructureData = mutableStateListOf<BTProductStructureResponse>()
    var isPageLoading = mutableStateOf(false)
    /**
     * Headers are read from the application context, so they are resolved once, in the current
     * locale, when the view model is built.
     */
    private val context = BTApplication.getContext()
    private val SELECTION_ROW_ID = "selectedRowId"

    /**
     * Header order sets the column index used by columnVisibility and setColumnVisibility: index 0
     * is name, 3 is revision and 9 is title 3.
     */
    val headers = listOf(
        context.getString(R.string.ps_name),
        context.getString(R.string.ps_Description),
        context.getString(R.string.ps_partNumber),
        context.getString(R.string.ps_revision),
        context.getString(R.string.ps_filter_vendor),
        context.getString(R.string.ps_filter_project),
        context.getString(R.string.ps_filter_product_line),
        context.getString(R.string.ps_filter_title1),
        context.getString(R.string.ps_filter_title2),
        context.getString(R.string.ps_filter_title3)
    )

    // Only the first four columns are shown initially
    val columnVisibility = mutableStateListOf(*Array(headers.size) { i -> i < 4 })

    /**
     * Name starts at 300 dp and every other column at 170 dp, and each width has its own state
     * object that the public property below wraps.
     */
    private val nameColumnWidthState = mutableStateOf(300.dp)
    private val descColumnWidthState = mutableStateOf(170.dp)
    private val partNumberColumnWidthState = mutableStateOf(170.dp)
    private val revisionColumnWidthState = mutableStateOf(170.dp)
    private val vendorColumnWidthState = mutableStateOf(170.dp)
    private val projectColumnWidthState = mutableStateOf(170.dp)
    private val productLineColumnWidthState = mutableStateOf(170.dp)
    private val title1ColumnWidthState = mutableStateOf(170.dp)
    private val title2ColumnWidthState = mutableStateOf(170.dp)
    private val title3ColumnWidthState = mutableStateOf(170.dp)

    /**
     * The getter and setter go through the state, so callers read and write Dp directly while
     * Compose still tracks each read and write.
     */
    var nameColumnWidth: Dp
        get() = nameColumnWidthState.value
        set(value) { nameColumnWidthState.value = value }

    var descColumnWidth: Dp
        get() = descColumnWidthState.value
        set(value) { descColumnWidthState.value = value }

    var partNumberColumnWidth: Dp
        get() = partNumberColumnWidthState.value
        set(value) { partNumberColumnWidthState.value = value }

    var revisionColumnWidth: Dp
        get() = revisionColumnWidthState.value
        set(value) { revisionColumnWidthState.value = value }

    var vendorColumnWidth: Dp
        get() = vendorColumnWidthState.value
        set(value) { vendorColumnWidthState.value = value }

    var projectColumnWidth: Dp
        get() = projectColumnWidthState.value
        set(value) { projectColumnWidthState.value = value }

    var productLineColumnWidth: Dp
        get() = productLineColumnWidthState.value
        set(value) { productLineColumnWidthState.value = value }

    var title1ColumnWidth: Dp
        get() = title1ColumnWidthState.value
        set(value) { title1ColumnWidthState.value = value }

    var title2ColumnWidth: Dp
        get() = title2ColumnWidthState.value
        set(value) { title2ColumnWidthState.value = value }

    var title3ColumnWidth: Dp
        get() = title3ColumnWidthState.value
        set(value) { title3ColumnWidthState.value = value }

    /**
     * Restored from the saved string. A missing key gives null, and UUID.fromString throws
     * IllegalArgumentException if the stored text is not a valid UUID.
     */
    var selectedRowId = mutableStateOf<UUID?>(
        value = state.get<String>(SELECTION_ROW_ID)?.let { UUID.fromString(it) }
    )

    /**
     * The index follows the header order, so it must be 0 to 9; any other value throws from the
     * state list.
     */
    fun setColumnVisibility(index: Int, isVisible: Boolean) {
        columnVisibility[index] = isVisible
    }

    /**
     * Sets the observable value and the saved-state entry together; passing null clears the
     * selection and stores null under the key.
     */
    fun updateSelection(newId: UUID?) {
        selectedRowId.value = newId
        state[SELECTION_ROW_ID] = newId?.toString()
    }
}
