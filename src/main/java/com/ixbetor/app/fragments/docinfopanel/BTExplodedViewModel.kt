/*
 * Holds the exploded-view panel state as StateFlows for a Compose UI: the explosions read from the
 * assembly model, the active explosion with its activation state, one roll-to menu entry per step,
 * and maps for selected occurrences, selected and partially selected steps, and expanded
 * explosions. assemblyModel is lateinit, so it must be set before updateExplodedViewsList runs.
 * Activating an explosion rebuilds the roll-to menu from the position of its rollback bar step.
 * Updates assign a new list to the flow value so that collectors see a change.
 */
package com.ixbetor.app.fragments.docinfopanel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import com.ixbetor.app.interfaces.BTWebSocketDelegate
import com.ixbetor.app.models.elements.BTAssemblyModel
import com.ixbetor.serialize.assembly.BTExplosion
import com.ixbetor.serialize.assembly.BTExplosionStepFeature
import com.ixbetor.serialize.ui.assembly.BTUiGetExplodedViewInitialTransformsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BTExplodedViewModel : ViewModel() {
    private val _explosionsList : MutableStateFlow<List<BTExplosion>> = MutableStateFlow(mutableStateListOf<BTExplosion>())
    val explosionsFlow: StateFlow<List<BTExplosion>> = _explosionsList
    //This activeExplodedView will help us to know current active exploded view of current assembly design tab
    private val _activeExplodedView: MutableStateFlow<ExplodedView> =
        MutableStateFlow(ExplodedView())
    val activeExplodedView: StateFlow<ExplodedView> = _activeExplodedView

    private val _rollToStepListState : MutableStateFlow<List<StepMenuType>> = MutableStateFlow(mutableStateListOf<StepMenuType>())
    val stepMenuProperty: StateFlow<List<StepMenuType>> = _rollToStepListState

    private val _selectedOccurrenceIdsMap: MutableStateFlow<SnapshotStateMap<String, BTSelectedOccurrenceState>> =
        MutableStateFlow(mutableStateMapOf())
    val selectedOccurrenceIdsMap: StateFlow<MutableMap<String, BTSelectedOccurrenceState>> =
        _selectedOccurrenceIdsMap

    private val _selectedStepsMap = MutableStateFlow<MutableMap<String,Boolean>>(mutableStateMapOf())
    val selectedStepsMap:StateFlow<MutableMap<String,Boolean>> = _selectedStepsMap

    private val _partailSelectedStepsMap = MutableStateFlow<MutableMap<String,Int>>(mutableStateMapOf())
    val partailSelectedStepsMap:StateFlow<MutableMap<String,Int>> = _partailSelectedStepsMap

    private val _expandEsplosionMap = MutableStateFlow<MutableMap<String,Boolean>>(mutableStateMapOf())
    val expandEsplosionMap: StateFlow<MutableMap<String, Boolean>> = _expandEsplosionMap

    var transformResponse: BTUiGetExplodedViewInitialTransformsResponse? = null
    lateinit var assemblyModel: BTAssemblyModel
    lateinit var socketDelegate: BTWebSocketDelegate

    /**
     * A targetStepId is returned only when the explosion has a rollback bar step. Otherwise, with
     * the bar at index 0 the explosion's own featureId is returned, with the bar at index 2 the
     * featureId of step 1 is returned, and with no bar the result is null.
     */
    fun getLastExplodeFeatureIdBeforeRollbackBar(explosion:BTExplosion,targetStepId : String? = null):String?{
        val rollBarIndex = explosion.explodeSteps.indexOfFirst {
            getExplosionStepType(it) == BTExplosionType.ROLLBACK_BAR
        }
        if(targetStepId != null && rollBarIndex != -1) {
            return targetStepId
        }
        if(rollBarIndex == 0){
            return explosion.featureId
        }else if(rollBarIndex > 0){
            return explosion.explodeSteps[rollBarIndex - 1].featureId
        } else{
            return null
        }
    }

    fun updateExplodedViewsList(){
        if (assemblyModel.assemblyDefinition != null && assemblyModel.assemblyDefinition.auxiliaryData != null) {
            _explosionsList.value = assemblyModel.assemblyDefinition?.auxiliaryData?.explosions?.toMutableStateList()!!
        }
    }

    fun updateExplodeSteps(updateExplosion:BTExplosion, explodeSteps : List<BTExplosionStepFeature>){
        // Finds the explosion by featureId in the current list and sets the steps on that existing
        // object. It then publishes a fresh copy of the list as the new flow value.
        val explodedViewsList = _explosionsList.value.toMutableList()
        val index = explodedViewsList.indexOfFirst { it.featureId == updateExplosion.featureId }
        explodedViewsList[index].explodeSteps = explodeSteps
        _explosionsList.value = explodedViewsList.toMutableList()
    }

    /**
     * INACTIVE resets to the default ExplodedView. ACTIVE stores the explosion and rebuilds the
     * roll-to menu, so activatedExplosion must be non-null in that case. Any other state is stored
     * as LOADING with the given explosion.
     */
    fun updateActivatedExplodedViewState(explodedViewState: ExplodedViewState, activatedExplosion: BTExplosion? = null) {
        if (explodedViewState == ExplodedViewState.INACTIVE) {
            _activeExplodedView.value = ExplodedView()
        } else if (explodedViewState == ExplodedViewState.ACTIVE) {
            _activeExplodedView.value = ExplodedView(explodedViewState, activatedExplosion)
            fillRollToStepListForExplosion(activatedExplosion!!)
        } else {
            _activeExplodedView.value = ExplodedView(ExplodedViewState.LOADING, activatedExplosion)
        }
    }

    /**
     * Builds one StepMenuType of three flags per step, chosen by the rollback bar index. For
     * example, with 4 steps and the bar at index 3 (the last step), step 2 gets (true, false,
     * false) and the others get (true, true, false). With the bar at index 1, step 0 gets (true,
     * false, true) and the others get (true, true, true).
     */
    private fun fillRollToStepListForExplosion(activeExplosion: BTExplosion) {
        val rollStepList = arrayListOf<StepMenuType>()
        val index = getRollbackBarIndex(activeExplosion)
        for((ind,_) in activeExplosion.explodeSteps.withIndex()){
            // Index 0 covers both a bar on the first step and no bar at all, and gives (false,
            // true, true) for every step.
            if(index == 0){
                rollStepList.add(StepMenuType(false, true, true))
            }else if(index == activeExplosion.explodeSteps.size - 1  ){
                if(ind == index - 1){
                    rollStepList.add(StepMenuType(true, false, false))
                }else{
                    rollStepList.add(StepMenuType(true, true, false))
                }
            }else{
                if(ind == index - 1){
                    rollStepList.add(StepMenuType(true, false, true))
                }else{
                    rollStepList.add(StepMenuType(true, true, true))
                }
            }
        }
        _rollToStepListState.value = rollStepList.toMutableList()
    }

    // Returns 0 when the explosion has no rollback bar step
    fun getRollbackBarIndex(explosion: BTExplosion) : Int{
        // Returns the first matching step index, so any later rollback bar steps are ignored.
        explosion.explodeSteps.forEachIndexed { index, step ->
            if (getExplosionStepType(step) == BTExplosionType.ROLLBACK_BAR) {
                return index
            }
        }
        return 0
    }
}
