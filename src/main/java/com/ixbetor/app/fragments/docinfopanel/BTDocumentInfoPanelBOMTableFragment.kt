/*
 * Shows an assembly's bill of materials as a Compose table inside a tab of the document info
 * panel, with a spinner that switches between the flat and the hierarchical table and a detail
 * view for one chosen cell. Data goes out as requests through BTAssemblyService and comes back as
 * bus events: onTableDataReceived stores the table in tableViewModel and pushes it into the
 * activity-scoped viewModel that the Compose table draws. Model selections arrive as events and
 * are matched to rows by occurrence path, while row taps go the other way into BTSelectionManager.
 * The fragment listens on the application bus and on its element's bus from onStart to onStop.
 * Most handlers dereference binding_ and viewModel with !!, so they expect onCreateView to have
 * run.
 */
package com.ixbetor.app.fragments.docinfopanel

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import androidx.lifecycle.ViewModelProvider
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composetable.table.BTSingleTable
import com.ixbetor.app.events.BTSelectionAddedEvent
import com.ixbetor.app.events.BTSelectionRemovedEvent
import com.ixbetor.app.events.BTSelectionsClearedEvent
import com.ixbetor.app.events.BTSelectionsReplacedEvent
import com.ixbetor.app.events.BTTableCellSelectionEvent
import com.ixbetor.app.events.table.BTBOMTableDataUpdatedEvent
import com.ixbetor.app.events.table.BTTableRowExpandEvent
import com.ixbetor.app.events.table.BTTableRowSelectionEvent
import com.ixbetor.app.fragments.BTAssemblyFragment
import com.ixbetor.app.fragments.BTDocumentInfoPanelFragment
import com.ixbetor.app.models.BTFullFeatureType
import com.ixbetor.app.models.BTSelection.BTSelectionType
import com.ixbetor.app.services.BTAssemblyService
import com.ixbetor.app.services.BTModelService
import com.ixbetor.app.tables.components.BTTableCellDetailView
import com.ixbetor.app.tables.viewmodel.BOMTable.BTBOMTableModel
import com.ixbetor.app.tables.viewmodel.BOMTable.BTBOMTableViewModel
import com.ixbetor.app.tables.viewmodel.BTTableCellSelectionModel
import com.ixbetor.app.tables.viewmodel.BTTableCellViewModel
import com.ixbetor.app.tables.viewmodel.BTTableRowSelectionModel
import com.ixbetor.app.utils.BTBus
import com.ixbetor.app.utils.BTSelectionManager
import com.ixbetor.serialize.table.BTBillOfMaterialsTableRowMetadata
import com.ixbetor.serialize.table.BTPropertyTableColumnInfo
import com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem
import com.ixbetor.serialize.table.BTTableColumnSpec
import com.ixbetor.serialize.table.BTTableRow
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentBomTableBinding
import com.squareup.otto.Subscribe
import java.io.Serializable

/**
 * The fragment is also the spinner's listener, so onItemSelected and onNothingSelected below
 * receive the BOM type choices; the secondary constructor is how getInstance supplies the element
 * id.
 */
class BTDocumentInfoPanelBOMTableFragment() : BTDocumentInfoPanelBaseFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Set in onCreateView and never cleared in this class; every later access goes through !!.
     */
    private var binding_: FragmentBomTableBinding? = null

    /**
     * Read once by the lazy bus_ and by the secondary constructor, so it has to be set before the
     * first registration on the bus.
     */
    var elementId: String? = null

    //Compose Table Data holder here.
    var viewModel: BTBOMTableViewModel? = null
    /**
     * With the no-arg constructor, elementId is still null when this initializer runs, so the
     * model gets a null id; the secondary constructor replaces it with one built from the real id.
     */
    private var tableViewModel = BTBOMTableModel(
        BTModelService.getWebSocketManager(),
        elementId
    )
    /**
     * The cell whose details are shown; null means the detail view is hidden. It is cast to
     * Serializable so it can survive in the saved state.
     */
    private var selectedCell: BTTableCellSelectionEvent? = null
    private val ARGS_IS_VERSION = "is_version"
    private val ARGS_SELECTED_CELL = "selected_cell"
    private val ARGS_SELECTED_POSITION = "selected_position"
    var cellModel: BTTableCellViewModel? = null

    /**
     * Picks the empty-table title in onTableDataReceived; it is restored from saved state but not
     * set anywhere else in this class.
     */
    var isVersion: Boolean = false
    /**
     * The last spinner position acted on, where 0 means flat and any other value means
     * hierarchical; onItemSelected ignores a position equal to this one.
     */
    var spinnerSelectedItemPosition: Int = 0
    /**
     * Created on first use with whatever elementId holds at that moment.
     */
    private val bus_ by lazy { BTBus(elementId) }
    /**
     * Cleared in onStop so that the next onStart or bindTableData registers again.
     */
    private var registeredOnBus_: Boolean = false

    constructor(elementId: String?) : this() {
        this.elementId = elementId
        this.tableViewModel = BTBOMTableModel(BTModelService.getWebSocketManager(), elementId)
    }

    /**
     * Called from both onStart and bindTableData; the flag keeps it idempotent, and the lifecycle
     * listener hears about bus_ only on the call that actually registers.
     */
    @Synchronized
    private fun registerOnBus() {
        if (!registeredOnBus_) {
            BTApplication.bus.register(this)
            bus_.register(this)
            if (BTBus.lifecycleListener != null) {
                BTBus.lifecycleListener.onBusCreated(bus_)
            }
            registeredOnBus_ = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(ARGS_IS_VERSION, isVersion)
        // A null selectedCell is stored as null and comes back as null in onCreateView.
        outState.putSerializable(ARGS_SELECTED_CELL, selectedCell as Serializable?)
        outState.putInt(ARGS_SELECTED_POSITION, spinnerSelectedItemPosition)
    }

    override fun onStart() {
        super.onStart()
        registerOnBus()
    }

    /**
     * Both the application bus and this element's bus are left here. Clearing the flag lets the
     * next onStart register again.
     */
    override fun onStop() {
        super.onStop()
        BTApplication.bus.unregister(this)
        bus_.unregister(this)
        registeredOnBus_ = false
        // The cast assumes the host is always a BTDocumentActivity.
        val activity: BTDocumentActivity = getActivity() as BTDocumentActivity
        // The BOM subscription is dropped only while an assembly element fragment is current, and
        // it uses the active element id rather than elementId.
        if (activity.getCurrentElementFragment() is BTAssemblyFragment) {
            val assemblyService =
                BTAssemblyService(
                    BTModelService.getWebSocketManager(),
                    BTModelService.getActiveElementId()
                )
            assemblyService.unSubscribeBOMTableData(BTModelService.getActiveElementId())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Restores the values written in onSaveInstanceState before any view is built, so the
        // validation in updateSelectCellView and the spinner check in onItemSelected see them.
        if (savedInstanceState != null) {
            isVersion = savedInstanceState.getBoolean(ARGS_IS_VERSION)
            spinnerSelectedItemPosition = savedInstanceState.getInt(ARGS_SELECTED_POSITION)

            selectedCell = savedInstanceState.getSerializable(ARGS_SELECTED_CELL) as BTTableCellSelectionEvent?
        }

        binding_ = FragmentBomTableBinding.inflate(inflater, container, false)
        binding_!!.bomTableLinearlayout.orientation = LinearLayout.VERTICAL

        val context = getContext()!!
        val spinnerAdapter = ArrayAdapter.createFromResource(
            context, R.array.bom_types,
            android.R.layout.simple_spinner_item
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding_!!.bomTableSpinner.setAdapter(spinnerAdapter)
        // Setting the listener after the adapter means a callback with the default or restored
        // position matches spinnerSelectedItemPosition, and onItemSelected ignores it.
        binding_!!.bomTableSpinner.onItemSelectedListener = this

        binding_!!.tableTitle.setText(R.string.bom_table_title)
        binding_!!.bomTypeText.setText(R.string.bom_table_type)
        binding_!!.bomEmptyMessage.setVisibility(View.GONE)
        binding_!!.bomEmptyTitleText.setTypeface(null, Typeface.BOLD)
        binding_!!.bomEmptyMsgText.setTypeface(null, Typeface.NORMAL)
        binding_!!.tableTitle.setTypeface(null, Typeface.BOLD)
        binding_!!.tableCellDetailView.setVisibility(View.GONE)
        // Closing the detail view clears both the local cell and the table's highlight, then gives
        // the freed space back to the table.
        binding_!!.tableCellDetailCloseButton.setOnClickListener(View.OnClickListener {
            selectedCell = null
            binding_!!.tableCellDetailView.setVisibility(View.GONE)
            viewModel!!.removeCellSelection()
            updateTableHeight()
        })
        // The fetch only starts a request; the rows arrive later through onTableDataReceived,
        // which needs viewModel, and setComposeTable sets viewModel on the next line.
        bindTableData()

        setComposeTable();
        setComposeDetailView();

        return binding_!!.getRoot()
    }

    /**
     * Does nothing unless the BOM tab is showing. Registering first ensures that the reply event
     * reaches onTableDataReceived.
     */
    fun bindTableData() {
        if (isBOMTableOpen) {
            registerOnBus()
            val assemblyService =
                BTAssemblyService(
                    BTModelService.getWebSocketManager(),
                    BTModelService.getActiveElementId()
                )
            assemblyService.fetchBOMTableData(BTModelService.getActiveElementId())
        }
    }

    /**
     * Position 0 (flat) refetches directly. Any other position goes through the spinner, so
     * onItemSelected sends the type change; when the spinner already holds that type, the data is
     * fetched directly.
     */
    fun updateTableData() {
        if (binding_!!.bomTableSpinner.selectedItemPosition == 0) {
            bindTableData()
        } else {
            // Moving the spinner to 1 makes onItemSelected request the hierarchical type only when
            // the stored position differs; the check below covers the case where it is already 1.
            binding_!!.bomTableSpinner.setSelection(1)
            if (spinnerSelectedItemPosition == 1) {
                bindTableData()
            }
        }
    }

    private fun setComposeDetailView() {
        binding_!!.jetpackCellDetailview.apply {
            // Scoped to the activity, so this instance is shared with anything else in the same
            // activity that asks for BTTableCellViewModel; the Compose detail view reads its
            // tableCellData.
            cellModel = ViewModelProvider(context as AppCompatActivity)[BTTableCellViewModel::class.java]
            setContent {
                MaterialTheme {
                    BTTableCellDetailView(cellModel!!.tableCellData)
                }
            }
        }
        // Recompute the table height when the detail view's height changes
        binding_!!.jetpackCellDetailview.addOnLayoutChangeListener { v, _, _, _, _, _, oldTop, _, oldBottom ->
            if(v.height != (oldBottom - oldTop))
                updateTableHeight()
        }

    }

    private fun setComposeTable() {
        binding_!!.tableWithJetpackFramelayout.apply {
            // Activity-scoped like cellModel; the Compose table reads all of its state from this
            // object.
            viewModel = ViewModelProvider(context as AppCompatActivity)[BTBOMTableViewModel::class.java]
            setContent {
                MaterialTheme {
                    BTSingleTable(
                        list = viewModel!!.tableData,
                        columnList = viewModel!!.tableColumnData,
                        frozenColumList = viewModel!!.tableFrozenColumnData,
                        frozenRowColumList = viewModel!!.tableFrozenColumnRowData,
                        isLoading = viewModel!!.isLoading,
                        updatedSelections = viewModel!!.selectionUpdatedIndex,
                        updateCellSelection = viewModel!!.cellSelectionUpdate,
                        onVerticalScroll = { _, _ ->
                        },
                        onLoadMore = {
                        }
                    )
                }
            }
        }
        // Runs after setContent has captured viewModel, because it is only assigned inside the
        // apply block above.
        viewModel!!.loadMoreData()

        // Recompute the table height when the container's size changes
        binding_!!.tableWithJetpackContainer.addOnLayoutChangeListener { v, _, _, _, _, oldLeft, oldTop, oldRight, oldBottom ->
            if(v.height != (oldBottom - oldTop) || v.width != (oldRight - oldLeft))
                updateTableHeight()
        }

    }

    /**
     * Order matters: the new table is stored first, so the type check, the empty check and the
     * cell validation in updateSelectCellView all see the new rows before viewModel gets them.
     */
    @Subscribe
    fun onTableDataReceived(event: BTBOMTableDataUpdatedEvent) {
        if (event.bomTableData != null) {
            tableViewModel.setBillOfMaterialsTable(event.bomTableData.billOfMaterialsTable)
            if (tableViewModel.billOfMaterialsTable != null && tableViewModel.billOfMaterialsTable.indented) {
                // The stored position is updated before setSelection, so the resulting
                // onItemSelected callback sees an equal position and does not send another type
                // change for an indented table.
                spinnerSelectedItemPosition = 1
                binding_!!.bomTableSpinner.setSelection(1)
            }
            // With no rows, the table container is hidden and the empty message is shown in its
            // place.
            if (tableViewModel.billOfMaterialsTableRows.size <= 0) {
                binding_!!.tableWithJetpackContainer.visibility = View.GONE
                binding_!!.bomEmptyMessage.visibility = View.VISIBLE
                // Only a non-version view of a non-anonymous activity gets the plain empty title;
                // every other combination gets the version title.
                if (!isVersion) {
                    val activity: BTDocumentActivity = getActivity() as BTDocumentActivity
                    if (!activity.isAnonymous) {
                        binding_!!.bomEmptyTitleText.setText(getString(R.string.bom_empty_table_title))
                    } else {
                        binding_!!.bomEmptyTitleText.setText(getString(R.string.bom_version_empty_table_title))
                    }
                } else {
                    binding_!!.bomEmptyTitleText.setText(getString(R.string.bom_version_empty_table_title))
                }
            } else {
                binding_!!.tableWithJetpackContainer.visibility = View.VISIBLE
                binding_!!.bomEmptyMessage.visibility = View.GONE
            }
            // Checks the old selected cell against the new row and column counts before the new
            // data is pushed.
            updateSelectCellView()
            viewModel!!.updateTableData(tableViewModel)
            updateTableHeight()
        }
    }

    /**
     * Both casts throw ClassCastException if the column info or its specification has another
     * type.
     */
    fun getColumnHeader(column: Int): String {
        val columnInfo = tableViewModel.getColumnInfo(column) as BTPropertyTableColumnInfo
        val headerName: String =
            (columnInfo.specification as BTTableColumnSpec).defaultHeaderName
        return headerName
    }

    @Subscribe
    fun onCellExpand(event: BTTableRowExpandEvent) {
        // Blank row ids are dropped; the request goes to the server through expandOrCollapseRows.
        if (!event.rowId.isBlank()) {
            expandOrCollapseRows(event.rowId, event.expand)
        }
    }

    /**
     * Does nothing unless the BOM tab is open. A cell stays selected only while its column is
     * below the column count and its row is below the row count. For example, cell (column 4, row
     * 10) in a table with 3 columns is cleared and the detail view is hidden.
     */
    fun updateSelectCellView() {
        if (isBOMTableOpen) {
            val isValidCell = tableViewModel != null && selectedCell != null && tableViewModel.tableColumns.size > selectedCell!!.column && tableViewModel.billOfMaterialsTableRows.size > selectedCell!!.row
            if (selectedCell == null || !isValidCell) {
                selectedCell = null
                binding_!!.tableCellDetailView.setVisibility(View.GONE)
                viewModel!!.removeCellSelection()
            } else {
                binding_!!.tableCellDetailView.setVisibility(View.VISIBLE)
                binding_!!.tableCellDetailTitleText.setText(getColumnHeader(selectedCell!!.column))
                binding_!!.tableCellDetailTitleText.setTypeface(Typeface.DEFAULT_BOLD)
                val cellData =
                    tableViewModel.getTableCell(selectedCell!!.column, selectedCell!!.row)
                // When the cell lookup returns null, the detail view stays visible with only its
                // title updated and the highlight is not reapplied.
                if (cellData != null) {
                    cellModel!!.updateCellData(cellData)
                    // Passes the row before the column, the reverse of the event's order used
                    // above.
                    viewModel!!.updateCellSelection(BTTableCellSelectionModel(selectedCell!!.row, selectedCell!!.column, true, ""))
                }
            }
            updateTableHeight()
        }
    }

    /**
     * A (-1, -1) event clears the local selection only; viewModel's highlight is not touched on
     * this path.
     */
    @Subscribe
    fun onCellSelection(event: BTTableCellSelectionEvent) {
        if (event.column == -1 && event.row == -1) {
            selectedCell = null
            binding_!!.tableCellDetailView.setVisibility(View.GONE)
            updateTableHeight()
            return
        }
        var selectedRow = selectedCell
        var eventRow = event
        // Tapping the cell that is already shown closes its details, so a second tap on the same
        // cell works as a toggle.
        if (selectedRow != null && selectedRow.column == eventRow.column && selectedRow.row == eventRow.row) {
            selectedRow = null
            selectedCell = selectedRow
            binding_!!.tableCellDetailView.setVisibility(View.GONE)
        } else {
            selectedRow = eventRow
            selectedCell = selectedRow
            binding_!!.tableCellDetailView.setVisibility(View.VISIBLE)
            binding_!!.tableCellDetailTitleText.setText(getColumnHeader(eventRow.column))
            binding_!!.tableCellDetailTitleText.setTypeface(Typeface.DEFAULT_BOLD)
            val cellData =
                tableViewModel.getTableCell(eventRow.column, eventRow.row)
            if (cellData != null) {
                cellModel!!.updateCellData(cellData)
            }
        }
        updateTableHeight()
    }

    /**
     * Runs only on tablets, and only after the root view has a height. The table gets the root
     * height minus the title, the spinner container, the separator, 2 px and the detail view when
     * a cell is selected. With density 2, a root of 1000 px, a title of 60, a spinner container of
     * 80 and a separator of 2, the result is 1000 - 60 - 80 - 2 - 2 = 856 px. Converting to dp and
     * back leaves pixel values unchanged apart from truncation by toInt.
     */
    fun updateTableHeight() {
        if (getContext()!!.resources.getBoolean(R.bool.isTablet)) {
            val scale = getContext()!!.resources.displayMetrics
            val ll: ViewGroup.LayoutParams = binding_!!.tableWithJetpackFramelayout.layoutParams
            if (binding_!!.documentInfoDetailsRootview.height > 0) {
                var occupiedAreaInDp = binding_!!.tableTitle.height / scale.density
                occupiedAreaInDp += binding_!!.bomTableSpinnerCont.height / scale.density
                occupiedAreaInDp += (binding_!!.tableTitleSeparator.height / scale.density) + (2 / scale.density)
                var cellViewHeightInDp = 0f
                // The detail view's height is subtracted only while a cell is selected, because
                // the close paths hide it without changing its measured height.
                if (selectedCell != null) {
                    cellViewHeightInDp += binding_!!.tableCellDetailView.height / scale.density
                }
                ll.height = (((binding_!!.documentInfoDetailsRootview.height / scale.density) - occupiedAreaInDp - cellViewHeightInDp) * scale.density).toInt()
                ll.width = binding_!!.tableWithJetpackContainer.width
                binding_!!.tableWithJetpackFramelayout.layoutParams = ll
            }
        }
    }

    /**
     * True only when the fragment is attached and the info panel's selected tab index is 3. Every
     * fetch, selection match and spinner change here is gated on it.
     */
    val isBOMTableOpen: Boolean
        get() {
            if (activity != null) {
                val activity: BTDocumentActivity = getActivity() as BTDocumentActivity
                val infoPanel: BTDocumentInfoPanelFragment = activity.newInfoPanel
                // The BOM table is the info panel's fourth tab
                if (infoPanel.selectedTabPosition == 3) {
                    return true
                }
            }
            return false
        }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Ignoring an equal position stops repeated or programmatic callbacks from resetting the
        // table and sending the same type again.
        if (isBOMTableOpen && position != spinnerSelectedItemPosition) {
            spinnerSelectedItemPosition = position
            selectedCell = null
            binding_!!.tableCellDetailView.setVisibility(View.GONE)
            viewModel!!.removeCellSelection()
            // Clears the cell highlight, the row highlights and the table contents before the new
            // type is requested; the new rows arrive later through onTableDataReceived.
            viewModel!!.toggleRowSelection(listOf())
            viewModel!!.resetTable()
            val isHierarchical = position != 0
            val assemblyService =
                BTAssemblyService(
                    BTModelService.getWebSocketManager(),
                    BTModelService.getActiveElementId()
                )
            assemblyService.changeBOMTableType(isHierarchical)
            updateTableHeight()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * A new service object is made for every request, bound to the active element id.
     */
    fun expandOrCollapseRows(rowId: String, expand: Boolean) {
        val assemblyService =
            BTAssemblyService(
                BTModelService.getWebSocketManager(),
                BTModelService.getActiveElementId()
            )
        assemblyService.expandOrCollapseRowsBillOfMaterials(rowId, expand)
    }

    /**
     * Root selections, whether by feature type or by selection type, are matched against the
     * "assemblyRoot" occurrence path. Other selections are matched by their occurrence path, and
     * an empty path matches nothing. viewModel is called only when at least one row matched.
     */
    @Subscribe
    fun onSelectionAdded(event: BTSelectionAddedEvent) {
        val rowSelections = ArrayList<BTTableRowSelectionModel>()

        val selectionId = event.selection.occurrencePath
        if (event.selection.featureType != BTFullFeatureType.ROOT.getFeatureTypeName() &&
            event.selection.type != BTSelectionType.Root) {
            // updateSelectionsPPS and updateSelection match rows in the same way in this class, so
            // the Part Studio flag does not change which rows are found.
            if (event.selection.isParametricPartStudio && !TextUtils.isEmpty(selectionId)) {
                val rows = updateSelectionsPPS(
                    (selectionId)!!, true
                )
                rowSelections.addAll(rows)
            } else if (!TextUtils.isEmpty(selectionId)) {
                val rows = updateSelection(
                    (selectionId)!!, true
                )
                rowSelections.addAll(rows)
            }
        } else {
            val rows = updateSelectionsPPS("assemblyRoot", true)
            rowSelections.addAll(rows)
        }
        if (rowSelections.size > 0) viewModel!!.toggleRowSelection(rowSelections)
    }

    @Subscribe
    fun onSelectionRemoved(e: BTSelectionRemovedEvent) {
        val rowSelections = ArrayList<BTTableRowSelectionModel>()

        // Uses the selection id when the occurrence path is empty, so removals can still match
        // rows that additions would have skipped.
        var id = e.selection.selectionId;
        if (!TextUtils.isEmpty(e.selection.occurrencePath)) {
            id = e.selection.occurrencePath;
        }

        if (e.selection.featureType != BTFullFeatureType.ROOT.getFeatureTypeName() &&
            e.selection.type != BTSelectionType.Root
        ) {
            if (e.selection.isParametricPartStudio && !TextUtils.isEmpty(id)) {
                val rows = updateSelectionsPPS(id!!, false)
                rowSelections.addAll(rows)
            } else if (!TextUtils.isEmpty(id)) {
                val rows = updateSelection(id!!, false)
                rowSelections.addAll(rows)
            }
        } else {
            val rows = updateSelectionsPPS("assemblyRoot", false)
            rowSelections.addAll(rows)
        }
        if (rowSelections.size > 0) viewModel!!.toggleRowSelection(rowSelections)
    }

    /**
     * Sends the same empty list that onItemSelected sends to clear row highlights when the table
     * type changes.
     */
    @Subscribe
    fun onSelectionsCleared(event: BTSelectionsClearedEvent?) {
        viewModel!!.toggleRowSelection(listOf())
    }

    /**
     * Additions and deletions are collected into one list, additions first, so a row matched by
     * both appears twice: first as selected, then as not selected.
     */
    @Subscribe
    fun onSelectionsChanged(event: BTSelectionsReplacedEvent?) {
        val rowSelections = ArrayList<BTTableRowSelectionModel>()

        // The !! calls require the event and both of its lists to be non-null.
        if (event?.addedSelections?.size!! > 0) {
            for (selection in event.addedSelections!!) {
                if (selection.featureType != BTFullFeatureType.ROOT.getFeatureTypeName() &&
                    selection.type != BTSelectionType.Root) {
                    if (selection.isParametricPartStudio && !TextUtils.isEmpty(selection.occurrencePath)) {
                        val occurrencePath = selection.occurrencePath!!
                        val rows = updateSelectionsPPS(occurrencePath, true)
                        rowSelections.addAll(rows)
                    } else if (!TextUtils.isEmpty(selection.occurrencePath)) {
                        val occurrencePath = selection.occurrencePath!!
                        val rows = updateSelection(occurrencePath, true)
                        rowSelections.addAll(rows)
                    }
                }
                else {
                    val rows = updateSelectionsPPS("assemblyRoot", true)
                    rowSelections.addAll(rows)
                }
            }
        }
        if (event?.deletedSelections?.size!! > 0) {
            for (selection in event.deletedSelections!!) {
                // Deletions fall back to the selection id in the same way as onSelectionRemoved.
                var id: String? = selection.selectionId;
                if (!TextUtils.isEmpty(selection.occurrencePath)) {
                    id = selection.occurrencePath
                }

                if (selection.featureType != BTFullFeatureType.ROOT.getFeatureTypeName() &&
                    selection.type != BTSelectionType.Root) {
                    if (selection.isParametricPartStudio && !TextUtils.isEmpty(id)) {
                        val rows = updateSelectionsPPS(id!!, false)
                        rowSelections.addAll(rows)
                    } else if (!TextUtils.isEmpty(id)) {
                        val rows = updateSelection(id!!, false)
                        rowSelections.addAll(rows)
                    }
                }
                else {
                    val rows = updateSelectionsPPS("assemblyRoot", false)
                    rowSelections.addAll(rows)
                }
            }
        }
        if (rowSelections.size > 0) viewModel!!.toggleRowSelection(rowSelections)

    }

    /**
     * Goes through every cross-highlight item of every row and adds a row entry for each item
     * whose occurrence path id starts with the given id. For example, id "p1" matches both "p1"
     * and "p1q2", and a row with two matching items is added twice. Returns an empty list when the
     * tab is closed or no table has been received.
     */
    fun updateSelectionsPPS(
        id: String,
        selected: Boolean
    ): ArrayList<BTTableRowSelectionModel> {
        val selectedRows = java.util.ArrayList<BTTableRowSelectionModel>()

        if (isBOMTableOpen && tableViewModel != null && tableViewModel.billOfMaterialsTable != null) {

            for (i in tableViewModel.billOfMaterialsTableRows.indices) {
                val row = tableViewModel.billOfMaterialsTableRows[i] as BTTableRow
                val metadata: BTBillOfMaterialsTableRowMetadata = row.rowMetadata as BTBillOfMaterialsTableRowMetadata
                val itemList: MutableList<BTTableAssemblyCrossHighlightDataItem?> =
                    metadata.crossHighlightData.assemblyCrossHighlightItems
                for (dataItem in itemList) {
                    // The !! throws if the metadata list holds a null item.
                    val occurrencePathId = dataItem!!.occurrencePathId
                    if (occurrencePathId.startsWith(id)) {
                        selectedRows.add(
                            BTTableRowSelectionModel(
                                i,
                                selected
                            )
                        )
                    }
                }
            }
        }
        return selectedRows
    }

    /**
     * Uses the same prefix matching and duplicate behaviour as updateSelectionsPPS, but the item
     * list is typed as non-null.
     */
    fun updateSelection(id: String, selected: Boolean): ArrayList<BTTableRowSelectionModel> {
        val selectedRows = java.util.ArrayList<BTTableRowSelectionModel>()

        if (isBOMTableOpen && tableViewModel != null && tableViewModel.billOfMaterialsTable != null) {

            for (i in tableViewModel.billOfMaterialsTableRows.indices) {
                val row = tableViewModel.billOfMaterialsTableRows[i] as BTTableRow
                val metadata: BTBillOfMaterialsTableRowMetadata = row.rowMetadata as BTBillOfMaterialsTableRowMetadata
                val itemList: MutableList<BTTableAssemblyCrossHighlightDataItem> =
                    metadata.crossHighlightData.assemblyCrossHighlightItems
                for (dataItem in itemList) {
                    val occurrencePathId = dataItem.occurrencePathId
                    if (occurrencePathId.startsWith(id)) {
                        selectedRows.add(
                            BTTableRowSelectionModel(
                                i,
                                selected
                            )
                        )
                    }
                }
            }
        }
        return selectedRows
    }

    /**
     * Toggles a model selection for every cross-highlight item of the tapped row, so a row that
     * stands for several occurrences toggles each one. Negative rows are ignored, and any other
     * row index is used without a bounds check.
     */
    @Subscribe
    fun onRowSelection(event: BTTableRowSelectionEvent) {
        if (event.row >= 0) {
            val row = tableViewModel.billOfMaterialsTableRows[event.row] as BTTableRow
            val metadata: BTBillOfMaterialsTableRowMetadata = row.rowMetadata as BTBillOfMaterialsTableRowMetadata
            val itemList: MutableList<BTTableAssemblyCrossHighlightDataItem?> =
                metadata.crossHighlightData.assemblyCrossHighlightItems
            for (dataItem in itemList) {
                val occurrencePathId = dataItem!!.occurrencePathId
                // The root item becomes an occurrence-entity selection with empty ids and null
                // values instead of a table-occurrence selection.
                if (occurrencePathId.equals("assemblyRoot")) {
                    BTSelectionManager.toggleSelected(
                        BTSelectionManager.createSelectionForOccurrenceEntity(
                            "", "",
                            null, null
                        )
                    )
                } else {
                    BTSelectionManager.toggleSelected(
                        BTSelectionManager.createSelectionForTableOccurrence(
                            occurrencePathId
                        )
                    )
                }
            }
        }
    }

    /**
     * Safe to call before onCreateView, since viewModel may still be null then.
     */
    fun resetTable() {
        if (viewModel != null) {
            viewModel!!.resetTable()
        }
    }

    /**
     * Only moves the spinner. The change back to flat is requested only when the spinner reports a
     * position different from the stored one while the BOM tab is open.
     */
    fun resetTableType() {
        if (binding_ != null) {
            binding_!!.bomTableSpinner.setSelection(0)
        }
    }

    companion object {
        val TAG: String = "BTDocumentInfoPanelBOMTableFragment"
        /**
         * The new fragment is bound to the element that is active when it is created; the
         * "is_in_document" flag is only stored in the arguments here.
         */
        fun getInstance(isInDocumentActivity: Boolean): BTDocumentInfoPanelBOMTableFragment {
            val args = Bundle()
            args.putBoolean("is_in_document", isInDocumentActivity)
            val fragment =
                BTDocumentInfoPanelBOMTableFragment(BTModelService.getActiveElementId())
            fragment.setArguments(args)
            return fragment
        }
    }
}
