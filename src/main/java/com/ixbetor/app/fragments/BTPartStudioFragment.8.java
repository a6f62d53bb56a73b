package com.ixbetor.app.fragments;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.configuration.BTConfigurationSummaryAdapter;
import com.ixbetor.app.dialogs.RenameInContextFragment;
import com.ixbetor.app.events.BTResetOpenMenuNode;
import com.ixbetor.app.events.DeleteInContextClickEvent;
import com.ixbetor.app.events.RenameInContextClickEvent;
import com.ixbetor.app.events.UpdateElementInfoEvent;
import com.ixbetor.app.events.UpdateInContextClickEvent;
import com.ixbetor.app.fragments.editors.BTEditableMassProperties;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.fragments.editors.BTReferenceManager;
import com.ixbetor.app.fragments.editors.BTSketchEditor;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTInContextInfo;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.toolbar.BTToolbarSketchItem;
import com.ixbetor.app.tools.BTCenterpointArcTool;
import com.ixbetor.app.tools.BTEllipseTool;
import com.ixbetor.app.tools.BTInscribedPolygonTool;
import com.ixbetor.app.tools.BTSketchCircularPatternTool;
import com.ixbetor.app.tools.BTSketchLinearPatternTool;
import com.ixbetor.app.tools.BTSketchMirrorTool;
import com.ixbetor.app.tools.BTSlotTool;
import com.ixbetor.app.tools.BTSplinePointTool;
import com.ixbetor.app.tools.BTSplitEntityTool;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.ui.BTUiDeleteAssemblyContext;
import com.ixbetor.serialize.ui.BTUiUpdateInContextReferences;
import com.ixbetor.serialize.ui.BTUiUpdateInContextResponse;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Part studio screen: sketch tool shortcuts, part and feature visibility, isolate mode, deletion,
 * feature reordering and in-context assembly references. Most actions do nothing unless the
 * document is editable and not a publication.
 */
public class BTPartStudioFragment extends BTGraphicsElementFragment
        implements BTPartPropertiesEditor.PartPropertiesParent,
        BTActiveToolbarSketchItemProvider,
        BTIsolateFragment.BTIsolateListener {
    
    private BTFeatureModel openedMenuFeature_;
    private BTPartModel openedMenuPart_;
    private boolean enablePartOverflowMenu_ = true;

    private BTPartStudioModel model_;
    
    /**
     * Opens the split tool only when the document is editable, not a publication, and the active
     * feature is a sketch with a plane assigned. Otherwise it does nothing and gives no feedback.
     * The other sketch tool methods below follow the same rule.
     */
    public void splitSketch() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTSplitEntityTool.class));
                }
            }
        }
    }

    public void splineControlPoint() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTSplinePointTool.class));
                }
            }
        }
    }

    public void slot() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTSlotTool.class));
                }
            }
        }
    }

    public void mirrorSketch() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTSketchMirrorTool.class));
                }
            }
        }
    }

    public void linearPatternSketch() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTSketchLinearPatternTool.class));
                }
            }
        }
    }

    public void inscribedPolygon() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTInscribedPolygonTool.class));
                }
            }
        }
    }

    public void ellipse() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTEllipseTool.class));
                }
            }
        }
    }

    public void circularPatternSketch() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTSketchCircularPatternTool.class));
                }
            }
        }
    }

    public void centerPointArc() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTCenterpointArcTool.class));
                }
            }
        }
    }

    /**
     * Each selection is checked both as a part and as a feature, so one selection can add to both
     * lists. Only parts, sheets and wires can be shown or hidden as parts. Only planes, mate
     * connectors, default features and sketches can be shown or hidden as features. A message is
     * sent only for a list that is not empty.
     */
    private void hideShowSelectedParts(final boolean visibility) {
        List<BTPartModel> parts = new ArrayList<>();
        List<BTFeatureModel> features = new ArrayList<>();
        if (!BTSelectionManager.getSelections().isEmpty()) {
            for (final BTSelection currSelection : BTSelectionManager.getSelections()) {
                final BTPartModel partModel = model_.getPartListModel().findPartById(currSelection.getPartId());
                if (partModel != null && (partModel.isPart() || partModel.isSheet() || partModel.isWire())){
                    parts.add(partModel);
                }
                final BTFeatureModel featureModel = model_.findFeatureById(currSelection.getFirstFeatureId());
                if (featureModel != null && (featureModel.isPlane() || featureModel.isMateConnector() ||
                        featureModel.isDefaultFeature() || featureModel.isSketch())) {
                    features.add(featureModel);
                }
            }
        }
        if (!features.isEmpty()) {
            getElementService().sendSetFeaturesVisibilityMessage(features,
                    (visibility ? GBTBSFeatureVisibility.VISIBLE : GBTBSFeatureVisibility.HIDDEN));
        }
        if (!parts.isEmpty()) {
            getElementService().sendUpdatePartsVisibilityMessage(parts, visibility);
        }
    }

    // map of parts with their distance from the isolated parts
    private Map<String, Float> isolateDistanceMap_;
    /**
     * Maps an element reference id to the element name shown in the in-context labels. Filled
     * lazily in onUpdateElementInfoEvent.
     */
    private HashMap<String, String> assemblyElementIdToNamesMap_;
    private List<BTInContextInfo> inContextInfoList_;

    /**
     * The parts passed to showIsolateDialog. This list is cleared and refilled in place, never
     * replaced.
     */
    ArrayList<String> initiallyIsolatedParts_;
    /**
     * Starts as a separate copy of initiallyIsolatedParts_, so changing it leaves the initial list
     * alone.
     */
    ArrayList<String> currentIsolatedParts_;
    private List<String> partsSortedByDistance_;
    int isolateSliderPosition_;

    /**
     * Reuses the isolate fragment found by tag, resetting it to the new parts, so only one exists
     * in the container. Selections are cleared only when no selection filter is active.
     */
    public void showIsolateDialog(List<String> selectedParts) {
        setIsolatedParts(selectedParts);

        // Show the isolate dialog in its container
        FragmentManager fragManager = getChildFragmentManager();
        final FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
        Fragment isolateFragment = fragManager.findFragmentByTag("BTIsolateFragment");
        if (isolateFragment != null) {
            ((BTIsolateFragment) isolateFragment).reset(initiallyIsolatedParts_, false, 1, isolateSliderPosition_);
            fragmentTransaction.replace(com.pelratia.app.R.id.isolate_fragment_container, isolateFragment, "BTIsolateFragment");
        } else {
            fragmentTransaction.add(com.pelratia.app.R.id.isolate_fragment_container,
                    BTIsolateFragment.newInstance(initiallyIsolatedParts_, false, 1, isolateSliderPosition_), "BTIsolateFragment");
        }

        fragmentTransaction.commit();
        isShowingIsolateDialog_ = true;

        if (BTSelectionManager.getCurrentFilter() == null) {
            BTSelectionManager.clearSelectionsAndSubselections(getGlSurfaceView());
        }
    }

    /**
     * An empty list resets the slider to 0 and clears the distance data instead of asking the
     * surface view for distances. The graphics update runs in both cases.
     */
    private void setIsolatedParts(List<String> isolatedPartIds) {
        initiallyIsolatedParts_.clear();
        initiallyIsolatedParts_.addAll(isolatedPartIds);
        currentIsolatedParts_ = new ArrayList<String>(initiallyIsolatedParts_);

        if (isolatedPartIds.size() == 0) {
            isolateSliderPosition_ = 0;
            isolateDistanceMap_.clear();
            partsSortedByDistance_.clear();
        } else {
            // calculate the distance of each part from the currently isolated parts
            updateIsolateDistanceMap();
        }

        // update the graphics to render only the isolated parts
        updateIsolatedParts();
    }

    /**
     * Replaces the distance map with a new one from the surface view. The part ids are then sorted
     * by ascending distance, nearest first. For example, distances {a=3.0, b=0.5} give [b, a].
     */
    private void updateIsolateDistanceMap() {
        isolateDistanceMap_ = glSurfaceView_.getDistanceFromParts(currentIsolatedParts_);

        // create a list of partsSortedByDistance_ and sort them according isolateDistanceMap_
        partsSortedByDistance_ = new ArrayList<>(isolateDistanceMap_.keySet());

        Collections.sort(partsSortedByDistance_, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return isolateDistanceMap_.get(lhs).compareTo(isolateDistanceMap_.get(rhs));
            }
        });
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getIsolatedParts() {
        return currentIsolatedParts_;
    }

    public void setCreatingFeature(boolean creatingFeature) {
        this.creatingFeature_ = creatingFeature;
    }

    private PartListAdapter partAdapter_;
    private ArrayList<BTListItem> filterList = new ArrayList<>();

    public ArrayList<BTListItem> getFilterList() { return filterList; }
    ArrayList<String> simpleList_ = new ArrayList<>();

    public void deleteSelectedParts() {
        createFeature(BTFullFeatureType.DELETE_BODIES, null);
    }

    /**
     * Checks run in order: edit permission first, then the mass properties editor. A feature
     * delete takes precedence over a part delete for the same selection.
     */
    public void deleteSelection() {
        if (!getDocumentActivity().canEditDocument() || getDocumentActivity().isPublication())
            return;

        // Nothing is deleted while the mass properties editor is open
        if ((getEditor() != null) && (getEditor() instanceof BTEditableMassProperties)) {
            return;
        }

        List<BTFeatureModel> features = new ArrayList<BTFeatureModel>();
        if (!BTSelectionManager.getSelections().isEmpty()) {
            for (final BTSelection currSelection : BTSelectionManager.getSelections()) {
                final BTFeatureModel delFeature = model_.getFeature(currSelection.getFirstFeatureId());
                if (delFeature != null && delFeature.supportsDelete()) {
                    // TODO This is kind of hacky. Make this more robust
					if ((getEditor() != null) && (getEditor() instanceof BTSketchEditor) && (delFeature instanceof BTSketchModel)) {
						String[] subSelectionUuids = BTSelectionManager.getSelectedSketchEntityIds(null);
						deleteSketchEntities(delFeature.getFeatureId(), subSelectionUuids);
					} else {
						// Whole features are deleted only when no feature is active or being
						// activated.
						if (getActiveFeature() == null && getActivatingFeature() == null) {
							features.add(delFeature);
							getElementService().deleteFeatures(features);
						}
					}
                } else if (!TextUtils.isEmpty(currSelection.getPartId()) &&
                        model_.getPartListModel().findPartById(currSelection.getPartId()) != null) {
                    createFeature(BTFullFeatureType.DELETE_BODIES, null);
                }
            }
        } else {
			// No selection: use the feature whose menu is open
            if (openedMenuFeature_ != null && openedMenuFeature_.supportsDelete()) {
                if ((getEditor() != null) && (getEditor() instanceof BTSketchEditor) && (openedMenuFeature_ instanceof BTSketchModel)) {
                    String[] subSelectionUuids = BTSelectionManager.getSelectedSketchEntityIds(null);
                    deleteSketchEntities(openedMenuFeature_.getFeatureId(), subSelectionUuids);
                } else {
					if (getActiveFeature() == null && getActivatingFeature() == null) {
						features.add(openedMenuFeature_);
						getElementService().deleteFeatures(features);
					}
                }
            }
        }
    }

    /**
     * Sketches open the reference manager without a node id. Other features pass their own node
     * id.
     */
    private void updateExternalLink(BTFeatureModel feature) {
        if (feature instanceof BTSketchModel) {
            openEditor(BTReferenceManager.getInstance(elementId_, null, getDocumentActivity().getDocumentId(),
                                                      getDocumentActivity().getWorkspaceId(),
                                                      4,
                                                      getChildFragmentManager()));
        } else {
            openEditor(BTReferenceManager.getInstance(elementId_,
                                                      feature.getNodeId(),
                                                      getDocumentActivity().getDocumentId(),
                                                      getDocumentActivity().getWorkspaceId(),
                                                      getChildFragmentManager()));
        }
    }

    /**
     * A move onto itself sends nothing. A null toItem is allowed and is logged as null.
     */
    private void reorderFeatureListIfPossible(BTListItem fromItem, BTListItem toItem, boolean z) {
        if (toItem != null && fromItem.getNodeId().equals(toItem.getNodeId())) {
            Timber.d("Not sending the reorder message when the origin and the destination are the same fromId is %s, toId is %s. ",
                    fromItem.getNodeId(), toItem.getNodeId());
        } else {
            Timber.d("Sending the reorder message. fromId is %s, toId is %s. ", fromItem.getNodeId(),
                    toItem != null ? toItem.getNodeId() : null);
            // The visibility, computed data and graphics gates are invalidated before the reorder
            // is sent, so that state is rebuilt after the reorder.
            model_.invalidateGates(BTGraphicsElementDataModel.Gates.VISIBILITY,
                    BTGraphicsElementDataModel.Gates.COMPUTED_DATA, BTGraphicsElementDataModel.Gates.GRAPHICS);
            getElementService().sendReorderFeatureMessage(fromItem, toItem, z);
        }
    }

    /**
     * Clears only one field per event. When both are set, the feature is cleared and the part
     * stays set until the next event.
     */
    @Subscribe
    public void onResetOpenMenuNode(BTResetOpenMenuNode reset) {
        if (openedMenuFeature_ != null) {
            openedMenuFeature_ = null;
        } else if (openedMenuPart_ != null) {
            openedMenuPart_ = null;
        }
    }

    @Subscribe
    public void onDeleteInContextEvent(DeleteInContextClickEvent event) {
        // The event position indexes inContextInfoList_, so the list must be non-null and the
        // position in range.
        BTUiDeleteAssemblyContext inContextDelete = new BTUiDeleteAssemblyContext();
        List<String> contextNodeIds = new ArrayList<>();
        contextNodeIds.add(inContextInfoList_.get(event.getPosition()).getContextId());
        inContextDelete.setContextNodeIds(contextNodeIds);
        inContextDelete.setEditDescription("Delete context : " + inContextInfoList_.get(event.getPosition()).getName());
        getElementService().send(inContextDelete);
    }

    @Subscribe
    public void onRenameInContextEvent(RenameInContextClickEvent event) {
        RenameInContextFragment renameFrag = RenameInContextFragment.newInstance(event.getInContextCurrentName(),
                com.pelratia.app.R.string.rename, event.getInContextId());
        renameFrag.show(getChildFragmentManager(), "rename_in_context_dialog");
    }

    @Subscribe
    public void updateInContext(UpdateInContextClickEvent event) {
        BTInContextInfo inContextInfo = inContextInfoList_.get(event.getPosition());
        String editDesc = "Update context : " + inContextInfo.getName();
        String contextId = inContextInfo.getContextId();
        List<String> contextIdsToUpdate = new ArrayList<>();
        contextIdsToUpdate.add(contextId);
        BTUiUpdateInContextReferences updateInContextReferences = new BTUiUpdateInContextReferences();
        updateInContextReferences.setEditDescription(editDesc);
        updateInContextReferences.setAssemblyReferenceNodeIds(contextIdsToUpdate);

        // Send the update message to update this in context
        BTPartStudioService partStudioService = getElementService();
        // The response may carry an error even when the call succeeds. That error is then shown as
        // an info toast in place of the success text.
        BTWebsocketCallback<BTUiUpdateInContextResponse> callback = new BTWebsocketCallback<BTUiUpdateInContextResponse>() {
            @Override
            public void onSuccess(BTUiUpdateInContextResponse response) {
                String defaultSuccessMsg = BTPartStudioFragment.this.getString(com.pelratia.app.R.string.update_context_success);
                String toastMsg;
                if (response != null && !TextUtils.isEmpty(response.getError())) {
                    toastMsg = response.getError();
                } else {
                    toastMsg = defaultSuccessMsg;
                }
                BTToastMaster.addToast(toastMsg, BTToastMaster.ToastType.INFO);
            }

            @Override
            protected String additionalResponseCheck(BTSerializableMessage response) {
                return null;
            }

            @Override
            public void onError() {
                BTToastMaster.addToast(BTPartStudioFragment.this.getString(com.pelratia.app.R.string.update_context_failure),
                        BTToastMaster.ToastType.ERROR);
            }
        };
        // With no service, nothing is sent and no toast appears.
        if (partStudioService != null) {
            partStudioService.call(updateInContextReferences, callback);
        }
    }

    /**
     * Returns null when the fragment is detached or hosted by another activity type.
     */
    private BTDocumentDescriptor getDocumentDescriptor() {
        if (getActivity() instanceof BTDocumentActivity) {
            BTDocumentActivity documentActivity = (BTDocumentActivity) getActivity();
            if (documentActivity != null) {
                return documentActivity.getDocumentDescriptor();
            }
        }
        return null;
    }
    
    @Override
    public void setSelectedFilter(BTFeatureFilterEditorFragment.FilterParametersType selectedFilter) {
        super.setSelectedFilter(selectedFilter);
        // A null filter is stored as NONE after the superclass has handled it.
        if (selectedFilter == null) {
            setSelectedFilterValue(BTFeatureFilterEditorFragment.FilterParametersType.NONE);
        }
    }

    @Override
    public int getExportableCount() {
        // Reports 0 until the part adapter exists.
        return partAdapter_ == null ? 0 : partAdapter_.getExportablePartsCount();
    }

    /**
     * Builds the in-context labels shown in the sliding panel. This only runs when the activity is
     * a document activity with an edit context for this part studio.
     */
    @Subscribe
    public void onUpdateElementInfoEvent(UpdateElementInfoEvent event) {
        Timber.d("Update Element Info event in PartStudioFragment");
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTDocumentActivity) {
            BTDocumentActivity documentActivity = (BTDocumentActivity) activity;
            BTElementEditAssemblyContext assemblyContext = documentActivity.getEditContextForPartStudioId(elementId_);
            if (assemblyContext != null) {
                String assemblyElementId = assemblyContext.getElementId();
                BTAbstractDocumentComponent element = documentActivity.getElementWithId(assemblyElementId);
                if (assemblyElementIdToNamesMap_ == null) {
                    assemblyElementIdToNamesMap_ = new HashMap<>();
                }
                // Defaults to the first entry. If several entries are active, the last one wins.
                int activeInContextIndex = 0;
                if (inContextInfoList_ != null && inContextInfoList_.size() > 0) {
                    for (int idx = 0; idx < inContextInfoList_.size(); idx++) {
                        BTInContextInfo info = inContextInfoList_.get(idx);
                        boolean isActive = info.getIsActive();
                        if (isActive) {
                            activeInContextIndex = idx;
                        }
                        if (!assemblyElementIdToNamesMap_.containsKey(info.getElementReferenceId())) {
                            // Falls back to the surface view's context name when the activity has
                            // no name for the element.
                            String elementName = getDocumentActivity().getElementNameForId(info.getElementReferenceId());
                            if (TextUtils.isEmpty(elementName)) {
                                elementName = getGlSurfaceView().getContextElementName(info.getFullElementId());
                            }
                            assemblyElementIdToNamesMap_.put(info.getElementReferenceId(), elementName);
                        } else if (element != null &&
                                info.getElementReferenceId() != null &&
                                info.getElementReferenceId().equals(assemblyElementId)) {
                            assemblyElementIdToNamesMap_.remove(assemblyElementId);
                            assemblyElementIdToNamesMap_.put(assemblyElementId, BTDocumentActivity.getElementName(element));
                        }
                        // simpleList_ must already hold an entry at idx, because remove(idx) runs
                        // first. Entries with a null reference id keep their old label.
                        if (info.getElementReferenceId() != null) {
                            simpleList_.remove(idx);
                            if (assemblyElementIdToNamesMap_.get(info.getElementReferenceId()) != null) {
                                // The label is "<context name> - <element name>". For example,
                                // "Context 1" in "Assembly 1" gives "Context 1 - Assembly 1".
                                simpleList_.add(idx, info.getName() + " - " +
                                        assemblyElementIdToNamesMap_.get(info.getElementReferenceId()));
                            } else {
                                simpleList_.add(idx,info.getName());
                            }
                        }
                    }
                    binding_.slidingPanelView.slidingPanel.showInContextContainer(simpleList_, inContextInfoList_, activeInContextIndex);
                    binding_.slidingPanelView.slidingPanel.showInContextContainer(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Allow part studio to show the part overflow menu
     */
    public void enablePartOverflowMenu() {
        enablePartOverflowMenu_ = true;
    }

    /**
     * Stop part studio from showing the part overflow menu
     */
    public void disablePartOverflowMenu() {
        // Disabling also tells the activity to disable its external element overflow menu.
        // Enabling does not notify the activity.
        enablePartOverflowMenu_ = false;
        getDocumentActivity().disableElementOverflowMenuExternal();
    }

    public void disableInContextInPanel() {
        if (binding_ != null && binding_.slidingPanelView != null && binding_.slidingPanelView.slidingPanel != null) {
            binding_.slidingPanelView.slidingPanel.enableInContextInPanel(false);
        }
    }

    public void enableInContextInPanel() {
        if (binding_ != null && binding_.slidingPanelView.slidingPanel != null) {
            binding_.slidingPanelView.slidingPanel.enableInContextInPanel(true);
        }
    }

    /**
     * Opens every sketch whose id matches, without a second argument of true. Features that are
     * not sketches are skipped even when their id matches.
     */
    public void openSketchFeatureForInContextEdit(String featureId) {
        List<BTFeatureModel> features = model_.getFeatureList();
        for (BTFeatureModel feature : features) {
            if (feature instanceof BTSketchModel && feature.getFeatureId().equals(featureId)) {
                openFeature(feature, false);
            }
        }
    }

    public BTConfigurationSummaryAdapter getConfigurationSummaryAdapter() {
        return configurationSummaryAdapter_;
    }
}
