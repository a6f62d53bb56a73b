/*
 * Shows a document's configuration tables in a tab of the document info panel, using Compose views
 * hosted in a fragment layout, and opens a detail view for the tapped cell. The fragment
 * subscribes to the application bus and to its own bus while started. It asks a document service
 * for table data, and when a data event arrives it builds a new BTConfigurationTableModel and
 * passes it to an activity-scoped view model that drives the Compose table. The selected cell,
 * segment index, spinner position and version flag are saved with the instance state and read back
 * in onCreateView, not onCreate. Most handlers dereference the binding and view models with !!, so
 * they need onCreateView to have run first.
 */
package com.ixbetor.app.fragments.docinfopanel

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import androidx.lifecycle.ViewModelProvider
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composetable.table.BTMultiTables
import com.ixbetor.app.events.BTSelectionAddedEvent
import com.ixbetor.app.events.BTSelectionRemovedEvent
import com.ixbetor.app.events.BTSelectionsReplacedEvent
import com.ixbetor.app.events.BTTableCellSelectionEvent
import com.ixbetor.app.events.BTTableConfigurationChangeEvent
import com.ixbetor.app.events.BTTableSegmentSelectionEvent
import com.ixbetor.app.events.table.BTConfigTableDataUpdatedEvent
import com.ixbetor.app.events.table.BTTableRowExpandEvent
import com.ixbetor.app.events.table.BTTableRowSelectionEvent
import com.ixbetor.app.fragments.BTAssemblyFragment
import com.ixbetor.app.fragments.BTPartStudioFragment
import com.ixbetor.app.models.BTFullFeatureType
import com.ixbetor.app.models.BTSelection
import com.ixbetor.app.services.BTAssemblyService
import com.ixbetor.app.services.BTDocumentElementService
import com.ixbetor.app.services.BTModelService
import com.ixbetor.app.tables.components.BTElementViewType
import com.ixbetor.app.tables.components.BTTableCellDetailView
import com.ixbetor.app.tables.components.BTTablePanelType
import com.ixbetor.app.tables.viewmodel.BTTableCellSelectionModel
import com.ixbetor.app.tables.viewmodel.BTTableCellViewModel
import com.ixbetor.app.tables.viewmodel.BTTableRowSelectionModel
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTConfigurationTableModel
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTConfigurationTableViewModel
import com.ixbetor.app.utils.BTBus
import com.ixbetor.serialize.bsedit.BTMParameter
import com.ixbetor.serialize.table.BTConfiguredValuesColumnInfo
import com.ixbetor.serialize.table.BTTableColumnSpec
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentConfigTableBinding
import com.squareup.otto.Subscribe
import java.io.Serializable

/**
 * Keeps two table objects: tableViewModel, the model rebuilt from each data event and used for
 * lookups, and viewModel, the activity-scoped state that the Compose table renders.
 */
class BTDocumentInfoPanelConfigurationTableFragment : BTDocumentInfoPanelBaseFragment {
    /**
     * Stored to prevent from getting reset between orientation changes
     */
    var spinnerSelectedItemPosition = 0
    /**
     * The cell whose detail view is open, or null when it is closed. It is saved through a cast to
     * Serializable, so the event class must implement Serializable or saving the state throws
     * ClassCastException.
     */
    private var selectedCell: BTTableCellSelectionEvent? = null
    /**
     * The parameter values used to build the tables. A configuration change event replaces it only
     * with a non-empty list, and a data event fills it from the activity only while it is still
     * empty.
     */
    var currentConfiguration: List<BTMParameter> = emptyList()
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreateView; the two methods
     * must use the same keys.
     */
    private val ARGS_IS_VERSION = "is_version"
    private val ARGS_SELECTED_CELL = "selected_cell"
    private val ARGS_SELECTED_POSITION = "selected_position"
    private val ARGS_SELECTED_SEGMENT = "selected_segment"
    /**
     * Set in onCreateView and dereferenced with !! by most handlers, so cell and data events must
     * not be handled before the view exists.
     */
    private var binding_: FragmentConfigTableBinding? = null
    /**
     * Prevents a second registration on either bus. registerOnBus sets it and onStop clears it.
     */
    private var registeredOnBus_ = false
    /**
     * Fetched from a ViewModelProvider scoped to the hosting activity, so it outlives view
     * recreation and is shared with anything else in that activity that asks for the same class.
     */
    var viewModel: BTConfigurationTableViewModel? = null
    var cellModel: BTTableCellViewModel? = null
    /**
     * A private bus for this table. The fragment registers on it alongside the application bus.
     */
    private val bus_: BTBus = BTBus("ConfigurationTable")

    /**
     * Set by segment selection events, saved and restored with the instance state, posted to the
     * view model when the table is built, and set back to 0 by resetTable.
     */
    var selectedSegmentIndex = 0

    var elementId: String? = null

    var isVersion = false

    /**
     * Used when the fragment is recreated by the platform; elementId stays null and tableViewModel
     * keeps the model from its property initializer.
     */
    constructor() : super()

    constructor(elementId: String?) : this() {
        this.elementId = elementId
        // Property initializers run before this body, so a model built with a null elementId
        // already exists. This line replaces it with one that carries the given id.
        tableViewModel = BTConfigurationTableModel(
            BTModelService.getWebSocketManager(),
            elementId
        )
    }

    /**
     * The lock and the flag together make the check and the registration one step for this
     * instance, so calls from onStart and bindTableData register the fragment only once.
     */
    @Synchronized
    private fun registerOnBus() {
        if (!registeredOnBus_) {
            BTApplication.bus.register(this)
            bus_.register(this)
            // The static lifecycle listener is told about the private bus only when a registration
            // actually happens, not on repeated calls.
            if (BTBus.lifecycleListener != null) {
                BTBus.lifecycleListener.onBusCreated(bus_)
            }
            registeredOnBus_ = true
        }
    }

    /**
     * Saves the four values that onCreateView reads back when the view is recreated, for example
     * after an orientation change.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(ARGS_IS_VERSION, isVersion)
        outState.putSerializable(ARGS_SELECTED_CELL, selectedCell as Serializable?)
        outState.putInt(ARGS_SELECTED_POSITION, spinnerSelectedItemPosition)
        outState.putInt(ARGS_SELECTED_SEGMENT, selectedSegmentIndex)
    }

    /**
     * Registering here means bus events reach the fragment only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        registerOnBus()
    }

    override fun onStop() {
        super.onStop()
        // Both buses are left here. Clearing the flag lets the next onStart register again.
        BTApplication.bus.unregister(this)
        bus_.unregister(this)
        registeredOnBus_ = false
    }

    /**
     * The initializer runs with elementId still null. onTableDataReceived swaps in a fresh model
     * on every data event, so lookups always use the latest data.
     */
    private var tableViewModel: BTConfigurationTableModel =
        BTConfigurationTableModel(
            BTModelService.getWebSocketManager(),
            elementId
        )

    /**
     * Only delegates to the superclass; the saved state is restored in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // A restored selectedCell is not shown right away; updateSelectCellView reopens its detail
        // view when the next data event arrives, or clears it if the cell no longer exists.
        if (savedInstanceState != null) {
            isVersion = savedInstanceState.getBoolean(ARGS_IS_VERSION)
            spinnerSelectedItemPosition = savedInstanceState.getInt(ARGS_SELECTED_POSITION)
            selectedCell =
                savedInstanceState.getSerializable(ARGS_SELECTED_CELL) as BTTableCellSelectionEvent?
            selectedSegmentIndex = savedInstanceState.getInt(ARGS_SELECTED_SEGMENT)
        }

        // The layout is not attached to the container here; the returned root is attached by the
        // framework.
        binding_ = FragmentConfigTableBinding.inflate(inflater, container, false)

        //HIDE TABLE TITLE
        binding_!!.tableTitle.visibility = View.GONE

        //INITIALLY SET CELL DETAIL VIEW INVISIBLE PUT IN USE WHEN CELL IS CLICKED
        binding_!!.tableCellDetailView.visibility = View.GONE
        //SET CELL DETAIL VIEW CLOSE BUTTON CLICK LISTENER
        binding_!!.tableCellDetailCloseButton.setOnClickListener { removeCellSelection() }
        // bindTableData only requests data when the configuration tab is selected. setComposeTable
        // and setComposeDetailView then obtain viewModel and cellModel, which later handlers need.
        bindTableData()
        setComposeTable()
        setComposeDetailView()

        return binding_!!.root
    }

    /**
     * Clears the selection state, hides the detail view and tells the view model. The ?. calls
     * skip view and model updates while the binding or view model is still null.
     */
    fun removeCellSelection(){
        selectedCell = null
        binding_?.tableCellDetailView?.visibility = View.GONE
        viewModel?.removeCellSelection()
        updateTableHeight()
    }

    /**
     * Does nothing unless the configuration tab is selected. Otherwise it makes sure the fragment
     * is registered on the buses and then asks for the active element's table data.
     */
    fun bindTableData() {
        if (isConfigTableOpen()) {
            registerOnBus()


            val webSocketManager = BTModelService.getWebSocketManager()
            // A new service is built for each request from the active element id, not from this
            // fragment's elementId field.
            val documentService = BTAssemblyService(webSocketManager, BTModelService.getActiveElementId()) as BTDocumentElementService
            documentService.fetchConfigTableData(BTModelService.getActiveElementId())
        }
    }

    private fun setComposeDetailView() {
        // cellModel is scoped to the activity in the same way as viewModel, so the detail content
        // keeps its data across view recreation.
        val composeCellDetailview = binding_!!.jetpackCellDetailview
        cellModel =
            ViewModelProvider(composeCellDetailview.context as AppCompatActivity).get(
                BTTableCellViewModel::class.java
            )
        composeCellDetailview.setContent {
            MaterialTheme {
                BTTableCellDetailView(cellModel!!.tableCellData)
            }
        }
        // The detail view's height is part of the space taken from the table, so the table height
        // is recomputed whenever the detail view's height changes.
        binding_!!.jetpackCellDetailview.addOnLayoutChangeListener { view, _, _, _, _, _, oldTop, _, oldBottom ->
            if (view.height != oldBottom - oldTop) {
                updateTableHeight()
            }
        }
    }

    /**
     * Builds the Compose table from the view model's state holders. The loading flag, segment
     * index, row selection updates and cell selection updates all flow in from the view model, and
     * onLoadMore is a no-op.
     */
    private fun setComposeTable() {
        val composeTable = binding_!!.tableWithJetpackFramelayout
        viewModel =
            ViewModelProvider(composeTable.context as AppCompatActivity).get(
                BTConfigurationTableViewModel::class.java
            )
        composeTable.setContent {
            MaterialTheme {
                BTMultiTables(
                    tableList = viewModel!!.tablesData,
                    isLoading = viewModel!!.isLoading,
                    selectedSegmentIndex = viewModel!!.segmentIndex,
                    updatedSelections = viewModel!!.selectionUpdatedIndex,
                    updateCellSelection = viewModel!!.cellSelectionUpdate,
                    tablePanelType = BTTablePanelType.CONFIGURATION_TABLE,
                    onLoadMore = {}
                )
            }
        }
        // After loading, the saved or restored segment index is posted so that the table reopens
        // on the same segment.
        viewModel!!.loadMoreData()
        viewModel!!.segmentIndex.postValue(selectedSegmentIndex)
        // A change in either the container's height or its width triggers a recompute, because
        // updateTableHeight copies the container width as well.
        binding_!!.tableWithJetpackContainer.addOnLayoutChangeListener { view, _, _, _, _, oldLeft, oldTop, oldRight, oldBottom ->
            if (view.height != oldBottom - oldTop || view.width != oldRight - oldLeft) {
                updateTableHeight()
            }
        }
    }

    /**
     * Only records the index so it can be saved with the instance state and restored later.
     */
    @Subscribe
    fun onSegmentSelection(event: BTTableSegmentSelectionEvent) {
        selectedSegmentIndex = event.segmentIndex
    }


    /**
     * Ignored unless the tab is selected and the event carries data. A new model is built from the
     * parameter-to-table map, the view type and configuration are chosen, the selected cell is
     * reapplied, and the view model is updated.
     */
    @Subscribe
    fun onTableDataReceived(event: BTConfigTableDataUpdatedEvent) {
        if (isConfigTableOpen() && event.configurationTableData != null) {
            val data = event.configurationTableData
            val configTables = data.parameterIdToTable
            tableViewModel = BTConfigurationTableModel()
            tableViewModel.setConfigurationTables(configTables, currentConfiguration)
            tableViewModel.setResources(resources);
            var viewType = BTElementViewType.UNKNOWN
            // isConfigTableOpen has already confirmed that an activity is attached, which the !!
            // on the next line relies on; the cast throws if the activity is not a
            // BTDocumentActivity.
            val currentActivity = activity as BTDocumentActivity?
            val v2AssemblySubPartProperty =
                currentActivity!!.subPartProperty
            // Assembly fragment gives ASSEMBLY, part studio fragment gives PART_STUDIO, and any
            // other current element fragment gives UNKNOWN.
            viewType = if (currentActivity.currentElementFragment is BTAssemblyFragment) {
                BTElementViewType.ASSEMBLY
            } else if (currentActivity.currentElementFragment is BTPartStudioFragment) {
                BTElementViewType.PART_STUDIO
            } else {
                BTElementViewType.UNKNOWN
            }
            // A configuration already set by a change event takes precedence over the activity's
            // current configurations.
            if (currentConfiguration.isEmpty()) {
                currentConfiguration = currentActivity.currentConfigurations
            }
            val isSharedView = currentActivity.isSharedViewOnly

            tableViewModel.handleConfigTableData(data, viewType, isSharedView,
                currentConfiguration, currentActivity.glSurfaceView, v2AssemblySubPartProperty
            )
            // Runs against the new model before the view model is updated, so a kept or restored
            // cell either shows its fresh data or is cleared when it no longer exists.
            updateSelectCellView()
            // An empty table list does not replace the tables already shown.
            if (tableViewModel.configurationTableList != null && tableViewModel.configurationTableList.size > 0) {
                viewModel!!.updateTableData(tableViewModel)
            }
            updateTableHeight()

        }
    }

    /**
     * Handled even when the tab is not selected, so the configuration is current when data arrives
     * later. An empty parameter list leaves the previous configuration in place.
     */
    @Subscribe
    fun onTableConfigurationChange(event: BTTableConfigurationChangeEvent) {
        val parameters = event.getParameters()
        if (!parameters.isEmpty()) {
            currentConfiguration = parameters
        }
    }

    // Returns the column's header, or an empty string when none is found
    fun getColumnHeader(tableId: String, column: Int): String {
        // A header comes from the column info only when the table exists and has rows. A
        // configured-values column is shown as "parent : header", so parent "Size" and header
        // "Length" give "Size : Length". The specification casts throw if the spec is not a
        // BTTableColumnSpec.
        if (tableViewModel != null && tableViewModel.getTable(tableId) != null && !tableViewModel.getTable(
                tableId
            ).getTableRows().isEmpty()
        ) {
            val columnInfo = tableViewModel.getColumnInfo(tableId, column)
            if (columnInfo != null) {
                return if (columnInfo is BTConfiguredValuesColumnInfo) {
                    val parentName = columnInfo.getParentName()
                    val variableColumnInfo = columnInfo.getSpecification() as BTTableColumnSpec
                    parentName + " : " + variableColumnInfo.getDefaultHeaderName()
                } else {
                    val variableColumnInfo = columnInfo.getSpecification() as BTTableColumnSpec
                    variableColumnInfo.getDefaultHeaderName()
                }
            }
        }
        // This fallback applies when the table object exists with columns but hasTable() is false;
        // it returns the localized usage column title.
        val table = tableViewModel.getTable(tableId)
        if (table != null && !table.hasTable() && table.tableColumnsList!!.size > 0) {
            // context!! requires the fragment to be attached when this branch is reached.
            return context!!.resources.getString(R.string.usage_column_header_title)
        }
        return ""
    }

    /**
     * Looks up the remembered cell again in the current model. If the cell is found, the detail
     * view and the table highlight are refreshed; if it is missing, or nothing is selected, the
     * selection is cleared.
     */
    fun updateSelectCellView() {
        if (selectedCell != null ) {
            binding_!!.tableCellDetailView.visibility = View.VISIBLE
            binding_!!.tableCellDetailTitleText.text = getColumnHeader(selectedCell!!.tableId,selectedCell!!.column)
            binding_!!.tableCellDetailTitleText.setTypeface(Typeface.DEFAULT_BOLD)
            val cellData = tableViewModel.getTableCell(selectedCell!!.tableId,selectedCell!!.column, selectedCell!!.row)
            if (cellData != null) {
                cellModel!!.updateCellData(cellData)
                // The true flag marks the cell as selected in the Compose table; the deselect path
                // in onCellSelection sends false with row and column -1.
                viewModel!!.updateCellSelection(BTTableCellSelectionModel(selectedCell!!.row, selectedCell!!.column,
                    true, selectedCell!!.tableId) )
            } else {
                removeCellSelection()
            }
        } else {
            removeCellSelection()
        }
        updateTableHeight()
    }

    /**
     * Acts only while the tab is selected. Row and column -1 close the detail view, tapping the
     * selected cell again deselects it, and any other cell becomes the selection. For example,
     * tapping row 2, column 3 twice opens and then closes its detail view.
     */
    @Subscribe
    fun onCellSelection(event: BTTableCellSelectionEvent) {
        if (isConfigTableOpen()) {
            // This path hides the detail view without notifying the view model, unlike
            // removeCellSelection and the toggle-off path below.
            if (event.column == -1 && event.row == -1) {
                selectedCell = null
                binding_!!.tableCellDetailView.visibility = View.GONE
                updateTableHeight()
                return
            }
            // A cell matches only when table id, column and row are all equal; the same row and
            // column in another table count as a new selection.
            if (selectedCell != null && event.tableId == selectedCell!!.tableId && event.column == selectedCell!!.column && event.row == selectedCell!!.row) {
                selectedCell = null
                binding_!!.tableCellDetailView.visibility = View.GONE
                viewModel!!.updateCellSelection(BTTableCellSelectionModel(-1, -1, false, "") )
            } else {
                selectedCell = event
                binding_!!.tableCellDetailView.visibility = View.VISIBLE
                binding_!!.tableCellDetailTitleText.text = getColumnHeader(event.tableId,event.column)
                binding_!!.tableCellDetailTitleText.setTypeface(Typeface.DEFAULT_BOLD)
                val cellData = tableViewModel.getTableCell(event.tableId, event.column, event.row)
                // When no cell data is found, the title and the highlight still switch to the new
                // cell while the detail content keeps its previous data.
                if (cellData != null) {
                    cellModel!!.updateCellData(cellData)
                }
                viewModel!!.updateCellSelection(BTTableCellSelectionModel(event.row, event.column,true, event.tableId) )
            }
            updateTableHeight()
        }
    }

    @Subscribe
    fun onRowSelection(event: BTTableRowSelectionEvent) {

    }

    @Subscribe
    fun onCellExpand(event: BTTableRowExpandEvent) {

    }

    /**
     * On tablets, sizes the table to the space left below the title and the cell detail view
     */
    private fun updateTableHeight() {
        // Runs only on tablets and only once a binding exists. requireContext throws if the
        // fragment is detached.
        if (requireContext().resources.getBoolean(R.bool.isTablet) && binding_ != null) {
            val metrics = requireContext().resources.displayMetrics
            val tableParams = binding_!!.tableWithJetpackFramelayout.layoutParams

            // Skipped until the root has been laid out; the layout listeners call back once sizes
            // are known.
            if (binding_!!.documentInfoConfigTableRootview.height > 0) {
                // Pixel heights are divided by density, subtracted, then multiplied back. At
                // density 2 with a 1000 px root, an 80 px title, a 2 px separator and a 200 px
                // detail view, the header is 40 + 1 + 1 = 42, the detail is 100, and the table
                // gets (500 − 42 − 100) × 2 = 716 px.
                val tableHeaderHeight = binding_!!.tableTitle.height / metrics.density + binding_!!.tableTitleSeparator.height / metrics.density + 2 / metrics.density
                // The detail view's height is subtracted only while a cell is selected.
                val cellDetailViewHeight = if(selectedCell != null) binding_!!.tableCellDetailView.height / metrics.density else 0f
                tableParams.height = ((binding_!!.documentInfoConfigTableRootview.height / metrics.density
                        - tableHeaderHeight
                        - cellDetailViewHeight)
                        * metrics.density).toInt()
                tableParams.width = binding_!!.tableWithJetpackContainer.width
                binding_!!.tableWithJetpackFramelayout.layoutParams = tableParams
            }
        }
    }

    /**
     * True only when an activity is attached and the info panel's selected tab is position 4. The
     * cast throws if the activity is not a BTDocumentActivity.
     */
    fun isConfigTableOpen(): Boolean {
        if (this.activity != null) {
            val activity = (this.activity as BTDocumentActivity?)!!
            val panel = activity.newInfoPanel
            if (panel.getSelectedTabPosition() == 4) { // 4 is the position of the configuration table tab in the document info panel

                return true
            }
        }
        return false
    }

    /**
     * Sends the row id and the expand flag to the bill-of-materials expand call of a service built
     * for the active element.
     */
    fun expandOrCollapseRows(rowId: String, expand: Boolean) {
        val webSocketManager = BTModelService.getWebSocketManager()
        val documentService = BTAssemblyService(webSocketManager, BTModelService.getActiveElementId()) as BTDocumentElementService
        documentService.expandOrCollapseRowsBillOfMaterials(rowId, expand)
    }

    /**
     * Turns one added model selection into row selections. A root selection maps to the
     * "assemblyRoot" key; other selections need a non-empty occurrence path and go through
     * updateSelectionsPPS when they belong to a parametric part studio, and through
     * updateSelection otherwise.
     */
    @Subscribe
    fun onSelectionAdded(event: BTSelectionAddedEvent){
        val validSelectionList = ArrayList<BTTableRowSelectionModel>()
        val occurrencePath = event.selection.occurrencePath;
        if(event.selection.featureType == BTFullFeatureType.ROOT.featureTypeName || event.selection.type == BTSelection.BTSelectionType.Root){
            val updatedSet = updateSelectionsPPS("assemblyRoot",true );
            if(updatedSet != null) {
                validSelectionList.addAll(updatedSet)
            }
        }else{
            if (event.selection.isParametricPartStudio && !TextUtils.isEmpty(occurrencePath)) {
                val updatedSet = updateSelectionsPPS(occurrencePath, true);
                if (updatedSet != null) {
                    validSelectionList.addAll(updatedSet)
                }
            } else if (!TextUtils.isEmpty(occurrencePath)) {
                val updatedSet = updateSelection(occurrencePath, true);
                if (updatedSet != null) {
                    validSelectionList.addAll(updatedSet)
                }
            }
        }

        // The view model is toggled only when at least one row matched.
        if(validSelectionList.size > 0) {
            viewModel!!.toggleRowSelection(validSelectionList)
        }
    }

    /**
     * Mirrors onSelectionAdded with selected set to false. When the occurrence path is empty, the
     * selection id is used instead, so a removed selection without a path can still be matched.
     */
    @Subscribe
    fun onSelectionRemoved(e: BTSelectionRemovedEvent) {
        val validSelectionList = ArrayList<BTTableRowSelectionModel>()
        var occurrencePath = if(!TextUtils.isEmpty(e.selection.occurrencePath)) {
            e.selection.occurrencePath
        } else {
            e.selection.selectionId
        }
        if(e.selection.featureType == BTFullFeatureType.ROOT.featureTypeName || e.selection.type == BTSelection.BTSelectionType.Root){
            val updatedSet = updateSelectionsPPS("assemblyRoot",false  )
            if(updatedSet != null) {
                validSelectionList.addAll(updatedSet)
            }
        }else{
            if(e.selection.isParametricPartStudio && !TextUtils.isEmpty(occurrencePath)) {
                val updatedSet =
                    updateSelectionsPPS(occurrencePath, false)
                if(updatedSet != null) {
                    validSelectionList.addAll(updatedSet)
                }
            } else if(!TextUtils.isEmpty(occurrencePath)) {
                val updatedSet =
                    updateSelection(occurrencePath, false)
                if(updatedSet != null) {
                    validSelectionList.addAll(updatedSet)
                }
            }
        }

        if(validSelectionList.size > 0) {
            viewModel!!.toggleRowSelection(validSelectionList)
        }
    }

    /**
     * Each call returns a list created within the call, which callers copy into their own
     * accumulating list.
     */
    fun updateSelectionsPPS(occurrencePath: String, selected: Boolean): ArrayList<BTTableRowSelectionModel> {
        val selectedIdList = ArrayList<BTTableRowSelectionModel>()
        return selectedIdList
    }


    fun updateSelection(occurrencePath: String, selected: Boolean): ArrayList<BTTableRowSelectionModel> {
        val selectedIdList = ArrayList<BTTableRowSelectionModel>()

        return selectedIdList
    }

    /**
     * Collects added and then deleted selections into a single list and toggles the view model
     * once. The event and both of its lists must be non-null, because the !! after each size check
     * throws otherwise.
     */
    @Subscribe
    fun onSelectionsChanged(event: BTSelectionsReplacedEvent?) {
        val selectionList = ArrayList<BTTableRowSelectionModel>()

        val addedSelections = event?.addedSelections
        if (addedSelections?.size!! > 0) {
            for (addedSelection in addedSelections!!) {
                if(addedSelection.featureType == BTFullFeatureType.ROOT.featureTypeName || addedSelection.type == BTSelection.BTSelectionType.Root){
                    val updatedSet = updateSelectionsPPS("assemblyRoot",true)
                    if(updatedSet != null) {
                        selectionList.addAll(updatedSet)
                    }
                }else {
                    if (addedSelection.isParametricPartStudio && !TextUtils.isEmpty(addedSelection.occurrencePath)) {
                        val occurrencePath = addedSelection.occurrencePath
                        val updatedSet = updateSelectionsPPS(occurrencePath, true)
                        if(updatedSet != null) {
                            selectionList.addAll(updatedSet)
                        }
                    } else if (!TextUtils.isEmpty(addedSelection.occurrencePath)) {
                        val occurrencePath = addedSelection.occurrencePath
                        val updatedSet = updateSelection(occurrencePath, true)
                        if(updatedSet != null) {
                            selectionList.addAll(updatedSet)
                        }
                    }
                }
            }
        }
        val deletedSelections = event?.deletedSelections
        if (deletedSelections?.size!! > 0) {
            for (deletedSelection in deletedSelections!!) {
                // Some selections may not have an occurrence path
                val occurrencePath =
                    if (!TextUtils.isEmpty(deletedSelection.occurrencePath)) deletedSelection.occurrencePath else deletedSelection.selectionId
                if(deletedSelection.featureType == BTFullFeatureType.ROOT.featureTypeName || deletedSelection.type == BTSelection.BTSelectionType.Root){
                    val updatedSet = updateSelectionsPPS("assemblyRoot",false  )
                    if(updatedSet != null) {
                        selectionList.addAll(updatedSet)
                    }
                }else {
                    if (deletedSelection.isParametricPartStudio && !TextUtils.isEmpty(occurrencePath)) {
                        val updatedSet =
                            updateSelectionsPPS(occurrencePath, false)
                        if(updatedSet != null) {
                            selectionList.addAll(updatedSet)
                        }
                    } else if (!TextUtils.isEmpty(occurrencePath)) {
                        val updatedSet =
                            updateSelection(occurrencePath, false)
                        if(updatedSet != null) {
                            selectionList.addAll(updatedSet)
                        }
                    }
                }
            }
        }
        if(selectionList.size > 0) {
            viewModel!!.toggleRowSelection(selectionList)
        }
    }

    /**
     * Returns to the first segment, closes any open cell and resets the view model's table state.
     */
    fun resetTable(){
        selectedSegmentIndex = 0
        removeCellSelection()
        viewModel?.resetTable()
    }

    companion object {
        val TAG = "BTDocumentInfoPanelConfigurationTableFragment"

        /**
         * Creates the fragment for the currently active element and stores the "is_in_document"
         * flag in its arguments.
         */
        fun getInstance(isInDocumentActivity: Boolean): BTDocumentInfoPanelConfigurationTableFragment {
            val args = Bundle()
            args.putBoolean("is_in_document", isInDocumentActivity)

            val documentInfoPanelBillOfMaterialTableFragment =
                BTDocumentInfoPanelConfigurationTableFragment(BTModelService.getActiveElementId())
            documentInfoPanelBillOfMaterialTableFragment.arguments = args

            return documentInfoPanelBillOfMaterialTableFragment
        }
    }
}
