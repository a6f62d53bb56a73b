/*
 * Runs the exploded-view panel of an assembly. It gives the assembly model and the socket delegate
 * to a view model, shows a Compose list, and reacts to bus events. Activating an explosion moves
 * the view model state from LOADING to ACTIVE, or back to INACTIVE. It asks the server over the
 * websocket for initial transforms, passes them to the GL surface view and posts banner toggle
 * events. After each computed-data change it reloads the list and activates the active or pending
 * explosion again. Step taps and 3D selection events are kept in step through counts held in view
 * model maps, and bus handlers only run between onStart and onStop.
 */
package com.ixbetor.app.fragments.docinfopanel

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.BTExplodeBannerDoneEvent
import com.ixbetor.app.events.BTExplodedBannerToggleEvent
import com.ixbetor.app.events.BTRemoveSlectionOnDoubleTap
import com.ixbetor.app.events.BTSelectionsReplacedEvent
import com.ixbetor.app.events.BTToggleExplodedViewSelection
import com.ixbetor.app.events.ComputedDataChangedEvent
import com.ixbetor.app.fragments.BTAssemblyFragment
import com.ixbetor.app.graphics.BTGLSurfaceView
import com.ixbetor.app.services.BTModelService
import com.ixbetor.app.services.BTWebsocketCallback
import com.ixbetor.app.utils.BTSelectionManager
import com.ixbetor.serialize.assembly.BTExplosion
import com.ixbetor.serialize.assembly.BTExplosionStepFeature
import com.ixbetor.serialize.assembly.BTFeatureReference
import com.ixbetor.serialize.assembly.BTOccurrence
import com.ixbetor.serialize.assembly.gen.GBTExplosionStepFeatureComputedData
import com.ixbetor.serialize.bsedit.BTMParameter
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderAuxiliaryFeatures
import com.ixbetor.serialize.ui.assembly.BTUiGetExplodedViewInitialTransforms
import com.ixbetor.serialize.ui.assembly.BTUiGetExplodedViewInitialTransformsResponse
import com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption
import com.ixbetor.serialize.util.BTSerializableMessage
import com.pelratia.app.R
import com.squareup.otto.Subscribe

/**
 * Implements ExplodedViewDelegate, so its activation, rollback and step-selection entry points can
 * be called by the Compose container and by ExplodedViewsDialogFragment, both of which receive
 * this fragment and its view model.
 */
class BTDocumentInfoPanelExplodedViewsFragment : BTDocumentInfoPanelBaseFragment(), ExplodedViewDelegate {

    //view model
    val viewModel: BTExplodedViewModel by viewModels()

    //explosion id that was waiting to be activated
    private var explosionId : String? = null

    //flag used to delay the explosion to be activated until recomputation is done and explosion feature is available
    private var isActivateExplosionInProgress = false

    //dialog fragment for the active explosion
    private var explodedViewsDialogFragment : ExplodedViewsDialogFragment? = null

    companion object {
        val TAG = "BTDocumentInfoPanelExplodedViewsFragment"

        /**
         * The argument bundle stays empty; nothing in this class reads arguments.
         */
        fun getInstance(): BTDocumentInfoPanelExplodedViewsFragment {
            val args = Bundle()
            val fragment = BTDocumentInfoPanelExplodedViewsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Because registration is tied to onStart/onStop, the @Subscribe handlers below receive
        // events only while the fragment is started.
        BTApplication.bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        BTApplication.bus.unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Only an assembly element gets the Compose list. For any other element an empty
        // FrameLayout is returned, and the view model's assembly model and socket delegate are not
        // set here.
        return if (getAssemblyFragment() != null) {
            // Both values must be in the view model before any activation, because
            // activateExplosion and reorderExplosionFeatures send their requests through
            // socketDelegate and read the assembly definition from assemblyModel.
            viewModel.assemblyModel = getAssemblyFragment()?.model!!
            /**
             * The socket delegate is the current assembly element fragment.
             */
            viewModel.socketDelegate =
                (activity as BTDocumentActivity).currentElementFragment as BTAssemblyFragment

            // The list is loaded once here; onComputedDataUpdated loads it again after every
            // recomputation.
            viewModel.updateExplodedViewsList()
            ComposeView(requireContext()).apply {
                setContent { ExplodedViewContainer(viewModel, this@BTDocumentInfoPanelExplodedViewsFragment) }
            }
        } else {
            FrameLayout(requireContext()).apply {

            }
        }
    }

    /**
     * Both helpers return null when the host is not a BTDocumentActivity, or when the current
     * element is not an assembly, so callers use ?. and skip that step.
     */
    private fun surfaceView(): BTGLSurfaceView? {
        return (activity as? BTDocumentActivity)?.glSurfaceView
    }

    private fun getAssemblyFragment(): BTAssemblyFragment? {
        return (activity as? BTDocumentActivity)?.currentElementFragment as? BTAssemblyFragment?
    }

    /**
     * Leaving the banner resets every part of the exploded state: the view model goes INACTIVE,
     * the surface drops the explosion, a null banner event is posted and the explode editor is
     * closed.
     */
    @Subscribe
    fun onExplodeBannerDoneEvent(explodeBannerDoneEvent : BTExplodeBannerDoneEvent?) {
        viewModel.updateActivatedExplodedViewState(ExplodedViewState.INACTIVE)
        surfaceView()?.deactivateActiveExplosion()
        BTApplication.bus.post(BTExplodedBannerToggleEvent(null))
        getAssemblyFragment()?.closeEditor() // Close Explode Feature Panel
    }

    /**
     * The explosion is looked up again by feature id in the fresh auxiliary data, because the
     * BTExplosion held before the recompute may be out of date or may have been deleted.
     */
    @Subscribe
    fun onComputedDataUpdated(message : ComputedDataChangedEvent) {

        viewModel.updateExplodedViewsList()

        // update the explosion for the banner after recomputation is done
        if (viewModel.activeExplodedView.value.activationState == ExplodedViewState.ACTIVE || (isActivateExplosionInProgress && explosionId != null)) {

            val explosion: BTExplosion? = if (isActivateExplosionInProgress)
                viewModel.assemblyModel.assemblyDefinition!!.auxiliaryData.explosions.firstOrNull { explosion -> explosion.featureId.equals(explosionId) }
            else
                viewModel.assemblyModel.assemblyDefinition!!.auxiliaryData.explosions.firstOrNull { explosion -> explosion.featureId.equals(viewModel.activeExplodedView.value.activeExplosion!!.featureId) }
            // The pending request is used up whether or not a matching explosion was found, so it
            // is tried only once.
            isActivateExplosionInProgress = false
            explosionId = null
            BTApplication.bus.post(
                BTExplodedBannerToggleEvent(
                    explosion,
                    false
                )
            )

            // the explosion no longer exists: leave the exploded view
            if(explosion == null) {
                getAssemblyFragment()?.closeEditor() // Close Explode Feature Panel
                viewModel.updateActivatedExplodedViewState(ExplodedViewState.INACTIVE)
                surfaceView()?.deactivateActiveExplosion()
            } else {
                explodedViewsDialogFragment?.setExplosion(explosion)
                // Setting LOADING first means the same-explosion shortcut in activateExplosion,
                // which needs ACTIVE, does not apply. Fresh transforms are therefore always
                // requested after a recompute, and the state only becomes ACTIVE in the completion
                // callback.
                viewModel.updateActivatedExplodedViewState(ExplodedViewState.LOADING, explosion)
                activateExplosion(explosion, viewModel.getLastExplodeFeatureIdBeforeRollbackBar(explosion), false, {
                    viewModel.updateActivatedExplodedViewState(ExplodedViewState.ACTIVE, explosion)
                })
            }
        }
    }

    fun isExplodedViewActive(): Boolean {
        return viewModel.activeExplodedView.value.activationState == ExplodedViewState.ACTIVE
    }

    fun isExplodedViewInactive(): Boolean {
        return viewModel.activeExplodedView.value.activationState == ExplodedViewState.INACTIVE
    }

    fun getActiveExplosion(): BTExplosion? {
        return viewModel.activeExplodedView.value.activeExplosion
    }

    /**
     * Example: if "F1" is in explosionsFlow, its entry in expandEsplosionMap is set to true and
     * activateExplodePressed runs. If no explosion has that id, the fallback below runs.
     */
    fun activateExplpsionUsingFeatureId(id: String) {
        for (explosion in viewModel.explosionsFlow.value) {
            if (TextUtils.equals(id, explosion.featureId)) {
                viewModel.expandEsplosionMap.value[explosion.featureId] = true
                activateExplodePressed(explosion)
                return
            }
        }
        // If the id is not in the current list, the active explosion is reactivated if there is
        // one, and a non-empty id is remembered and activated after the next
        // ComputedDataChangedEvent.
        getActiveExplosion()?.let {
            if (isExplodedViewActive()) {
                activateExplosion(it, viewModel.getLastExplodeFeatureIdBeforeRollbackBar(it), false, null)
            } else {
                activateExplodePressed(it)
            }
        }
        // An empty id never sets the pending flag. The next ComputedDataChangedEvent then only
        // refreshes an explosion that is already ACTIVE.
        if (!TextUtils.isEmpty(id)) {
            isActivateExplosionInProgress = true
            explosionId = id
        }
    }

    /**
     * onComplete runs only after the surface has been given transforms.
     * recreateExplodedViewOnChange forces a new server request even when the same explosion is
     * already active. lastExplodeFeatureId is passed on to the surface.
     */
    private fun activateExplosion(
        explosion: BTExplosion,
        lastExplodeFeatureId:String?,
        zoomToFitExplodedComponent:Boolean,
        onComplete: (() -> Unit)?,
        recreateExplodedViewOnChange : Boolean = false)
    {

        // Used only on the shortcut path. It reuses viewModel.transformResponse from an earlier
        // request instead of asking the server again.
        fun updateGLSurfaceView(explosion: BTExplosion) {
            // A null last feature id turns explodeViewActive off before the surface is activated
            // again.
            if (lastExplodeFeatureId == null) {
                surfaceView()?.explodeViewActive = false
            }
            // Clear highlights as we will be re-identifying
            clearSelectionForActiveExplosion()
            surfaceView()?.let {
                it.activateExplodeViewWithInitialTransforms(
                    explosion,
                    viewModel.transformResponse?.occurrenceTransforms,
                    viewModel.assemblyModel.assemblyDefinition?.computedData,
                    lastExplodeFeatureId,
                    zoomToFitExplodedComponent,
                    viewModel.assemblyModel.assemblyDefinition.currentConfiguration
                )
            }
            onComplete?.invoke()
        }

        // The shortcut applies only when the state is ACTIVE, the feature id is the same and no
        // rebuild is forced. Any other case, including LOADING, goes to the server.
        if (viewModel.activeExplodedView.value.activationState == ExplodedViewState.ACTIVE &&
            viewModel.activeExplodedView.value.activeExplosion != null && explosion.featureId == viewModel.activeExplodedView.value.activeExplosion!!.featureId
            && !recreateExplodedViewOnChange) {
            // Same exploded view is already active: reuse the cached initial transforms
            updateGLSurfaceView(explosion)
            return
        }

        // The request carries the active element id, the "to" end of the
        // microversion/configuration interval and the explosion's feature id.
        val explosionInfo = BTUiGetExplodedViewInitialTransforms()
        explosionInfo.elementId = BTModelService.getActiveElementId()
        explosionInfo.microversionAndConfiguration = viewModel.assemblyModel.assemblyDefinition.microversionIdAndConfigurationInterval?.to
        explosionInfo.explosionId = explosion.featureId
        // The same request object is posted on the bus before it is sent over the socket.
        BTApplication.bus.post(explosionInfo)
        viewModel.socketDelegate?.sendSocketMessage(explosionInfo, object : BTWebsocketCallback<BTUiGetExplodedViewInitialTransformsResponse>() {
            override fun onSuccess(t: BTUiGetExplodedViewInitialTransformsResponse?) {
                super.onSuccess(t)

                // The response is stored even when it reports an error. The error branch sets the
                // state to INACTIVE, so the shortcut path will not reuse that response.
                viewModel.transformResponse = t

                // On any other error the surface is not activated and onComplete is not called, and
                // the exploded view is reset to inactive.
                if (viewModel.transformResponse?.errorEnum == GBTErrorStringEnum.NO_ERROR) {
                    surfaceView()?.let {
                        it.activateExplodeViewWithInitialTransforms(
                            explosion,
                            viewModel.transformResponse?.occurrenceTransforms,
                            viewModel.assemblyModel.assemblyDefinition?.computedData,
                            lastExplodeFeatureId,
                            zoomToFitExplodedComponent,
                            viewModel.assemblyModel.assemblyDefinition.currentConfiguration
                        )
                    }
                    onComplete?.invoke()
                } else {
                    viewModel.updateActivatedExplodedViewState(ExplodedViewState.INACTIVE)
                    surfaceView()?.deactivateActiveExplosion()
                    BTApplication.bus.post(BTExplodedBannerToggleEvent(null))
                }
            }

            // A failed call (error message or wrong reply type) resets the exploded view the same way.
            override fun onError() {
                super.onError()
                viewModel.updateActivatedExplodedViewState(ExplodedViewState.INACTIVE)
                surfaceView()?.deactivateActiveExplosion()
                BTApplication.bus.post(BTExplodedBannerToggleEvent(null))
            }
        })
    }

    /**
     * Does nothing unless an explosion is ACTIVE. Each id becomes a top-level feature reference,
     * and the target is named by nodeIdForFeatureFieldIndex, which is the active explosion's
     * feature id. The request is sent with a plain callback, so the reply is not acted on here.
     */
    private fun reorderExplosionFeatures(explFeatureIdsToMove : List<String>, stepIdBeforeOrAfterWhichFeaturesToBeMoved : String,
                                         restructureOption: GBTUiRestructureTargetOption, action: String) {

        if (viewModel.activeExplodedView.value.activationState != ExplodedViewState.ACTIVE) {
            return
        }
        val explosion : BTExplosion? = viewModel.activeExplodedView.value.activeExplosion

        val sourceFeatures: MutableList<BTFeatureReference?> = ArrayList<BTFeatureReference?>()
        for (explFeatureId in explFeatureIdsToMove) {
            sourceFeatures.add(makeTopLevelFeatureReference(explFeatureId))
        }

        val reorderFeatures = BTUiAssemblyReorderAuxiliaryFeatures()
        reorderFeatures.elementId = BTModelService.getActiveElementId()
        reorderFeatures.sourceFeatures = sourceFeatures
        reorderFeatures.targetFeature = makeTopLevelFeatureReference(stepIdBeforeOrAfterWhichFeaturesToBeMoved)
        reorderFeatures.targetOption = restructureOption
        reorderFeatures.featureFieldIndex = 11280384
        reorderFeatures.nodeIdForFeatureFieldIndex = explosion!!.featureId
        reorderFeatures.editDescription = action

        viewModel.socketDelegate?.sendSocketMessage(reorderFeatures, BTWebsocketCallback<BTSerializableMessage>())
    }

    /**
     * Builds a reference whose occurrence has an empty path list, alongside the given feature id.
     */
    private fun makeTopLevelFeatureReference(explodedStepId: String?): BTFeatureReference {
        val featureReference = BTFeatureReference()
        featureReference.featureId = explodedStepId
        featureReference.occurrence = BTOccurrence()
        featureReference.occurrence.path = emptyList()
        return featureReference
    }

    /**
     * Missing steps count as "at end". Example: with steps [A, B, R] and R the rollback bar, idx 2
     * equals lastIndex 2, so the result is true. For an empty list, indexOfFirst gives -1, which
     * equals lastIndex -1, so the result is also true.
     */
    private fun isRollbackBarAtEnd(explosion : BTExplosion) : Boolean {
        val explodeSteps = explosion.explodeSteps ?: return true

        // index of rollback bar and check if it is last in list
        val idx = explodeSteps.indexOfFirst {
            getExplosionStepType(it) == BTExplosionType.ROLLBACK_BAR
        }
        return idx == explodeSteps.lastIndex
    }

    /**
     * Does nothing until the assembly has computed data.
     */
    override fun activateExplodePressed(explosion: BTExplosion) {
        viewModel.assemblyModel.assemblyDefinition?.computedData?.let {

            // Switch to LOADING only when a different explosion is being activated
            var lastExplosionFeature: String? = null
            // Pressing the explosion that is already ACTIVE leaves the state ACTIVE and
            // lastExplosionFeature null.
            if (viewModel.activeExplodedView.value.activationState == ExplodedViewState.ACTIVE)
            {
                if (viewModel.activeExplodedView.value.activationState == ExplodedViewState.ACTIVE) {
                    if (viewModel.activeExplodedView.value.activeExplosion?.featureId
                        != explosion.featureId)
                    {
                        lastExplosionFeature = viewModel.getLastExplodeFeatureIdBeforeRollbackBar(explosion, null)
                        viewModel.updateActivatedExplodedViewState(ExplodedViewState.LOADING, explosion)
                    }
                }
            }
            else
            {
                lastExplosionFeature = viewModel.getLastExplodeFeatureIdBeforeRollbackBar(explosion, null)
                viewModel.updateActivatedExplodedViewState(ExplodedViewState.LOADING, explosion)
            }

            // Trace for pressing the active explosion: activateExplosion takes the shortcut and
            // then runs this callback with the state still ACTIVE. The else branch then sets
            // INACTIVE, so a second press turns the view off. A new explosion arrives here as
            // LOADING and becomes ACTIVE.
            activateExplosion(explosion, lastExplosionFeature, true, {
                when(viewModel.activeExplodedView.value.activationState) {
                    ExplodedViewState.INACTIVE,
                    ExplodedViewState.LOADING -> {
                        viewModel.updateActivatedExplodedViewState(ExplodedViewState.ACTIVE, explosion)
                        BTApplication.bus.post(
                            BTExplodedBannerToggleEvent(
                                explosion
                            )
                        )

                        // On phones (isTablet false), other editors and the info panel are closed
                        // and the explosion opens in an editor dialog. On tablets only the banner
                        // event is posted.
                        if (!BTApplication.getContext().resources.getBoolean(R.bool.isTablet))
                        {
                            (activity as BTDocumentActivity).closeOpenEditorsForExplodedView()
                            openExplodeDialog(explosion)
                            //On phones, close the info panel once the explode dialog is open
                            (activity as BTDocumentActivity).closeInfoPanel()
                        }
                    }
                    else -> {
                        viewModel.updateActivatedExplodedViewState(ExplodedViewState.INACTIVE)
                        surfaceView()?.deactivateActiveExplosion()
                        BTApplication.bus.post(BTExplodedBannerToggleEvent(null))

                        // On phones a fresh dialog fragment is kept for this explosion while the
                        // explode editor is closed.
                        if (!BTApplication.getContext().resources.getBoolean(R.bool.isTablet))
                        {
                            // keep a dialog fragment instance for the explosion
                            explodedViewsDialogFragment = ExplodedViewsDialogFragment(viewModel, this, explosion, this)
                            getAssemblyFragment()?.closeEditor() // Close Explode Feature Panel
                        }
                    }
                }
            })
        }
    }

    /**
     * A null explosion is ignored. The stored dialog fragment is replaced, so later setExplosion
     * calls from onComputedDataUpdated reach the dialog that is open.
     */
    fun openExplodeDialog(explosion: BTExplosion?){
        explosion ?: return

        explodedViewsDialogFragment = ExplodedViewsDialogFragment(viewModel, this, explosion, this)
        getAssemblyFragment()?.openEditor(explodedViewsDialogFragment)
    }

    /**
     * Example: steps [A, R, B, C], rolling to C. R is removed, giving [A, B, C]. C is at index 2,
     * so R goes to index 3, giving [A, B, C, R]. The reorder then sends R AFTER C. Rolling to the
     * start gives [R, A, B, C] and sends R BEFORE explodeSteps[1], which is A.
     */
    override fun rollToStep(explosionStep: BTExplosionStepFeature, rollToStart: Boolean)
    {
        val explodedView = viewModel.activeExplodedView.value
        if (explodedView.activationState != ExplodedViewState.ACTIVE) {
            return
        }
        explodedView.activeExplosion ?: return

        val explodeSteps = explodedView.activeExplosion!!.explodeSteps ?: return

        // index of rollback bar
        val index = explodeSteps.indexOfFirst {
            getExplosionStepType(it) == BTExplosionType.ROLLBACK_BAR
        }

        // move roll back bar
        val rollBackBar = explodeSteps.removeAt(index)

        if(!rollToStart) {
            val currentStepIdx = explodeSteps.indexOfFirst { it.featureId == explosionStep?.featureId }

            // A step that is not in the list puts the bar at the end.
            if(currentStepIdx == -1) {
                explodeSteps.add(rollBackBar)
            } else {
                explodeSteps.add(currentStepIdx + 1, rollBackBar)
            }
        } else {
            // rollBar restored to start
            explodeSteps.add(0, rollBackBar)
        }

        // The local list is updated before the reorder request is sent, and is not rolled back by
        // anything here.
        viewModel.updateExplodeSteps(explodedView.activeExplosion!!, explodeSteps)

        // last explode step before the rollback bar
        val lastExplodeFeatureId = viewModel.getLastExplodeFeatureIdBeforeRollbackBar(explodedView.activeExplosion!!, null)

        // Reorder in the back end
        // move rollback back based on feature id
        if(rollToStart) {
            val nextStep = explodeSteps[1]
            reorderExplosionFeatures(listOf(rollBackBar.featureId), nextStep.featureId, GBTUiRestructureTargetOption.BEFORE, "Reorder: Rollback bar")
        } else {
            reorderExplosionFeatures(listOf(rollBackBar.featureId), lastExplodeFeatureId!!, GBTUiRestructureTargetOption.AFTER, "Reorder: Rollback bar")
        }
    }

    /**
     * Example: steps S1 and S2 both move path P. Selecting S1 sets P's count to 1 while P is
     * unhighlighted, so P is highlighted and added. Selecting S2 raises the count to 2 with no
     * change in the selection. Deselecting S1 gives 1, still highlighted, so nothing changes.
     * Deselecting S2 gives 0, so P is removed.
     */
    override fun onExplodeStepSelection(step: BTExplosionStepFeature) {
        // A missing entry counts as unselected, so the first tap on a step selects it.
        val isSelected = viewModel.selectedStepsMap.value[step.featureId] != true
        viewModel.selectedStepsMap.value[step.featureId] = isSelected
        val isSelectedLocal: Boolean = viewModel.selectedStepsMap.value[step.featureId]!!

        for(occurance in getOccurencesForExplodeStep(step)) {
            for(path in occurance.path) {
                if(viewModel.selectedOccurrenceIdsMap.value.containsKey(path)) {
                    var selectionCount = viewModel.selectedOccurrenceIdsMap.value[path]?.count!!
                    val isHighlighted = viewModel.selectedOccurrenceIdsMap.value[path]?.isHighlighted
                    if (isSelectedLocal) {
                        viewModel.selectedOccurrenceIdsMap.value[path] =
                            BTSelectedOccurrenceState(
                                ++selectionCount,
                                isHighlighted!!
                            )
                    } else {
                        viewModel.selectedOccurrenceIdsMap.value[path] =
                            BTSelectedOccurrenceState(
                                --selectionCount, isHighlighted!!
                            )
                    }
                } else {
                    // A deselect for a path not in the map leaves the map unchanged, so counts are
                    // only created on select.
                    if(isSelectedLocal) {
                        viewModel.selectedOccurrenceIdsMap.value[path] = BTSelectedOccurrenceState(1, false)
                    }
                }
            }
        }

        // Every entry in the map is checked, not only the paths of this step. Whether a match is
        // added or removed depends on the direction of the current tap.
        for(eachOccurance in viewModel.selectedOccurrenceIdsMap.value) {
            if (eachOccurance.value.count == 1 && !eachOccurance.value.isHighlighted || eachOccurance.value.count <=0 && eachOccurance.value.isHighlighted) {
                // add or remove occurences in the selection
                viewModel.selectedOccurrenceIdsMap.value[eachOccurance.key] =
                    BTSelectedOccurrenceState(
                        eachOccurance.value.count,
                        !eachOccurance.value.isHighlighted
                    )

                val selection = BTSelectionManager.createSelectionForExplodeOccurrence(eachOccurance.key)
                if(isSelectedLocal) {
                    BTSelectionManager.addSelection(selection)
                } else {
                    BTSelectionManager.removeSelection(selection)
                }
            }
        }
    }

    /**
     * The rollback bar has no occurrences. Any other step reads the computed data under its nodeId
     * as GBTExplosionStepFeatureComputedData, and each occurrence transform becomes one
     * BTOccurrence carrying its occurrencePaths.
     */
    private fun getOccurencesForExplodeStep(explodeStep: BTExplosionStepFeature): List<BTOccurrence> {

        if (getExplosionStepType(explodeStep) == BTExplosionType.ROLLBACK_BAR) {
            return ArrayList()
        }

        val occurrences = ArrayList<BTOccurrence>()

        val computedData = viewModel.assemblyModel.assemblyDefinition.computedData.computedData.computedData[explodeStep.nodeId]
        val explodeStepComputedData = (computedData as GBTExplosionStepFeatureComputedData)
        val occurrenceTransforms = explodeStepComputedData.occurrenceTransforms
        for (transforms in occurrenceTransforms) {
            val occurrence = BTOccurrence()
            occurrence.path = transforms.occurrencePaths
            occurrences.add(occurrence)
        }

        return occurrences
    }

    /**
     * Returns the first parameter whose id matches, or null when none does.
     */
    private fun getParameter(paramName: String, explodeStep: BTExplosionStepFeature): BTMParameter? {
        for (parameter in explodeStep.parameters) {
            if (parameter.parameterId == paramName) {
                return parameter
            }
        }
        return null
    }

    /**
     * Clears all three view model maps; the selection manager is not called here.
     */
    @Subscribe
    fun onSelectionCleared(removeSlectionOnDoubleTap: BTRemoveSlectionOnDoubleTap?) {
        viewModel.selectedOccurrenceIdsMap.value.clear()
        viewModel.selectedStepsMap.value.clear()
        viewModel.partailSelectedStepsMap.value.clear()
    }

    @Subscribe
    fun onSelectionsChanged(e: BTSelectionsReplacedEvent) {
        // Changes are handled only when the event asks for them to be handled in this editor, or
        // when the activity is following.
        if (!e.shouldProcessChangedSelectionsInQLVEditor() && !(activity as BTDocumentActivity).isFollowing) {
            return
        }

        // process deleted selections
        for (deletedSelection in e.deletedSelections) {
            handleSelection(false, deletedSelection.occurrencePath)
        }
        // process added selections
        for (addedSelection in e.addedSelections) {
            handleSelection(true, addedSelection.occurrencePath)
        }
    }

    @Subscribe
    fun toggleSelection(event: BTToggleExplodedViewSelection) {
        handleSelection(event.isAdd, event.selection?.occurrencePath)
    }

    /**
     * Example: if path P is moved by steps S1 and S3, adding P raises both steps' counts in
     * partailSelectedStepsMap by one. Each matching occurrence path in a step counts separately.
     */
    fun handleSelection(isAdd : Boolean, occurancePath: String?) {

        // Ignored unless an explosion is ACTIVE and a path is given.
        if (!isExplodedViewActive()) {
            return
        }

        getActiveExplosion() ?: return
        if (occurancePath == null ) {
            return
        }

        val explodeSteps: List<BTExplosionStepFeature>? = getActiveExplosion()?.explodeSteps
        explodeSteps?.let {
            for (eachStep in explodeSteps) {
                val occurances = getOccurencesForExplodeStep(eachStep)
                for (eachOccurance in occurances) {
                    for (path in eachOccurance.path) {
                        if (TextUtils.equals(path, occurancePath)) {

                            var selectionCount: Int = viewModel.partailSelectedStepsMap.value.get(eachStep.featureId) ?: 0
                            if (isAdd) {
                                selectionCount++
                            } else {
                                // prevent negative counts
                                if (selectionCount > 0) selectionCount--
                            }
                            viewModel.partailSelectedStepsMap.value[eachStep.featureId] = selectionCount
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks every step of the active explosion as unselected and clears the per-occurrence counts.
     * With no active explosion, or no steps, selectedOccurrenceIdsMap is left as it is, while
     * partailSelectedStepsMap is cleared in every case.
     */
    fun clearSelectionForActiveExplosion() {

        val explodeSteps: List<BTExplosionStepFeature>? = getActiveExplosion()?.explodeSteps
        explodeSteps?.let {
            for (eachStep in explodeSteps) {

                viewModel.selectedOccurrenceIdsMap.value.clear()
                viewModel.selectedStepsMap.value[eachStep.featureId] = false
            }
        }

        viewModel.partailSelectedStepsMap.value.clear()
    }

}
