package com.ixbetor.app.fragments;

import android.content.Intent;
import android.text.TextUtils;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTActiveInContextChangeEvent;
import com.ixbetor.app.events.BTActiveToolbarSketchItemChangedEvent;
import com.ixbetor.app.events.WebSocketManagerReadyEvent;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.fragments.editors.BTPartStudioFeatureEditor;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTInContextInfo;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTNewFeatureListItem;
import com.ixbetor.app.models.BTPartListModel;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTRollbackItem;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.GroupHeader;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.toolbar.BTToolbarSketchItem;
import com.ixbetor.app.tools.BTDimensionTool;
import com.ixbetor.app.tools.BTInferencedSketchTool;
import com.ixbetor.app.tools.BTOffsetTool;
import com.ixbetor.app.tools.BTSketchEntityDragger;
import com.ixbetor.app.tools.BTSketchTool;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddConstraintCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class BTPartStudioFragment extends BTGraphicsElementFragment implements
        BTPartPropertiesEditor.PartPropertiesParent, BTActiveToolbarSketchItemProvider, BTIsolateFragment.BTIsolateListener {

    private ArrayList<BTListItem> featureListViewItems_ = new ArrayList<>();
    private ArrayList<BTListItem> filterList = new ArrayList<>();
    private ArrayList<BTListItem> partListViewItems_ = new ArrayList<>();
    private ArrayList<BTListItem> filteredPartList_ = new ArrayList<>();
    private GroupHeader meshes_, compositeParts_, parts_, curves_, surfaces_;
    private GroupHeader defaultGeometry_;
    private BTRollbackItem mRollBackItem_;
    private BTPartStudioModel model_;

    /**
     * List of in-context viewer contexts present in the part studio.
     */
    private List<BTInContextInfo> inContextInfoList_;

    /**
     * Index into inContextInfoList_. See getInContextName for how 0 is treated.
     */
    int persistedActiveContentIndex_;

    // The feature and part the menu was opened on.
    private BTFeatureModel openedMenuFeature_;
    private BTPartModel openedMenuPart_;

    /**
     * Sketch tool management data
     */
    BTSketchEntityDragger sketchDragger_;


    protected BTFeatureFilterEditorFragment.FilterParametersType selectedFilter_;

    public FeatureListAdapter featureAdapter_;

    public String getInContextName()
    {
        String configurationDisplayName = "";
        // A null list or index 0 yields the empty string. A positive index past the end of the
        // list throws.
        if(inContextInfoList_ != null && persistedActiveContentIndex_ > 0){
            configurationDisplayName = inContextInfoList_.get(persistedActiveContentIndex_).getName();
        }
        return configurationDisplayName;
    }

    @Subscribe
    public void OnActiveInContextChangeEvent(BTActiveInContextChangeEvent msg)
    {
        Timber.d("BTActiveInContextChangeEvent in PartStudioFragment: " + msg.getContext().getContextId());
        getElementService().sendBTUiSelectAssemblyContextMessage(msg.getContext());
    }

    @Override
    public void onEditorWillClose()
    {
        // Runs before the editor closes, so the active tool commits while getEditor still returns
        // the editor.
        deactivateActiveTool();
    }

    @Override
    public void onEditorClose()
    {
        super.onEditorClose();
        getDocumentToolbar().onFeatureUpdate(false);
    }

    @Override
    public BTFeatureModel getActiveFeature()
    {
        return model_ == null ? null : model_.getActiveFeature();
    }

    @Override
    public BTDisplayNode getActiveFeatureNode()
    {
        // Unlike getActiveFeature, this requires model_ to be non-null.
        return model_.getActiveFeatureNode();
    }

    private Object getActivatingFeature()
    {
        return model_ == null ? null : model_.getActivatingFeature();
    }

    @Override
    public void onSwitchingToAnotherElement()
    {
        // Any open sketch is ended, committing the active tool, before leaving this element.
        endSketch(null);
        if(isShowingIsolateDialog_)
            exitIsolateDialog();
    }

    public void endSketch(BTSketchModel sketch)
    {
        // With no sketch given, only an active sketch feature is ended. Any other active feature
        // just restores the feature toolbar and leaves tools and gesture listeners untouched. If
        // model_ is null, teardown still runs, without glSurfaceView_.endSketch.
        if (sketch == null && model_ != null)
        {
            final BTFeatureModel activeFeature = model_.getActiveFeature();
            if (activeFeature instanceof BTSketchModel)
                sketch = (BTSketchModel)activeFeature;
            else
            {
                activateFeatureToolbar();
                return;
            }
        }

        Timber.d("---End sketch");
        BTInferencedSketchTool.executor.reset();
        setConstructionMode(false);
        activateFeatureToolbar();
        // Deactivating the tool commits its pending sketch work before glSurfaceView_.endSketch
        // runs.
        deactivateActiveTool();
        if (sketch != null)
        {
            glSurfaceView_.endSketch(sketch);
        }
        // The dragger is detached and dropped on every end, so a later sketch starts without a
        // stale listener.
        glSurfaceView_.removeGestureListener(sketchDragger_);
        sketchDragger_ = null;
    }

    @Override
    public BTPartStudioService getElementService()
    {
        // Requires model_, and the cast expects its service to be a BTPartStudioService.
        return (BTPartStudioService) model_.getService();
    }

    @Override
    public BTGLSurfaceView getGlSurfaceView()
    {
        return glSurfaceView_;
    }

    public BTPartListModel getPartListModel()
    {
        return model_.getPartListModel();
    }

    @Override
    public void showAll()
    {
        getElementService().sendShowAllMessage(model_.getFeatureList(), model_.getPartListModel());
    }

    @Override
    @Subscribe
    public void onWebSocketManagerReady(WebSocketManagerReadyEvent event)
    {
        super.onWebSocketManagerReady(event);
    }

    public void openSketchTool(BTToolbarSketchItem toolbarItem)
    {
        collapseActiveQueryListParameter();

        try
        {
            Class<?> toolClass = toolbarItem.getToolClass();
            // Choosing the tool that is already active toggles it off instead of creating a new
            // one.
            if (activeTool_ != null && activeTool_.getClass().equals(toolClass))
            {
                deactivateActiveTool();
            }
            else
            {
                // Tool classes must declare a public constructor taking (BTGLSurfaceView,
                // BTPartStudioFragment). Any reflection failure is logged and leaves the current
                // tool unchanged.
                Constructor<?> ctor = toolClass.getConstructor(BTGLSurfaceView.class, BTPartStudioFragment.class);
                BTSketchTool tool = (BTSketchTool) ctor.newInstance(new Object[]{glSurfaceView_, this});

                setActiveTool(tool, toolbarItem);
                getDocumentToolbar().setActiveTool( toolbarItem);
            }
        }
        catch (Exception e)
        {
            Timber.e(e, "Error instantiating sketch tool.");
        }
    }

    public void deactivateActiveTool()
    {
        if (activeTool_ != null)
        {
            unfocusActiveQueryListParameter();

            // Dimension tools are deactivated without commitToServer. Every other tool commits its
            // pending work before deactivate runs.
            if (!(activeTool_ instanceof BTDimensionTool))
            {
                activeTool_.commitToServer();
            }
            closeInsertInSketchEditor();
            activeTool_.deactivate();
            activeToolbarSketchItem_ = null;
            getDocumentToolbar().disableActiveTool();
            activeTool_ = null;
            precisionSelector_.activate();
            BTApplication.bus.post(new BTActiveToolbarSketchItemChangedEvent());
        }
    }

    /**
     * Unlike deactivateActiveTool, this neither commits nor clears activeToolbarSketchItem_ or the
     * toolbar's active tool, so the toolbar item stays selected while activeTool_ becomes null.
     */
    public void saveActiveTool()
    {
        if (activeTool_ != null)
        {
            unfocusActiveQueryListParameter();

            activeTool_.deactivate();
            activeTool_ = null;

            precisionSelector_.activate();
            BTApplication.bus.post(new BTActiveToolbarSketchItemChangedEvent());
        }
    }

    private void unfocusActiveQueryListParameter()
    {
        final BTPartStudioFeatureEditor editor = (BTPartStudioFeatureEditor)getEditor();
        if (editor != null)
        {
            editor.unfocusActiveQueryListParameter();
        }
    }

    private void collapseActiveQueryListParameter()
    {
        final BTPartStudioFeatureEditor editor = (BTPartStudioFeatureEditor)getEditor();
        if (editor != null)
        {
            editor.onSecondaryViewCollapsed();
        }
    }

    public boolean sketchToolIsActive()
    {
        return activeTool_ != null;
    }

    @Override
    public BTToolbarSketchItem getActiveToolbarSketchItem() {
        return activeToolbarSketchItem_;
    }

    public BTSketchTool getActiveTool()
    {
        return activeTool_;
    }

    BTSketchTool activeTool_;

    BTToolbarSketchItem activeToolbarSketchItem_;

    private void setActiveTool(BTSketchTool tool, BTToolbarSketchItem activeToolbarSketchItem)
    {
        // The previous tool is deactivated before the new one takes its place, and committed first
        // unless it is a dimension tool.
        deactivateActiveTool();
        activeTool_ = tool;
        activeToolbarSketchItem_ = activeToolbarSketchItem;
        activeTool_.activate();
        if (isInferencingSuppressed() && activeTool_ instanceof BTInferencedSketchTool)
        {
            ((BTInferencedSketchTool) activeTool_).suppressInferencing();
        }
        Timber.i("Activated sketch tool: %s", activeTool_.getClass().getSimpleName());
        // Tools without precision selector support switch it off. deactivateActiveTool and
        // saveActiveTool switch it back on.
        if (!tool.supportsPrecisionSelector())
        {
            precisionSelector_.deactivate();
        }
        BTApplication.bus.post(new BTActiveToolbarSketchItemChangedEvent());
    }

    private void applyConstraint(GBTConstraintType e)
    {
        // Constraints need edit rights, a non-publication document and an active sketch with its
        // plane assigned. Otherwise the request is dropped without notice.
        boolean canEdit = getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication();
        if (!canEdit || getActiveFeature() == null
                || !(getActiveFeature() instanceof BTSketchModel)
                || !((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned())
        {
            return;
        }
        BTUiSketchAddConstraintCall body = new BTUiSketchAddConstraintCall();
        body.setEditDescription("Add " + e.name() + " constraint");
        body.setEntityQueries(BTSelectionManager.getEntityQueries());
        body.setConstraintType(e);

        getElementService().call(body, new BTSketchCallBack());
        // The selection is cleared as soon as the call is sent, not on the response. The entity
        // queries were already copied into the body.
        BTSelectionManager.clearSelections();
    }

    public boolean isConstructionMode()
    {
        return constructionMode_;
    }

    public void setConstructionMode(boolean mode)
    {
        constructionMode_ = mode;
        getDocumentToolbar().setConstructionEnabled(mode);
    }
    boolean constructionMode_;

    public void setConstructionModeAndSyncSelection(final boolean construction)
    {
        setConstructionMode(construction);
        if (sketchToolIsActive()) {
            activeTool_.update();
            // The offset tool does not sync construction mode to the selected entities
            if (activeTool_ instanceof BTOffsetTool)
            {
                return;
            }
        }
        // Entity ids are collected before the call. The selection objects themselves are updated
        // only if the server call succeeds.
        final ArrayList<BTSelection> selectedSketchEntities = BTSelectionManager.getSelectedSketchEntities();

        int numSelected = selectedSketchEntities.size();
        final String[] sketchEntityIds = new String[numSelected];
        for (int i = 0; i < selectedSketchEntities.size(); i++) {
            sketchEntityIds[i] = selectedSketchEntities.get(i).getSketchEntityId();
        }
        if (numSelected > 0) {
            BTUiSketchSetConstructionCall body = new BTUiSketchSetConstructionCall();
            body.setIsConstruction(construction);
            // isConstructionMode() already equals construction here, since setConstructionMode ran
            // first.
            body.setEditDescription("toggle construction mode to " + isConstructionMode());
            body.setEntityIds(sketchEntityIds);

            getElementService().call(body, new BTSketchCallBack<BTUiSketchResponse>() {
                @Override
                protected void onSuccess(BTUiSketchResponse response) {
                    for (BTSelection selection : selectedSketchEntities) {
                        selection.setConstruction(construction);
                    }
                }
            });
        }
    }

    public void toggleConstruction()
    {
        boolean canEdit = getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication();
        // Same edit guard as applyConstraint. Without edit rights, the mode does not change.
        if (!canEdit)
        {
            return;
        }
        setConstructionModeAndSyncSelection(!isConstructionMode());
    }

    @Override
    public void onRenameClick(String newName, String docId, String elementType, String elementId)
    {
        BTPartStudioService partStudioService = getElementService();

        if(partStudioService == null)
        {
            return;
        }

        if ("rename_feature".equals(elementType))
        {
            // The size check alone decides the branch. A single selection whose feature cannot be
            // found sends nothing and does not fall back to the menu feature or savedRenameId_.
            if (!BTSelectionManager.getSelections().isEmpty() && BTSelectionManager.getSelections().size() == 1) {
                BTSelection selection = (BTSelection) BTSelectionManager.getSelections().get(0);
                if (selection.getFirstFeatureId() != null && model_.getFeature(selection.getFirstFeatureId()) != null) {
                    partStudioService.sendRenameFeatureMessage(model_.getFeature(selection.getFirstFeatureId()), newName);
                }
            }
            else if (openedMenuFeature_ != null)
            {
                partStudioService.sendRenameFeatureMessage(openedMenuFeature_, newName);
            }
            else if(savedRenameId_ != null)
            {
                BTFeatureModel feature = model_.findFeatureById(savedRenameId_);
                if(feature != null)
                    partStudioService.sendRenameFeatureMessage(feature, newName);
            }
        }
        else if ("rename_part".equals(elementType))
        {
            String desc = "Rename part : " + newName;
            // For parts, the menu part is checked before the selection, the reverse of the feature
            // order above. The name is set on the local model before the update message is sent.
            if(openedMenuPart_ != null)
            {
                openedMenuPart_.setName(newName);
                partStudioService.sendUpdatePartMessage(openedMenuPart_, desc);
            }
            else if (!BTSelectionManager.getSelections().isEmpty() && BTSelectionManager.getSelections().size() == 1) {
                BTSelection selection = (BTSelection) BTSelectionManager.getSelections().get(0);
                if (selection.getPartId() != null && getPartListModel().findPartById(selection.getPartId()) != null) {
                    BTPartModel part = getPartListModel().findPartById(selection.getPartId());
                    part.setName(newName);
                    partStudioService.sendUpdatePartMessage(part, desc);
                }
            }
            else if(savedRenameId_ != null)
            {
                BTPartModel part = model_.getPartListModel().findPartById(savedRenameId_);
                if(part != null)
                {
                    part.setName(newName);
                    partStudioService.sendUpdatePartMessage(part, desc);
                }

            }
        }
    }

    /**
     * Rebuilds the feature list items from the model. Skipped while the model is being reactivated.
     */
    private void rebuildFeatureTree()
    {
        if (isReactivatingModel_)
        {
            return;
        }
        if(defaultGeometry_ == null)
            defaultGeometry_ = new GroupHeader(getString(R.string.default_geometry), true);

        // The default geometry header is always item 0, and its children are rebuilt from the
        // feature list each time.
        featureListViewItems_.clear();
        defaultGeometry_.clearChildren();
        featureListViewItems_.add(defaultGeometry_);
        List<BTFeatureModel> features = model_.getFeatureList();
        int rollbackIndex = 0;
        int numExpandedChild = 0;

        for(int i=0; i < features.size(); ++i){
            BTFeatureModel feature = features.get(i);
            if(feature.isDefaultFeature()) {
                defaultGeometry_.addChild(feature);
            }
            else {
                featureListViewItems_.add(feature);
                if(feature.isExpanded()) {
                    featureListViewItems_.addAll(feature.childNodes_);
                    numExpandedChild = feature.childNodes_.size();
                }
            }
            if((i + 1) == model_.getRollbackIndex()){
                featureListViewItems_.add(getRollBackItem());
                // Position of the rollback item in the final list: 1 for the default geometry
                // header at index 0, i + 1 for the features up to this one (default features
                // counted as if expanded), plus numExpandedChild. For example, with 3 default
                // features, 2 others and a rollback index of 5, i = 4 gives 6, and the collapsed
                // case below reduces that to 3 (header, two features, rollback). numExpandedChild
                // holds only the child count of the last expanded feature seen, not a running
                // total.
                rollbackIndex = i + numExpandedChild + 2;
            }
        }

        // Default features are counted in rollbackIndex but are only in the list when this header
        // is expanded, inserted right after it at index 1. When the header is collapsed, their
        // count is taken back out.
        if(defaultGeometry_.isExpanded()){
            featureListViewItems_.addAll(1,defaultGeometry_.getChildren());
        }
        else
            rollbackIndex-=defaultGeometry_.getChildCount();

        // Pending new feature ids are appended after every feature and the rollback item.
        for (String string : model_.getNewFeatureIds()) {
            BTNewFeatureListItem newFeatureItem = new BTNewFeatureListItem(string);
            featureListViewItems_.add(newFeatureItem);
        }
        filterList.clear();
        filterList.addAll(featureListViewItems_);
        featureAdapter_.setRollbackIndex(rollbackIndex);
        // RecyclerView throws if its adapter is notified while it is computing layout, so the
        // refresh is skipped then. filterList still holds the rebuilt items.
        if (!binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView().isComputingLayout()) {
            // An active search text or feature filter is reapplied so the rebuilt list stays
            // filtered.
            if((binding_.slidingPanelView.slidingPanel.getFilterSearchText() != null && !TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.getFilterSearchText())) || selectedFilter_ != null) {
                onFeatureFilterUpdated(null);
            }
            // Items are only handed over when something besides the default geometry header is
            // present. notifyDataSetChanged runs either way.
            if (featureListViewItems_.size() > 1)
                featureAdapter_.setFeatureListItems(filterList);
            featureAdapter_.notifyDataSetChanged();
        }
    }

    public BTRollbackItem getRollBackItem() {
        if (mRollBackItem_ == null) {
            // Created from model_.getRollback() on first use and reused on later rebuilds.
            mRollBackItem_ = new BTRollbackItem(model_.getRollback());
        }
        return mRollBackItem_;
    }

    /**
     * Rebuilds the grouped part list items from the model and refreshes the release state of the parts.
     */
    private void rebuildPartTree()
    {
        if(surfaces_ == null)
            surfaces_ = new GroupHeader(getString(R.string.surfaces), false);
        if(curves_ == null)
            curves_ = new GroupHeader(getString(R.string.curves), false);
        if(parts_ == null)
            parts_ = new GroupHeader(getString(R.string.parts), true);
        if(meshes_ == null)
            meshes_ = new GroupHeader(getString(R.string.meshes), false);
        if(compositeParts_ == null)
            compositeParts_ = new GroupHeader(getString(R.string.composite_parts), false);

        filteredPartList_.clear();
        partListViewItems_.clear();
        surfaces_.clearChildren();
        curves_.clearChildren();
        parts_.clearChildren();
        meshes_.clearChildren();
        compositeParts_.clearChildren();

        for (BTPartModel part : model_.getPartListModel())
        {
            // With mixed modeling disabled, mesh parts get their own group. With it enabled, they
            // fall through to the sheet, wire, composite or solid checks.
            if (!BTUtils.getMixedModelingEnabled() && part.containsMesh()) {
                meshes_.addChild(part);
            }
            else if (part.isSheet()){
                surfaces_.addChild(part);
            }
            else if(part.isWire())
            {
                curves_.addChild(part);
            }
            else {
                if(part.isComposite()){
                    compositeParts_.addChild(part);
                }
                else{
                    parts_.addChild(part);
                }

            }
        }

        // The parts header is always listed, even with no children. The other groups appear only
        // when non-empty, in the order composite, surfaces, meshes, curves.
        partListViewItems_.add(parts_);

        if(parts_.getChildCount() > 0 && parts_.isExpanded())
            partListViewItems_.addAll(parts_.getChildren());
        if(compositeParts_.getChildCount() > 0) {
            partListViewItems_.add(compositeParts_);
            if(compositeParts_.isExpanded())
                partListViewItems_.addAll(compositeParts_.getChildren());
        }
        if(surfaces_.getChildCount() > 0) {
            partListViewItems_.add(surfaces_);
            if(surfaces_.isExpanded())
                partListViewItems_.addAll(surfaces_.getChildren());
        }
        if(meshes_.getChildCount() > 0) {
            partListViewItems_.add(meshes_);
            if(meshes_.isExpanded())
                partListViewItems_.addAll(meshes_.getChildren());
        }
        if(curves_.getChildCount() > 0) {
            partListViewItems_.add(curves_);
            if(curves_.isExpanded())
                partListViewItems_.addAll(curves_.getChildren());
        }

        filteredPartList_.addAll(partListViewItems_);

        // Same layout guard as the feature list. Every branch below that returns skips
        // filterPartList(null), including when docItem or the version id is null and no request is
        // made.
        if (!binding_.slidingPanelView.slidingPanel.getSecondaryRecyclerView().isComputingLayout()) {
            BTVersionInfo selectedVersionHistory = getDocumentActivity().getSelectedVersionInfo();
            Intent intent = getDocumentActivity().getIntent();
            boolean hasOpenVersion = intent.getBooleanExtra("open_version", false);
            // Precedence: an "open_version" intent extra comes first, using the "open_workspace"
            // id when no version is selected, or the current workspace otherwise. Next is a
            // non-workspace version with release state available, then a publication's own
            // document and version.
            if (selectedVersionHistory == null) {
                if (hasOpenVersion) {
                    String openVersionWorkspaceId = intent.getStringExtra("open_workspace");
                    getRevisionByDocIdVerId(getDocumentDescriptor().getId(), openVersionWorkspaceId);
                    return;
                }
            } else if (!getDocumentActivity().getViewOnlyVersionHistoryInstance().getIsHistoryOpended()) {
                if (hasOpenVersion) {
                    getRevisionByDocIdVerId(getDocumentDescriptor().getId(), getDocumentActivity().getCurrentWorkspace().getTrueWorkspaceId());
                    return;
                }
                if (!selectedVersionHistory.isWorkspace() && selectedVersionHistory.isReleaseStateAvailable()) {
                    getRevisionByDocIdVerId(getDocumentDescriptor().getId(), selectedVersionHistory.getId());
                    return;
                }
                if(getDocumentActivity().isPublication()){
                    BTDocumentPublicationItem docItem = (BTDocumentPublicationItem)getDocumentActivity().getElementById(elementId_);
                    if(docItem != null)
                        getRevisionByDocIdVerId(docItem.getDocumentId(), docItem.getVersionId());
                    return;
                }
            }
            filterPartList(null);
        }

    }

    private void getRevisionByDocIdVerId(String id, String versionId) {
        // A null version id sends no request, so release state is left as it was.
        if (versionId != null) {
            BTCancelContext cancelContext = ((BTDocumentActivity) getActivity()).getCancelContext();
            BTApiManager.getService().getRevisionsByDocumentIdAndVersionId(
                    id, versionId)
                    .enqueue(new BTCancelableCallback<BTPartReleasePackageListResponse>(cancelContext) {
                        @Override
                        public void onSuccess(BTPartReleasePackageListResponse revisionInfo,
                                                 Response response) {
                            // Each successful response starts from a fresh map, so entries from an
                            // earlier fetch are dropped before setConfigurationIdMap runs.
                            hmConfigurationPartId_ = new HashMap<>();
                            setConfigurationIdMap(revisionInfo.getItems());
                            updatePartIsReleased();
                        }

                        @Override
                        public void onFailure(RetrofitError retrofitError) {
                            // Failures are only logged, and the parts keep their previous release
                            // state.
                            Timber.e(retrofitError, "Failed to fetch data");
                        }
                    });
        }
    }

    /**
     * Null until the first successful revision fetch.
     */
    private HashMap <String,HashMap<String, BTPartReleasePackage>> hmConfigurationPartId_;
}
