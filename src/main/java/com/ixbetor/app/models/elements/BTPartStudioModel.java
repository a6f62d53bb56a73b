/*
 * Keeps the client-side model of one part studio element in step with messages that arrive on the
 * shared event bus: part studio trees, computed data, feature data, library specs, client lists
 * and graphics results. Incoming feature messages flow through refreshLocalModel and
 * setFeatureMessages, which reconcile them against the existing BTFeatureModel objects held in
 * featureList and in id-keyed maps. Computed data later attaches child nodes, consumed-sketch sets
 * and body-id mappings to those same models. Each handler posts follow-up events so views can
 * redraw. The maps, the active and activating features and the rollback index are shared state
 * read by the queries further down, so a feature tree must be loaded before computed data or
 * visibility can reach its models.
 */
package com.ixbetor.app.models.elements;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.configuration.BTConfigurationSummary;
import com.ixbetor.app.events.ActiveElementChangedEvent;
import com.ixbetor.app.events.BTCustomFeaturesInfo;
import com.ixbetor.app.events.BTPartModelUpdated;
import com.ixbetor.app.events.BTPartStudioConfigDataProcessedEvent;
import com.ixbetor.app.events.BTPartStudioFeatureListLoadedEvent;
import com.ixbetor.app.events.BTResetFeatureInstanceForEditorEvent;
import com.ixbetor.app.events.BTUpdateExternalReferencesRequest;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.EnableReferenceParameterInsertionEvent;
import com.ixbetor.app.events.FeatureListChangedEvent;
import com.ixbetor.app.events.LocalUiPartStudioEvent;
import com.ixbetor.app.events.UpdateInContextListEvent;
import com.ixbetor.app.events.table.BTConfigTableDataUpdatedEvent;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.BTDocumentCache;
import com.ixbetor.app.models.BTFeatureChildNode;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTInContextInfo;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartListModel;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.GroupHeader;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMModel;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMRollback;
import com.ixbetor.serialize.bsedit.BTOnePartProperties;
import com.ixbetor.serialize.bsedit.BTToleranceSpec;
import com.ixbetor.serialize.computeddata.BTComputedData;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.computeddata.BTManagedDataSet;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTManagedDataSetType;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.partstudio.BTFeatureDataTree;
import com.ixbetor.serialize.partstudio.BTInContextData;
import com.ixbetor.serialize.partstudio.BTInContextElementReference;
import com.ixbetor.serialize.partstudio.BTInContextImportFeatures;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.ixbetor.serialize.ui.BTUiFeatureData;
import com.ixbetor.serialize.ui.BTUiGetLibraryDataResponse;
import com.ixbetor.serialize.ui.BTUiPartStudio;
import com.ixbetor.serialize.ui.BTUiUpdateUiState;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.ixbetor.serialize.ui.collaboration.BTUiClientList;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableData;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.ListMultimap;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class BTPartStudioModel extends BTGraphicsElementDataModel implements Parcelable {

    /**
     * Part list filled from graphics results; getOtherSimilarParts and getPartCounts iterate over
     * it.
     */
    private BTPartListModel partListModel_ = new BTPartListModel();

    public List<BTToleranceSpec> getToleranceSpeclist() {
        return toleranceSpeclist;
    }

    public void setToleranceSpeclist(List<BTToleranceSpec> toleranceSpeclist) {
        this.toleranceSpeclist = toleranceSpeclist;
    }

    /**
     * Tolerance specs from library data; setFeatureSpecs copies them onto every loaded feature, so
     * they must be set before the specs arrive.
     */
    private List<BTToleranceSpec> toleranceSpeclist;

    /**
     * Top-level features in message order, default features first; add keeps sub-features out of
     * it, and its order drives rollback checks and consumed-sketch scans.
     */
    private List<BTFeatureModel> featureList = new ArrayList<>();
    /**
     * Configuration from the latest part studio message; features already loaded and features
     * created afterwards both receive it.
     */
    private List<BTMParameter> currentConfiguration_;
    private BTCustomFeaturesInfo customFeaturesInfo_;

    /**
     * Feature ids of the default features from the last part studio message, rebuilt on each
     * refresh and used to find the features whose names can be overridden.
     */
    private Collection<String> defaultFeatureIds_ = new ArrayList<>();

    // Track a featureId back to the related feature model
    private HashMap<String, BTFeatureModel> featuresByFeatureId_ = new HashMap<>();
    // Track a nodeId back to the related feature model
    private HashMap<String, BTFeatureModel> featuresByNodeId_ = new HashMap<>();
    // Track a featureId/nodeId back to the related child node
    private HashMap<String, BTFeatureChildNode> childNodesMap_ = new HashMap<>();

    /**
     * Latest computed data keyed by id; setComputedData replaces it wholesale rather than merging.
     */
    private Map<String, BTNodeComputedData> computedDataByFeatureId_ = new HashMap<>();
    /**
     * Latest visibility per id, also read while building child nodes so a child can take an
     * explicit value stored under its creation id.
     */
    private Map<String, GBTBSFeatureVisibility> featureVisibilityByFeatureId_ = new HashMap<>();

    /**
     * A feature chosen but not yet made active; like the active feature it survives a tree refresh
     * even when the new tree lacks it, and it is reset to null whenever the active feature is set
     * or cleared.
     */
    private BTFeatureModel activatingFeature_;

    /**
     * Other collaborators keyed by the node id they are editing; ArrayListMultimap allows several
     * clients per node.
     */
    private ListMultimap<String, BTUiClientEntry> clientsByNodeId_  = ArrayListMultimap.create();
    /**
     * Last client list received; while it is null, updateCollaborationStatus does nothing.
     */
    private List<BTUiClientEntry> clients_;

    /**
     * Import-feature maps, one per in-context reference, in the same order as
     * inContextElementReferences_.
     */
    List<Map<String, BTInContextImportFeatures>> inContextImportFeaturesMapList_ = new ArrayList<>();
    List<BTInContextElementReference> inContextElementReferences_ = new ArrayList<>();
    /**
     * Position of the rollback bar counted in featureList entries; keeps its previous value when a
     * tree has no rollback node.
     */
    private int rollbackIndex_;
    /**
     * Custom features cached from the last custom feature info; getNodes appends them.
     */
    private List<BTExternalLinkInfoProvider> customFeatureslist_;
    private BTMRollback rollback_;

    public BTPartStudioModel(BTDocumentElementService service) {
        super(service);
    }

    /**
     * Clearing the active feature also drops any activating feature and recomputes consumed
     * sketches, since the active feature is excluded from that computation and now takes part
     * again.
     */
    @Override
    public void clearActiveFeature() {
        setActivatingFeature(null);
        super.clearActiveFeature();
        updateConsumedSketches();
    }

    public List<BTFeatureModel> getFeatureList() {
        return featureList;
    }

    public List<BTMParameter> getCurrentConfiguration() {
        return currentConfiguration_;
    }

        /**
         * Sorts the merged default and regular nodes into features, their sub-features and the
         * rollback marker, then reconciles the stored models with them and refreshes collaboration
         * status. Example of the rollback index: for the nodes feature, unknown, feature,
         * rollback, the rollback sits at position 3 with one unknown node before it, so
         * rollbackIndex_ becomes 2, the number of features ahead of the bar in featureList.
         */
        private void setFeatureMessages(List<BTMNode> featureMessages) {
        // A list containing messages for existing (non-deleted) features
        List<BTMFeature> validFeatures = new ArrayList<>();
        List<BTMFeature> allSubFeatures = new ArrayList<>();

        // Index iteration allows for the accurate capture of rollback index
        int unknownNodesCount = 0;
        for (int ii = 0; ii < featureMessages.size(); ++ii) {
            BTMNode node = featureMessages.get(ii);
            if (node instanceof BTMFeature) {
                BTMFeature feature = (BTMFeature) node;
                validFeatures.add(feature);
                for (BTMFeature subFeature : feature.getSubFeatures()) {
                    allSubFeatures.add(subFeature);
                }
            } else if (node instanceof BTMRollback) {
                // Note the rollback found and adjust the index based on unknown nodes preceding it
                rollbackIndex_ = ii - unknownNodesCount;
                rollback_ = (BTMRollback) node;
            } else {
                // Unknown node type, don't process
                ++unknownNodesCount;
                Timber.w("Skipping unknown node type " + node.getClass().getSimpleName() + " at position " + ii);
            }
        }

        // Deletion runs first and also sees the sub-features, so sub-features are not dropped
        // merely because they are absent from the top-level list.
        removeDeletedFeatures(Iterables.concat(validFeatures, allSubFeatures));
        mergeNewFeatures(validFeatures);
        mergeNewSubFeatures(allSubFeatures);

        // Recomputed after the merge so that client node ids which now match a loaded feature drop
        // out of newFeatureIds_.
        updateCollaborationStatus();
        BTApplication.bus.post(new FeatureListChangedEvent());
        BTApplication.bus.post(new BTPartStudioFeatureListLoadedEvent());
    }

    /**
     * Removes models whose node id is missing from the new tree. Child nodes are skipped because
     * createChildNodes manages them, and the active and activating features are kept so an edit in
     * progress keeps its model.
     */
    private void removeDeletedFeatures(Iterable<BTMFeature> features) {
        Timber.v("removing deleted features");
        // Determine whether any of the features have been removed from the document.
        Set<String> updatedFeatureNodeIds = new HashSet<>();
        for (BTMFeature feature : features) {
            updatedFeatureNodeIds.add(feature.getNodeId());
        }
        // Removals are collected first and applied after the loop, because removing from
        // featuresByNodeId_ while iterating its key set would throw a
        // ConcurrentModificationException.
        List<BTFeatureModel> deletedFeatures = new ArrayList<>();
        for (String nodeId : featuresByNodeId_.keySet()) {
            BTFeatureModel feature = featuresByNodeId_.get(nodeId);
            if (feature instanceof BTFeatureChildNode) continue;
            String featureId = feature.getFeatureId();
            boolean isDeleted = !updatedFeatureNodeIds.contains(nodeId);
            boolean isNotCurrentlyActive = activeFeature_ == null || !featureId.equals(activeFeature_.getFeatureId());
            boolean isNotCurrentlyActivating = activatingFeature_ == null || !featureId.equals(activatingFeature_.getFeatureId());
            if (isDeleted && isNotCurrentlyActive && isNotCurrentlyActivating) {
                deletedFeatures.add(feature);
            }
        }
        // Remove any deleted (and no longer in feature list) features from data model.
        for (BTFeatureModel feature : deletedFeatures ) {
            remove(feature);
        }
    }

    /**
     * Sub-features are matched by node id; known ones get the new message, and unknown ones are
     * registered in the id maps only, never entering featureList.
     */
    private void mergeNewSubFeatures(List<BTMFeature> feature) {
        for (BTMFeature feat : feature){
            BTFeatureModel featureModel = featuresByNodeId_.get(feat.getNodeId());
            if(featureModel!= null){
                featureModel.setMessageObject(feat);
            }else{
                addSubFeatureForNode(feat);
            }
        }

    }

    /**
     * Rebuilds featureList in message order. A known node id reuses its existing model so that
     * model's state survives the refresh; otherwise a new model is created, and add appends it to
     * featureList.
     */
    private void mergeNewFeatures(List<BTMFeature> features) {
        featureList.clear();
        for (BTMFeature feature : features) {
            BTFeatureModel featureModel = featuresByNodeId_.get(feature.getNodeId());
            // If this is a refresh to the existing tree, update the feature model.
            if (featureModel != null) {
                featureModel.setMessageObject(feature);
                featureList.add(featureModel);
            } else {
                featureModel = addFeatureForNode(feature);
            }
            // Update the active feature so the new feature model is used.
            if (activeFeature_ != null && activeFeature_.getNodeId().equals(featureModel.getNodeId())) {
                setActiveFeature(featureModel);
                BTApplication.bus.post(new BTResetFeatureInstanceForEditorEvent(featureModel));
            }
        }
    }

    @Subscribe
    public void onBTGraphicsMessageProcessed(BTGLSurfaceView.BTGraphicsMessageProcessedEvent event){
        getPartListModel().setPartDisplayData(event.partDisplayData);
        getPartListModel().setOriginalParts(event.basePartDisplayData);
        notifyGraphicsReady();
        BTApplication.bus.post(new BTPartModelUpdated());
    }

    private BTFeatureModel addFeatureForNode(BTMNode node) {
        return addFeatureForNode(node,false);
    }
    private BTFeatureModel addSubFeatureForNode(BTMNode node) {
        return addFeatureForNode(node,true);
    }
    /**
     * Builds a model through the factory, hands it the current configuration and registers it; the
     * cast assumes the node is a BTMFeature, which both callers ensure.
     */
    private BTFeatureModel addFeatureForNode(BTMNode node,boolean isSubfeature) {
        BTMFeature feature = (BTMFeature)node;
        Timber.v("-- Adding feature for node " + feature.getName());
        BTFeatureModel featureModel = this.featureModelFactory_.makeFeatureModelForFeatureMessage(feature, this);
        featureModel.setCurrentConfiguration(currentConfiguration_);
        add(featureModel,isSubfeature);
        return featureModel;
    }

    @Override
    public void setActiveFeature(BTFeatureModel feature) {
        setActivatingFeature(null);
        super.setActiveFeature(feature);
        updateConsumedSketches();
    }

    public void setActivatingFeature(BTFeatureModel feature) {
        activatingFeature_ = feature;
    }

    /**
     * Returns null both for an unknown id and when no map has been set.
     */
    public BTNodeComputedData getComputedData(String featureId) {
        if (computedDataByFeatureId_ != null) {
            return computedDataByFeatureId_.get(featureId);
        } else {
            return null;
        }
    }
    @Subscribe
    public void onConfigtableDataRecived(BTUiConfigurationTableData data){
        if(null != data){
            BTApplication.bus.post(new BTConfigTableDataUpdatedEvent(data));
        }
    }
    public BTFeatureModel getActivatingFeature() {
        return activatingFeature_;
    }

    /**
     * The order matters. Child nodes are created first so the id maps include them. Then the
     * models get their computed data, consumed sketches are recomputed from the new map and body
     * ids are mapped. Only then are listeners notified, including the ComputedDataChangedEvent
     * that carries the body-id map.
     */
    public void setComputedData(Map<String, BTNodeComputedData> computedDataByFeatureId) {
        computedDataByFeatureId_ = computedDataByFeatureId;
        createChildNodes();
        refreshComputedData();
        updateConsumedSketches();
        Map<String, String> subfeatureBodyIdToMgdId = updateSubfeatureBodyIds();
        notifyGotComputedData();
        updateActiveContextHighlights();
        BTApplication.bus.post(new ComputedDataChangedEvent(subfeatureBodyIdToMgdId));
        BTApplication.bus.post(new EnableReferenceParameterInsertionEvent());
    }

    // Iterate through all updated computed data messages and map each subfeature body id
    // to the creation id of its managed data set.
    public Map<String, String> updateSubfeatureBodyIds() {
        Map<String, String> subfeatureBodyIdToMgdId = new HashMap<>();
        for (BTNodeComputedData computedData : computedDataByFeatureId_.values()) {
            if (computedData != null && computedData instanceof BTFeatureComputedData) {
                BTFeatureComputedData featureComputedData = (BTFeatureComputedData) computedData;
                List<BTManagedDataSet> managedDataSets = featureComputedData.getManagedData();
                for (BTManagedDataSet mds : managedDataSets) {
                    List<String> bodyIds = mds.getBodyIds();
                    for (String bodyId : bodyIds) {
                        subfeatureBodyIdToMgdId.put(bodyId, mds.getCreationId());
                    }
                }
            }
        }
        return subfeatureBodyIdToMgdId;
    }

    /**
     * For each feature whose computed data is a BTFeatureComputedData and whose model is loaded,
     * rebuilds its childNodes_ from its managed data sets. A child node is created once per
     * creation id, registered in childNodesMap_, featuresByNodeId_ and featuresByFeatureId_ under
     * that creation id, and reused on later passes.
     */
    private void createChildNodes() {
        for (String featureId : computedDataByFeatureId_.keySet()) {
            BTFeatureModel featureModel = featuresByFeatureId_.get(featureId);
            if (computedDataByFeatureId_.get(featureId) instanceof  BTFeatureComputedData) {
                BTFeatureComputedData featureComputedData = (BTFeatureComputedData) computedDataByFeatureId_.get(featureId);
                if (featureModel == null || featureComputedData == null) continue;
                // The list is cleared on every pass so data sets that vanished leave no child
                // behind, while the reused child objects stay registered in the maps.
                if (!featureModel.childNodes_.isEmpty()) featureModel.childNodes_.clear();
                List<BTManagedDataSet> managedDataSets = featureComputedData.getManagedData();
                if (managedDataSets == null || managedDataSets.isEmpty()) continue;
                for (BTManagedDataSet mds : managedDataSets) {
                    BTFeatureChildNode featureChildNode;
                    if (featuresByNodeId_.get(mds.getCreationId()) == null) {
                        featureChildNode = new BTFeatureChildNode(mds, featureModel);
                        childNodesMap_.put(mds.getCreationId(), featureChildNode);
                        featuresByNodeId_.put(featureChildNode.getCreationId(), featureChildNode);
                        featuresByFeatureId_.put(featureChildNode.getCreationId(), featureChildNode);
                    } else {
                        featureChildNode = childNodesMap_.get(mds.getCreationId());
                    }
                    if (!featureModel.childNodes_.contains(featureChildNode)) {
                        featureModel.childNodes_.add(featureChildNode);
                    }
                    // A hidden parent forces the child hidden. Otherwise an explicit visibility
                    // stored under the creation id is applied, and with neither the child keeps
                    // its current visibility.
                    if (getFeatureParentVisibility(mds.getCreationId()) == GBTBSFeatureVisibility.HIDDEN) {
                        featureChildNode.setVisibility(GBTBSFeatureVisibility.HIDDEN);
                    } else if (featureVisibilityByFeatureId_.get(mds.getCreationId()) != null) {
                        featureChildNode.setVisibility(featureVisibilityByFeatureId_.get(mds.getCreationId()));
                    }
                }
            }
        }
    }

    /**
     * Takes the text before the first dot of a creation id as the parent feature id, so "F1.mc2"
     * looks up F1. Returns UNSET when that segment is empty or no feature has that id.
     */
    private GBTBSFeatureVisibility getFeatureParentVisibility(String featureCreationId) {
        String featureId = "";
        String[] splitWords = featureCreationId.split("\\.");
        if (splitWords.length > 0) {
            featureId = splitWords[0];
            if (!TextUtils.isEmpty(featureId) && featuresByFeatureId_.containsKey(featureId)) {
                return featuresByFeatureId_.get(featureId).getVisibility();
            }
        }
        return GBTBSFeatureVisibility.UNSET;
    }

    /**
     * Builds the list shown to the user from a flat item list. A GroupHeader governs the default
     * features that follow it: they appear only while it is expanded and are dropped when no
     * header came first. Child nodes appear only under a parent that exists and is not suppressed.
     * After each feature model, its children are appended if it is expanded and not suppressed, or
     * removed otherwise, so they sit directly beneath it. Items already in the result are not
     * added again.
     */
    public ArrayList<BTListItem> updateFeatureNodes(ArrayList<BTListItem> featureListItems) {
        ArrayList<BTListItem> filteredDefaultFeatureList = new ArrayList<>();
        GroupHeader firstDefaultFeatureHeader = null;
        for (BTListItem item : featureListItems) {
            if (item instanceof GroupHeader) {
                firstDefaultFeatureHeader = (GroupHeader) item;
            }
            if (!filteredDefaultFeatureList.contains(item) || null == item) {
                if (item instanceof BTFeatureChildNode) {
                    BTFeatureChildNode renderNode = (BTFeatureChildNode) item;
                    if (renderNode.getParent() != null && !renderNode.getParent().isSuppressed()) {
                        filteredDefaultFeatureList.add(item);
                    }
                } else if (item instanceof BTFeatureModel && ((BTFeatureModel) item).isDefaultFeature()) {
                    if (firstDefaultFeatureHeader != null) {
                        if (firstDefaultFeatureHeader.isExpanded()) {
                            filteredDefaultFeatureList.add(item);
                        } else {
                            filteredDefaultFeatureList.remove(item);
                        }
                    }
                } else {
                    filteredDefaultFeatureList.add(item);
                }
            }
            if (item instanceof BTFeatureModel) {
                if (!((BTFeatureModel) item).isExpanded() || ((BTFeatureModel) item).isSuppressed()) {
                    filteredDefaultFeatureList.removeAll(((BTFeatureModel) item).childNodes_);
                } else {
                    filteredDefaultFeatureList.addAll(((BTFeatureModel) item).childNodes_);
                }
            }
        }
        return filteredDefaultFeatureList;
    }

    @Override
    public void setFeatureSpecs(List<BTFeatureSpec> specs) {
        super.setFeatureSpecs(specs);

        // Update all feature models that have already been loaded.
        for (BTFeatureModel feature : featureList) {
            BTFeatureSpec spec = featureModelFactory_.getSpecForFullFeatureType(feature.getFullFeatureType());
            if (spec != null) {
                feature.setFeatureSpec(spec);
            }
            if (getToleranceSpeclist() != null) {
                feature.setToleranceSpecs(getToleranceSpeclist());
            }
        }
        notifyGotSpecs();
    }

    public List<String> getCustomToolbarFeatureTypes() {
        return featureModelFactory_.getCustomToolbarFeatureTypes();
    }

    private void setCustomToolbarFeatureTypes(List<String> featureTypes) {
        featureModelFactory_.setCustomToolbarFeatures(featureTypes);
    }
    public List<String> getCustomToolbarFeatureTypesForCompany() {
        return featureModelFactory_.getCustomToolbarFeatureTypesForCompany();
    }

    private void setCustomToolbarFeatureTypesForCompany(List<String> customToolbarFeatureTypes) {
        featureModelFactory_.setCustomToolbarFeatureTypesForCompany(customToolbarFeatureTypes);
    }

    public List<BTFeatureSpec> getCustomFeatures() {
        return featureModelFactory_.getFeatureStudioFeatureSpecs();
    }

    @Override
    protected void notifyGotCustomFeatureSpecsAndToolbarFeatures() {
        List<BTFeatureSpec> customFeatureSpecs = featureModelFactory_.getFeatureStudioFeatureSpecs();
        List<String> customToolbarFeatureTypes = featureModelFactory_.getCustomToolbarFeatureTypes();
        List<String> customToolbarFeatureTypesForCompany = featureModelFactory_.getCustomToolbarFeatureTypesForCompany();
        customFeaturesInfo_ = new BTCustomFeaturesInfo(customFeatureSpecs, customToolbarFeatureTypes, customToolbarFeatureTypesForCompany, getElementId());
        customFeatureslist_ = customFeaturesInfo_.getCustomFeatures();
        BTApplication.bus.post(customFeaturesInfo_);
    }

    @Override
    public List<BTExternalLinkInfoProvider> getNodes() {
        List<BTExternalLinkInfoProvider> nodes = new ArrayList<>();
        for (BTFeatureModel feature : featureList) {
            if (feature instanceof BTSketchModel) {
                BTSketchModel model = (BTSketchModel) feature;
                nodes.addAll(model.getSketchNodes());
            } else {
                nodes.add(feature);
            }
        }
        if (customFeatureslist_ != null) nodes.addAll(customFeatureslist_);
        return nodes;
    }

    /**
     * Applies server names to the default features: an id present in the map gets its name, and an
     * absent id has its override cleared. The posted event maps every default feature id to its
     * resulting name. The map must not be null.
     */
    private void updateDefaultFeatureNames(Map<String, String> defaultFeatureNames) {
        Map<String, String> updatedDefaultFeatureNames = new HashMap<>();
        for (BTFeatureModel defaultFeature : getDefaultFeatures()) {
            String featureId = defaultFeature.getFeatureId();
            if (defaultFeatureNames.containsKey(featureId)) {
                defaultFeature.setDefaultFeatureName(defaultFeatureNames.get(featureId));
            } else {
                defaultFeature.clearDefaultFeatureName();
            }
            updatedDefaultFeatureNames.put(featureId, defaultFeature.getName());
        }
        BTApplication.bus.post(new BTPartStudioDefaultFeaturesRenamedEvent(updatedDefaultFeatureNames));
    }

    /**
     * Default features whose models are not yet loaded are skipped.
     */
    private Collection<BTFeatureModel> getDefaultFeatures() {
        Collection<BTFeatureModel> defaultFeatures = new ArrayList<>();
        for (String featureId : defaultFeatureIds_) {
            if (featuresByFeatureId_.containsKey(featureId)) {
                defaultFeatures.add(featuresByFeatureId_.get(featureId));
            }
        }
        return defaultFeatures;
    }

    /**
     * Replaces the visibility map, pushes it to the models, then notifies and posts
     * FeatureListChangedEvent so the list redraws.
     */
    public void setFeatureVisibility(Map<String, GBTBSFeatureVisibility> featureVisibilityByFeatureId) {
        featureVisibilityByFeatureId_ = featureVisibilityByFeatureId;
        refreshFeatureVisibility();
        notifyGotVisibility();
        BTApplication.bus.post(new FeatureListChangedEvent());
    }

    /**
     * Only ids with a loaded model, whether top-level, sub-feature or child node, receive data;
     * other ids are ignored.
     */
    private void refreshComputedData() {
        for (String featureId : computedDataByFeatureId_.keySet()) {
            BTFeatureModel featureModel = featuresByFeatureId_.get(featureId);
            if (featureModel != null) featureModel.setComputedData(computedDataByFeatureId_.get(featureId));
        }
    }

    /**
     * When the map is empty, every top-level feature receives its lookup in that map. Otherwise
     * only ids with a registered model are updated, so features absent from a non-empty map keep
     * their previous visibility.
     */
    private void refreshFeatureVisibility() {
        if (featureVisibilityByFeatureId_.keySet().isEmpty()) {
            for (BTFeatureModel feature : featureList) {
                feature.setVisibility(featureVisibilityByFeatureId_.get(feature.getFeatureId()));
            }
        } else {
            for (String featureId : featureVisibilityByFeatureId_.keySet()) {
                if (featuresByFeatureId_.get(featureId) != null) {
                    featuresByFeatureId_.get(featureId).setVisibility(featureVisibilityByFeatureId_.get(featureId));
                }
            }
        }
    }

    public HashSet<String> getConsumedSketchIds() {
        return consumedSketchIds_;
    }

    public Map<String, GBTBSFeatureVisibility> getFeatureVisibilityByFeatureId() {
        return featureVisibilityByFeatureId_;
    }

    public static class BTPartStudioDefaultFeaturesRenamedEvent {
        public Map<String, String> defaultFeatureNames;

        public BTPartStudioDefaultFeaturesRenamedEvent(Map<String, String> defaultFeatureNames) {
            this.defaultFeatureNames = defaultFeatureNames;
        }
    }

    /**
     * Sketch ids consumed by features in featureList, rebuilt in place by updateConsumedSketches
     * and created on first use; null before that.
     */
    private HashSet<String> consumedSketchIds_;

    public static class BTUiClientListUpdatedEvent {
    }

    /**
     * Sketch ids whose dimensions are shown; callers read them through an unmodifiable view.
     */
    private Set<String> shownDimensionSketchIds_ = new HashSet<>();
    public void clearShownDimensionSketchIds() {
        shownDimensionSketchIds_.clear();
    }
    public void addShownDimensionSketchIds(Set<String> sketchIds) {
        shownDimensionSketchIds_.addAll(sketchIds);
    }
    public Set<String> getShownDimensionSketchIds() {
        return Collections.unmodifiableSet(shownDimensionSketchIds_);
    }

    @Subscribe
    public void onComputedData(BTUiComputedData computedData) {
        computedData = BTDocumentCache.getInstance().processComputedData(computedData);
        getService().addActiveMicroversion("computedData", computedData.getIncrementInterval().getTo().getTheId());

        BTComputedData computedDataData = computedData.getComputedData();
        if (computedDataData != null) {
            Map<String, BTNodeComputedData> computedDataByFeatureId = computedDataData.getComputedData();

            if (computedDataByFeatureId.size() == 0) {
                BTToastMaster.addToast(R.string.part_studio_regen_error, BTToastMaster.ToastType.ERROR);
            }

            setComputedData(computedDataByFeatureId);
        }
    }

    @Subscribe
    public void onFeatureData(BTUiFeatureData featureData){
       featureData = BTDocumentCache.getInstance().processFeatureData(featureData);
       getService().addActiveMicroversion("featureData", featureData.getIncrementInterval().getTo().getTheId());
       BTFeatureDataTree featureDataTree = featureData.getFeatureData();
        if(null != featureDataTree){
            processInContextData(featureDataTree.getInContextData());
            updateDefaultFeatureNames(featureDataTree.getDefaultFeatureNames());
            updateActiveContextHighlights();
            setFeatureVisibility(featureDataTree.getFeatureVisibility());
        }
    }

    /**
     * Passes an empty list when there is no active feature or message, which clears any previous
     * highlights in the view.
     */
    private void updateActiveContextHighlights() {
        // Find the feature ids of all the imported sub features inside the active feature context
        // and hand them to the graphics view.
        List<String> activeContextInFeatureIds = new ArrayList<>();
        if (getActiveFeature() != null && getActiveFeature().getMessageObject() != null
                && getActiveFeature().getMessageObject().getSubFeatures() != null) {
            for (BTMFeature subFeature : getActiveFeature().getMessageObject().getSubFeatures()) {
                boolean isNamespaceNullOrEmpty = subFeature.getNamespace() == null || subFeature.getNamespace().isEmpty();
                boolean isImportFeature = TextUtils.equals(BTFullFeatureType.IMPORT_FOREIGN.getFeatureTypeName(), subFeature.getFeatureType());
                if (isNamespaceNullOrEmpty && isImportFeature) activeContextInFeatureIds.add(subFeature.getFeatureId());
            }
        }
        if (getGlSurfaceView() != null) {
            getGlSurfaceView().setActiveContextSubFeatureIds(activeContextInFeatureIds);
        }
    }
    public List<Map<String,BTInContextImportFeatures>> getInContextImportFeaturesMapList(){
        return inContextImportFeaturesMapList_;
    }

    /**
     * Rebuilds the in-context list from the new references, one BTInContextInfo each, and posts it
     * in an UpdateInContextListEvent. A null argument leaves the previous references in place.
     */
    public void processInContextData(BTInContextData inContextData){
        if(null == inContextData){
            return;
        }
        List<BTInContextElementReference> inContextElementReferences = inContextData.getInContextElementReferences();
        UpdateInContextListEvent updateEvent = new UpdateInContextListEvent();
        ArrayList<BTInContextInfo> contextInfos = new ArrayList<>();
        // Cleared before the loop so its entries stay aligned, index for index, with the
        // references stored below.
        inContextImportFeaturesMapList_.clear();
        // Iterate all the new references and record their info
        for(BTInContextElementReference reference : inContextElementReferences){
            Timber.d(reference.getName() + ", " + reference.getNodeId());
            BTElementReference elementReference = reference.getElementReference();
            String elementId = elementReference.getFullElementId().getElementId();
            BTInContextInfo contextInfo = new BTInContextInfo();
            contextInfo.setContextId(reference.getNodeId());
            contextInfo.setName(reference.getName());
            contextInfo.setIsActive(reference.getIsVisible());
            contextInfo.setElementReferenceId(elementId);
            contextInfo.setFullElementId(elementReference.getFullElementId());
            Map<String, BTInContextImportFeatures> featureIdToImportFeatures = reference.getFeatureIdToImportFeatures();
            inContextImportFeaturesMapList_.add(featureIdToImportFeatures);
            contextInfos.add(contextInfo);
        }
        inContextElementReferences_ = inContextElementReferences;
        updateEvent.setList(contextInfos);
        BTApplication.bus.post(updateEvent);
    }
    public List<BTInContextElementReference> getInContextElementReferences() {
        return inContextElementReferences_;
    }
    /**
     * Linear scan comparing node ids.
     */
    public boolean existsInContextReference(String contextId) {
        for (BTInContextElementReference reference : inContextElementReferences_) {
            if (reference.getNodeId().equals(contextId)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns the stored transform of the reference with this node id. When none matches, returns
     * a new matrix with only M00, M11 and M22 set to 1.0.
     */
    public BTBSMatrix getContextTransformForInContextReference(String contextId) {
        for (BTInContextElementReference reference : inContextElementReferences_) {
            if (contextId.equals(reference.getNodeId())) {
                return reference.getContextTransform();
            }
        }
        BTBSMatrix noTransform = new BTBSMatrix();
        noTransform.setM00(1.0);
        noTransform.setM11(1.0);
        noTransform.setM22(1.0);
        return noTransform;
    }

    @Subscribe
    public void onPartStudio(BTUiPartStudio partStudio) {
        Timber.v("onPartStudio");
        DebugUtils.TimberLog(true, 2, "Reference parameters >> ........BTUiPartStudio.......");
        partStudio = BTDocumentCache.getInstance().processPartStudio(partStudio);
        if (null != partStudio.getPartStudio()
                && null != partStudio.getPartStudio().getConfigurationData()) {
            BTConfigurationSummary.getInstance().buildPartStudioConfiguration(partStudio.getPartStudio().getConfigurationData().getConfigurationParameters(), partStudio.getCurrentConfiguration());
        }
        getService().addActiveMicroversion("displayData", partStudio.getIncrementInterval().getTo().getTheId());
        if(null != partStudio.getPartStudio() ){
            currentConfiguration_ = partStudio.getCurrentConfiguration();
            for (BTFeatureModel feature : featureList) {
                feature.setCurrentConfiguration(currentConfiguration_);
            }
            subPartProperties = partStudio.getPartStudio().getProperties().getSubPartProperties();
        }
        refreshLocalModel(partStudio);
        treeEdit_ = partStudio.getTreeEdit();
        BTApplication.bus.post(new BTPartStudioConfigDataProcessedEvent());
    }
    /**
     * Sub-part properties from the latest part studio message.
     */
    public List<BTOnePartProperties> subPartProperties = new ArrayList<>();

    @Subscribe
    public void onLibraryData(BTUiGetLibraryDataResponse libraryData) {
        setToleranceSpeclist(libraryData.getToleranceSpecs());
        setFeatureSpecs(libraryData.getFeatureSpecs());
        setCustomToolbarFeatureTypes(libraryData.getFullTypesForToolbar());
        setCustomToolbarFeatureTypesForCompany(libraryData.getFullTypesForCompanyToolbar());
        requestSpecExternalReferences(null);
        BTApplication.bus.post(new BTUpdateExternalReferencesRequest());
    }

    @Subscribe
    public void onLocalUiPartStudioEvent(LocalUiPartStudioEvent event) {
        Timber.v("onLocalUiPartStudioEvent");
        refreshLocalModel(event.getPartStudio());
    }

    /**
     * Concatenates default features and regular children into one list, default ones first, so
     * featureList and the rollback index both count them. A message without a model is ignored.
     */
    private void refreshLocalModel(BTUiPartStudio partStudio) {
        BTMModel partStudioModel = partStudio.getPartStudio();
        if (partStudioModel == null) return;

        List<BTMNode> features = new ArrayList<>();
        // Create BTFeatureModels for default features and track them
        defaultFeatureIds_.clear();
        List<BTMFeature> defaultFeatures = partStudioModel.getDefaultFeatures().getChildren();
        for (BTMFeature feature : defaultFeatures) {
            defaultFeatureIds_.add(feature.getFeatureId());
        }
        features.addAll(defaultFeatures);
        // Create BTFeatureModels for base features
        features.addAll(partStudioModel.getChildren());

        // The UI state is posted before the features are merged.
        if (partStudio.getUiState() != null) {
            getBus().post(partStudio.getUiState());
        }

        setFeatureMessages(features);
    }

    @Subscribe
    public void onBTUiClientList(BTUiClientList clients) {
        updateClients(clients);
        BTApplication.bus.post(new BTUiClientListUpdatedEvent());
    }

    @Subscribe
    public void onActiveElementChanged(ActiveElementChangedEvent event) {
        if (!event.getElementId().equals(getElementId())) {
            this.unregisterFromBus();
        }
    }

    @Subscribe
    @Override
    public void onUpdateUiState(BTUiUpdateUiState message) {
        super.onUpdateUiState(message);
    }

    // This method is called to let me know about any changes to the collaboration state.
    public void updateClients(BTUiClientList clients) {
        clients_ = clients.getClients();
        updateCollaborationStatus();
    }

    /**
     * Rebuilds clientsByNodeId_ and newFeatureIds_ from the last client list. A client is counted
     * only when its active node in this element is non-empty and its connection id differs from
     * this session's, so the user's own activity is excluded. Node ids without a loaded model go
     * to newFeatureIds_.
     */
    private void updateCollaborationStatus() {
        if (clients_ == null) return;
        newFeatureIds_.clear();
        clientsByNodeId_.clear();
        for (BTUiClientEntry client : clients_) {
            String activeNodeId = client.getElementIdToActiveNodeId().get(getElementId());
            if (!TextUtils.isEmpty(activeNodeId) && !client.getConnectionId().equals(getService().getWebSocketManager().getConnectionId())) {
                clientsByNodeId_.put(activeNodeId, client);
                // If all the features IDs haven't been loaded yet then there might be a new feature.
                if (!featuresByNodeId_.containsKey(activeNodeId)) {
                    newFeatureIds_.add(activeNodeId);
                }
            }
        }
    }

    /**
     * Node ids edited by other clients that had no loaded feature at the last update; written to
     * the parcel with the model.
     */
    private List<String> newFeatureIds_ = new ArrayList<>();
    public List<String> getNewFeatureIds() {
        return newFeatureIds_;
    }

    /**
     * Get the clients that are actively editing this feature.  Will not include the current user.
     */
    public List<BTUiClientEntry> getClientsForFeature(BTFeatureModel feature) {
        String nodeId = feature.getNodeId();
        return clientsByNodeId_.get(nodeId);
    }

    public boolean add(BTFeatureModel featureModel) {
        return add(featureModel,false);
    }
    /**
     * Registers the model under its feature id and node id, replacing any earlier entry with the
     * same id. Sub-features stop there and report false; other models are appended to featureList.
     */
    private boolean add(BTFeatureModel featureModel,boolean isSubfeature) {
        Timber.v("-- Adding feature " + featureModel.getName());
        featuresByFeatureId_.put(featureModel.getFeatureId(), featureModel);
        featuresByNodeId_.put(featureModel.getNodeId(), featureModel);
        if(isSubfeature){
            return false;
        }
        return featureList.add(featureModel);
    }

    /**
     * Same registration as a sub-feature passed to add, without a result.
     */
    public void addSubFeature(BTFeatureModel featureModel){
        Timber.v("-- Adding subfeature " + featureModel.getName());
        featuresByFeatureId_.put(featureModel.getFeatureId(), featureModel);
        featuresByNodeId_.put(featureModel.getNodeId(), featureModel);
    }

    // Removes a feature model from the data model
    public boolean remove(BTFeatureModel feature) {
        Timber.v("-- Removing feature " + feature.getName());
        featuresByFeatureId_.remove(feature.getFeatureId());
        featuresByNodeId_.remove(feature.getNodeId());
        return featureList.remove(feature);
    }

    /**
     * Empties featureList and both id maps; childNodesMap_ is left as it is.
     */
    private void clear() {
        featureList.clear();
        featuresByFeatureId_.clear();
        featuresByNodeId_.clear();
    }

    public int size() {
        return featureList.size();
    }

    public BTFeatureModel get(int index) {
        return featureList.get(index);
    }

    /**
     * A feature at or after the rollback index is rolled back. Example: with rollbackIndex_ at 2,
     * the entries at index 0 and 1 are not rolled back and index 2 is. A feature not in
     * featureList has index -1 and is never rolled back.
     */
    public boolean isFeatureRolledBack(BTFeatureModel feature) {
        int featureIndex = featureList.indexOf(feature);
        return featureIndex >= rollbackIndex_;
    }

    /**
     * True when at least one feature sits at or after the rollback index.
     */
    public boolean isRolledBack() {
        return featureList.size() > rollbackIndex_;
    }

    // Creates a new FeatureModel for the provided feature type
    public BTFeatureModel makeFeatureForFeatureType(BTFullFeatureType fullFeatureType, String namespace) {
        BTFeatureModel newFeature = featureModelFactory_.makeFeatureForFeatureType(fullFeatureType, namespace, this);
        newFeature.setCurrentConfiguration(currentConfiguration_);
        return newFeature;
    }

    /**
     * Walks featureList in order, collecting sketch ids as they appear, so each feature is checked
     * only against sketches at or before it. Example: for Sketch1 followed by Extrude1, Sketch1
     * adds nothing and Extrude1 is checked against {Sketch1}.
     */
    private void updateConsumedSketches() {
        if (consumedSketchIds_ == null) {
            consumedSketchIds_ = new HashSet<>();
        } else {
            consumedSketchIds_.clear();
        }
        Set<String> sketchIds = new HashSet<>();
        for (BTFeatureModel feature : featureList) {
            if (feature.isSketch()) {
                sketchIds.add(feature.getFeatureId());
            }
            // Iterate through the feature list and keep track of all the previous sketchIds as this
            // needs to be passed to the getConsumedSketchIdsForFeature method
            Set<String> consumedSketchIds = getConsumedSketchIdsForFeature(feature, sketchIds);
            consumedSketchIds_.addAll(consumedSketchIds);
        }
    }

    /**
     * Collects sketch ids up to and including the feature with a matching feature id and returns
     * that feature's consumed sketches; an id not in featureList yields an empty set.
     */
    public Set<String> getConsumedSketchIdsForFeature(BTFeatureModel feature) {
        Set<String> sketchIds = new HashSet<>();
        for (BTFeatureModel fm : featureList) {
            if (fm.isSketch()) {
                sketchIds.add(fm.getFeatureId());
            }
            // Iterate through the feature list to keep track of all the sketchIds prior to the selected
            // feature as this needs to be passed to the getConsumedSketchIdsForFeature method
            if (feature.getFeatureId().equals(fm.getFeatureId())) {
                return getConsumedSketchIdsForFeature(fm, sketchIds);
            }
        }
        return Collections.emptySet();
    }

    // Compute the list of sketch featureIds that the feature consumes
    private Set<String> getConsumedSketchIdsForFeature(BTFeatureModel feature, Collection<String> sketchFeatureIds) {
        String activeFeatureId =  activeFeature_ == null ? "" : activeFeature_.getFeatureId();
        if (feature.isPlane() || feature.isOrigin()) {
            return Collections.emptySet();
        } else if (feature.isSketch()) {
            return Collections.emptySet();
        } else if (feature.getFeatureId().equals(activeFeatureId)) {
            return Collections.emptySet();
        } else {
            Set<String> consumedSketches = new HashSet<>();

            // The cast assumes every computed data entry under a feature id is a
            // BTFeatureComputedData.
            BTFeatureComputedData featureComputedData = (BTFeatureComputedData) computedDataByFeatureId_.get(feature.getFeatureId());
            if (featureComputedData == null) {
                return Collections.emptySet();
            }
            for (List<BTQueryData> queries : featureComputedData.getQueryEvaluationData().values()) {
                for (BTQueryData query : queries) {
                    String queryFeatureId = query.getFeatureId();
                    // deterministic ids are used as a heuristic for if a feature consumes a sketch
                    if (query.getDeterministicIds() != null && query.getDeterministicIds().size() > 0) {
                        if (queryFeatureId != null && sketchFeatureIds.contains(queryFeatureId)) {
                            // Skip the sketch of the feature currently being edited
                            if (!activeFeatureId.equals(queryFeatureId)) {
                                consumedSketches.add(queryFeatureId);
                            }
                        }
                    }
                }
            }
            return consumedSketches;
        }
    }

    public BTMRollback getRollback() {
        return rollback_;
    }

    public int getRollbackIndex() {
        return rollbackIndex_;
    }

    public BTFeatureModel findFeatureById(String featureId) {
        return featuresByFeatureId_.get(featureId);
    }

    /**
     * For each candidate in the full node list whose id is not excluded: a child node pulls in,
     * without duplicates, all nodes found from featureList that match the reference feature's
     * type, while a regular feature is added once for each reference feature of the same type.
     */
    public List<BTFeatureModel> getOtherSimilarFeatures(List<String> featureIds, List<BTFeatureModel> features){
        List<BTFeatureModel> childFeatures = new ArrayList<>();
        for (BTFeatureModel feature :getAllFeatureListNodes()) {
            if (featureIds.contains(feature.getFeatureId())) {
                continue;
            }
            for(BTFeatureModel featureModel : features){
                if(feature instanceof BTFeatureChildNode){
                    for (BTFeatureModel similar : getFeatureChildNodeList(featureModel.getType(),Collections.singletonList(featureModel.getFeatureId()),getFeatureList())) {
                        if (!childFeatures.contains(similar)) {
                            childFeatures.add(similar);
                        }
                    }
                } else if (featureModel.sameFeatureType(feature)) {
                    childFeatures.add(feature);
                }
            }
        }
        return childFeatures;
    }

    /**
     * Each top-level feature followed by its direct child nodes, one level deep.
     */
    public List<BTFeatureModel> getAllFeatureListNodes(){
        List<BTFeatureModel> featuresAndChildNodeList = new ArrayList<>();

        List<BTFeatureModel> list = featureList;
        for(BTFeatureModel feature : list){
            featuresAndChildNodeList.add(feature);
            if(!feature.childNodes_.isEmpty()){
                featuresAndChildNodeList.addAll(feature.childNodes_);
            }
        }
        return featuresAndChildNodeList;
    }
    /**
     * Recursively collects features matching a managed data set type given as its
     * GBTManagedDataSetType ordinal. SKETCH matches sketches, CONSTRUCTION_PLANE matches planes,
     * and MATE_CONNECTOR matches mate connectors; the latter two also match nodes whose own type
     * equals the ordinal. A non-matching feature's child nodes are searched instead. Listed ids
     * are skipped at every level, and any other type yields an empty list.
     */
    public List<BTFeatureModel> getFeatureChildNodeList(int managedataType,List<String> featureIds, List<BTFeatureModel>map){
        List<BTFeatureModel> childFeatures = new ArrayList<>();
        for (BTFeatureModel feature :map) {
            if (featureIds.contains(feature.getFeatureId())) {
                continue;
            }
            if(managedataType == GBTManagedDataSetType.SKETCH.ordinal()){
                if(feature.isSketch()){
                    childFeatures.add(feature);
                }else{
                    if(!feature.childNodes_.isEmpty()){
                        childFeatures.addAll(getFeatureChildNodeList(managedataType,featureIds,feature.childNodes_));
                    }
                }
            } else if(managedataType == GBTManagedDataSetType.CONSTRUCTION_PLANE.ordinal()){
                if(feature.isPlane() || feature.getType() == managedataType){
                    childFeatures.add(feature);
                }else{
                    if(!feature.childNodes_.isEmpty()){
                        childFeatures.addAll(getFeatureChildNodeList(managedataType,featureIds,feature.childNodes_));
                    }
                }
            }else if (managedataType == GBTManagedDataSetType.MATE_CONNECTOR.ordinal()){
                if(feature.isMateConnector() || feature.getType() == managedataType){
                    childFeatures.add(feature);
                }else{
                    if(!feature.childNodes_.isEmpty()){
                        childFeatures.addAll(getFeatureChildNodeList(managedataType,featureIds,feature.childNodes_));
                    }
                }

            }
        }
        return childFeatures;
    }

    /**
     * api to get total mate connector + baseFeature mate connector
     */
    public int getMateConnectorChildCount() {
        int count = 0;
        List<BTFeatureModel> featureModels = getAllFeatureListNodes();
        for (BTFeatureModel fmodel : featureModels) {
            if (fmodel.isMateConnector() || (fmodel instanceof BTFeatureChildNode && ((BTFeatureChildNode) fmodel).getType() == GBTManagedDataSetType.MATE_CONNECTOR.ordinal())) {
                count++;
            }
        }
        return count;
    }

    /**
     * A part qualifies when its sheet, wire and composite flags all equal those of a reference
     * part. It is added once for each such reference, and ids in partIds are skipped.
     */
    public List<BTPartModel> getOtherSimilarParts(List<String> partIds, List<BTPartModel> parts){
        List<BTPartModel> newPart = new ArrayList<>();
        for (BTPartModel partModel : partListModel_) {
            if (partIds.contains(partModel.getId())) {
                continue;
            }
            for(BTPartModel iParts : parts){
                if (iParts.isSheet() == partModel.isSheet() && iParts.isWire() == partModel.isWire() && iParts.isComposite() == partModel.isComposite()) {
                    newPart.add(partModel);
                }
            }
        }
        return newPart;
    }

    /**
     * Counts only top-level features in featureList, including the feature itself when present, so
     * sub-features and child nodes are not counted.
     */
    public int getFeatureCount(BTFeatureModel iFeature) {
        int count = 0;
        for (BTFeatureModel feature : featureList) {
            if (iFeature.sameFeatureType(feature)) {
                count++;
            }
        }
        return count;
    }

    public boolean multipleFeatures(BTFeatureModel iFeature) {
        return getFeatureCount(iFeature) > 1;
    }

    /**
     * Compares each part in the part list using sameTypePart, counting the given part itself when
     * present.
     */
    public int getPartCounts(BTPartModel iPart) {
        int count = 0;
        for (BTPartModel part : partListModel_) {
            if (part.sameTypePart(iPart)) {
                count++;
            }
        }
        return count;
    }

    public boolean multipleParts(BTPartModel iPart) {
        return getPartCounts(iPart) > 1;
    }

    public String getFeatureName(String featureId) {
        BTFeatureModel feature = featuresByFeatureId_.get(featureId);
        if (feature != null) {
            return feature.getName();
        }
        return null;
    }

    /**
     * Child nodes share featuresByFeatureId_ under their creation ids, so they are excluded here
     * and return null.
     */
    @Override
    public BTSelection getSelectionForFeatureId(String featureId) {
        BTFeatureModel feature = featuresByFeatureId_.get(featureId);
        if (feature != null && !(feature instanceof BTFeatureChildNode)) {
            return BTSelection.createFeatureSelection(feature);
        }
        return null;
    }

    @Override
    public BTSelection getSelectionForSketchOnFlatFeatureId(String flatFeatureId) {
        BTFeatureModel feature = featuresByFeatureId_.get(flatFeatureId);
        if (feature != null) {
            return BTSelection.createFeatureSelection(feature);
        }
        return null;
    }

    /**
     * Find the feature by the featureId.
     */
    public BTFeatureModel getFeature(String featureId) {
        return featuresByFeatureId_.get(featureId);
    }

    public BTPartListModel getPartListModel() {
        return partListModel_;
    }

    @Override
    public BTCustomFeaturesInfo getCustomFeaturesInfo() {
        return customFeaturesInfo_;
    }

    /**
     * The id must be registered; otherwise the lookup is null and getName fails.
     */
    public String getDisplayNameForFeatureId(String featureId) {
        return this.featuresByFeatureId_.get(featureId).getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeStringList(newFeatureIds_);
        dest.writeInt(rollbackIndex_);
    }

    public static final Parcelable.Creator<BTPartStudioModel> CREATOR = new Parcelable.Creator<BTPartStudioModel>() {
        @Override
        public BTPartStudioModel createFromParcel(Parcel source) {
            return new BTPartStudioModel(source);
        }

        @Override
        public BTPartStudioModel[] newArray(int size) {
            return new BTPartStudioModel[size];
        }
    };

    /**
     * Restores only the two values written by writeToParcel; every other field of this class keeps
     * its declared initial value.
     */
    protected BTPartStudioModel(Parcel parcel) {
        newFeatureIds_ = parcel.createStringArrayList();
        rollbackIndex_ = parcel.readInt();
    }

    /**
     * Tree edit from the latest part studio message, replaced on each one.
     */
    private BTTreeEdit treeEdit_;

    public BTTreeEdit getTreeEdit() {
        return treeEdit_;
    }

    /**
     * Uses the selection's first top-level feature id, with its part id as the body id. Returns
     * the child node whose body ids contain that id, else the top-level feature's name, else null;
     * also returns null when either id is empty.
     */
    public String getMateConnectorName(BTSelection selection) {
        String topLevelFeatureId = selection.getTopLevelFeatureIds().get(0);
        String bodyId = selection.getPartId();
        if (TextUtils.isEmpty(bodyId) || TextUtils.isEmpty(topLevelFeatureId)) {
            return null;
        }
        BTFeatureModel topLevelFeature = getFeature(topLevelFeatureId);
        BTFeatureChildNode childNode = getSelectedMateConnectorChildNode(topLevelFeature, bodyId);
        if (childNode != null) {
            return childNode.getName();
        } else if (!TextUtils.isEmpty(getFeatureName(topLevelFeatureId))) {
            return getFeatureName(topLevelFeatureId);
        }
        return null;
    }

    /**
     * Every entry of childNodes_ is cast to BTFeatureChildNode, and the first one listing the body
     * id wins.
     */
    public BTFeatureChildNode getSelectedMateConnectorChildNode(BTFeatureModel topLevelFeature, String bodyId) {
        for (BTFeatureModel featureModel : topLevelFeature.childNodes_) {
            BTFeatureChildNode childNode = (BTFeatureChildNode) featureModel;
            if (childNode.getBodyIds().contains(bodyId)) {
                return childNode;
            }
        }
        return null;
    }
}
