/*
 * Holds the restore dialog's state as flows for a Compose UI. On creation it emits a one-shot
 * event asking the collector to load restore data, and setData then sorts the incoming tab changes
 * and switches the state from LOADING to LOADED. Each tab changed on the target gets a strategy in
 * two maps, one per dialog tab, and a count of REPLACE choices is kept per map by
 * setRestoreStrategy. The remaining helpers turn branch status names and strategies into string
 * and drawable resources.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.viewModel

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTRestoreChanges
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTRestoreDialogModel
import com.ixbetor.serialize.document.gen.GBTElementBranchStatus
import com.pelratia.app.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BTRestoreDialogViewModel : ViewModel() {

    private val _triggerApiEvent: MutableSharedFlow<Unit> = MutableSharedFlow()
    val triggerApiEvent: SharedFlow<Unit> = _triggerApiEvent

    init {
        // Signals once on creation that the restore data should be requested
        viewModelScope.launch {
            // The shared flow has no replay and no buffer, so this value reaches only collectors
            // already subscribed when it runs and is otherwise dropped.
            _triggerApiEvent.emit(Unit)
        }
    }

    private val _tabsHavingChanges: MutableStateFlow<List<BTRestoreChanges>> = MutableStateFlow(listOf())
    val tabsHavingChanges_: StateFlow<List<BTRestoreChanges>>
        get() = _tabsHavingChanges

    private val _tabsHavingNoChanges: MutableStateFlow<List<BTRestoreChanges>> = MutableStateFlow(listOf())
    val tabsHavingNoChanges_: StateFlow<List<BTRestoreChanges>>
        get() = _tabsHavingNoChanges

    /**
     * Stays LOADING until setData receives non-null changes or setDialogState is called.
     */
    private val _dialogState: MutableStateFlow<RestoreDialogState> = MutableStateFlow(RestoreDialogState.LOADING)
    val dialogState_: StateFlow<RestoreDialogState> = _dialogState

    private val _sourceMicroversionId: MutableStateFlow<String> = MutableStateFlow("")
    val sourceMicroversionId_: StateFlow<String>
        get() = _sourceMicroversionId


    private val _targetMicroversionId: MutableStateFlow<String> = MutableStateFlow("")
    val targetMicroversionId_: StateFlow<String>
        get() = _targetMicroversionId


    private val _targetNodeName: MutableStateFlow<String> = MutableStateFlow("")
    val targetNodeName_: StateFlow<String>
        get() = _targetNodeName


    private val _sourceNodeName: MutableStateFlow<String> = MutableStateFlow("")
    val sourceNodeName_: StateFlow<String>
        get() = _sourceNodeName

    /**
     * The map is a Compose snapshot map edited in place, so the flow keeps the same reference and
     * does not re-emit; composables see edits by reading the map itself.
     */
    private val _keepTabRestoreStratergyMap: MutableStateFlow<MutableMap<String, RestoreStrategy>> =
        MutableStateFlow(mutableStateMapOf())
    val keepTabRestoreStratergyMap_: StateFlow<MutableMap<String, RestoreStrategy>>
        get() = _keepTabRestoreStratergyMap


    private val _replaceTabRestoreStratergyMap: MutableStateFlow<MutableMap<String, RestoreStrategy>> =
        MutableStateFlow(mutableStateMapOf())
    val replaceTabRestoreStratergyMap_: StateFlow<MutableMap<String, RestoreStrategy>>
        get() = _replaceTabRestoreStratergyMap


    private val _keepTabReplaceStrategyCount: MutableStateFlow<Int> =
        MutableStateFlow(0)
    val keepTabReplaceStrategyCount_: StateFlow<Int> = _keepTabReplaceStrategyCount


    private val _replaceTabReplaceStrategyCount: MutableStateFlow<Int> =
        MutableStateFlow(0)
    val replaceTabReplaceStrategyCount_: StateFlow<Int> = _replaceTabReplaceStrategyCount


    private val _sourceNodeColorIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    val sourceNodeColorIndex_: StateFlow<Int>
        get() = _sourceNodeColorIndex

    private val _targetNodeColorIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    val targetNodeColorIndex_: StateFlow<Int>
        get() = _targetNodeColorIndex


    var sourceType_ = "m"


    fun setData(restoreDialogModel: BTRestoreDialogModel?) {
        // A null model or null changes leaves every flow untouched and the state unchanged.
        if (restoreDialogModel?.changes == null) return
        classifyChanges(restoreDialogModel.changes)

        _sourceMicroversionId.value = restoreDialogModel.sourceMicroversionId
        _targetMicroversionId.value = restoreDialogModel.targetMicroversionId

        setDialogState(RestoreDialogState.LOADED)
    }

    private fun classifyChanges(changes: List<BTRestoreChanges>) {

        val tabsWithChanges: MutableList<BTRestoreChanges> = mutableListOf()
        val tabsWithNoChanges: MutableList<BTRestoreChanges> = mutableListOf()

        // Example: three changes, two changed on the target and one deleted but unchanged there,
        // give two changed tabs, no unchanged tabs and a replace count of two.
        changes.forEach { change ->
            if (change.areChangesOnTarget()) {
                tabsWithChanges.add(change)
                // The keep map starts every changed tab at KEEP and the replace map at REPLACE, so
                // the keep counter stays at its current value here.
                _keepTabRestoreStratergyMap.value[change.elementId] = RestoreStrategy.KEEP
                _replaceTabRestoreStratergyMap.value[change.elementId] = RestoreStrategy.REPLACE

            } else if (!change.isElementDeleted()) {
                tabsWithNoChanges.add(change)
            }
        }
        _tabsHavingChanges.value = tabsWithChanges
        _tabsHavingNoChanges.value = tabsWithNoChanges

        // Every entry in the replace map was seeded REPLACE, so its size is the number of REPLACE
        // choices.
        _replaceTabReplaceStrategyCount.value = _replaceTabRestoreStratergyMap.value.size
    }

    fun setRestoreStrategy(
        elementId: String,
        strategy: RestoreStrategy,
        dialogSelectedTab: RestoreStrategy
    ) {

        // Both maps get the same strategy, and a counter moves only when its map's entry actually
        // changes. An id missing from a map reads as null, so it is added and the counter still
        // moves. Example: a tab at KEEP set to REPLACE raises the keep count by one and leaves the
        // replace count unchanged.
        if (_replaceTabRestoreStratergyMap.value[elementId] != strategy) {
            _replaceTabRestoreStratergyMap.value[elementId] = strategy
            _replaceTabReplaceStrategyCount.value +=
                if (strategy == RestoreStrategy.REPLACE) 1
                else -1
        }
        if (_keepTabRestoreStratergyMap.value[elementId] != strategy) {
            _keepTabRestoreStratergyMap.value[elementId] = strategy
            _keepTabReplaceStrategyCount.value +=
                if (strategy == RestoreStrategy.REPLACE) 1
                else -1
        }

    }

    fun setDialogState(state: RestoreDialogState) {
        _dialogState.value = state
    }

    fun setNodeNames(toNodeName: String, fromNodeName: String) {
        _targetNodeName.value = toNodeName
        _sourceNodeName.value = fromNodeName
    }

    fun setColorIndex(targetNodeColorIndex: Int, sourceNodeColorIndex: Int) {
        _targetNodeColorIndex.value = targetNodeColorIndex
        _sourceNodeColorIndex.value = sourceNodeColorIndex
    }

    fun getTargetStatusString(change: BTRestoreChanges): Int {
        // valueOf throws IllegalArgumentException if the status string is not a
        // GBTElementBranchStatus name.
        return getBranchStatusString(
            GBTElementBranchStatus.valueOf(
                change.targetElementStatus
            )
        )
    }

    private fun getBranchStatusString(branchStatus: GBTElementBranchStatus): Int {
        // Any status other than CREATED, DELETED or EDITS shows the no-changes text.
        return when (branchStatus) {
            GBTElementBranchStatus.CREATED -> R.string.new_tab
            GBTElementBranchStatus.DELETED -> R.string.deleted_tab
            GBTElementBranchStatus.EDITS -> R.string.edited
            else -> R.string.no_changes
        }
    }

    fun shouldShowDiscardedTabWarning(
        targetElementStatus: String,
        strategy: RestoreStrategy
    ): Boolean {
        // Also throws for an unknown status name.
        val status =  GBTElementBranchStatus.valueOf(targetElementStatus)
        // True only for REPLACE with a CREATED status or KEEP with a DELETED status.
        return if (strategy == RestoreStrategy.REPLACE) {
            status == GBTElementBranchStatus.CREATED
        } else {
            status == GBTElementBranchStatus.DELETED
        }

    }

    fun getTargetStatusIcon(
        change: BTRestoreChanges,
        strategy: RestoreStrategy
    ): Int {
        // The icon depends only on the strategy: a red cross for REPLACE, a green check for KEEP.
        return if (strategy == RestoreStrategy.REPLACE) {
            R.drawable.dark_red_cross
        } else {
            R.drawable.ic_greencheck
        }
    }


    enum class RestoreDialogState {
        LOADING,
        LOADED,
        FAILED_TO_LOAD
    }

    enum class RestoreStrategy {
        KEEP, REPLACE
    }


}
