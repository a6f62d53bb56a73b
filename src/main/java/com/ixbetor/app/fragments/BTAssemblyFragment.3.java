package com.ixbetor.app.fragments;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.configuration.BTConfigurationParameter;
import com.ixbetor.app.configuration.BTConfigurationSummary;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTNotifyAssemblyTreeEvent;
import com.ixbetor.app.events.BTSoftKeyboardEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.ShowKeyboardEvent;
import com.ixbetor.app.events.ToolItemClickedEvent;
import com.ixbetor.app.events.ViewLockEvent;
import com.ixbetor.app.events.ViewOnlyModeChanged;
import com.ixbetor.app.fragments.editors.BTAbstractImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTAssemblyFeatureEditor;
import com.ixbetor.app.fragments.editors.BTAssemblyImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTChangeConfigurationEditorContainer;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTReferenceManager;
import com.ixbetor.app.gestures.BTAssemblyFreeDragListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTParametricPartStudioNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse;
import com.ixbetor.app.toolbar.BTNormalToolbarItem;
import com.ixbetor.app.toolbar.BTToolbarAssemblyFeatureItem;
import com.ixbetor.app.toolbar.BTToolbarFeatureItem;
import com.ixbetor.app.toolbar.BTToolbarGeometryMateItem;
import com.ixbetor.app.toolbar.BTToolbarItem;
import com.ixbetor.app.toolbar.BTToolbarMateItem;
import com.ixbetor.app.toolbar.BTToolbarMateRelationItem;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.BTErrorMessage;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterEnum;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMEnumOption;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.document.BTExternalReference;
import com.ixbetor.serialize.document.BTFullElementIdWithDocument;
import com.ixbetor.serialize.gen.GBTErrorSeverity;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Assembly element screen. It keeps the instance tree in the sliding panel in step with computed
 * data, and it also handles free drag, isolate mode, revision badges on the root node and
 * configuration-change editors.
 */
public class BTAssemblyFragment extends BTGraphicsElementFragment implements PopupMenu.OnMenuItemClickListener, BTWebSocketDelegate, BTIsolateFragment.BTIsolateListener{

    private BTAssemblyModel model_;
    private AssemblyAdapter assemblyAdapter_;
    private boolean hideOccurrenceManipulator_;

    private BTAssemblyFreeDragListener freeDragListener_;

    private ArrayList<BTDisplayNode> filterList = new ArrayList<>();
    private String selectedOccurrenceId_;
    private BTFeatureFilterEditorFragment.FilterParametersType selectedFilter_;

    ArrayList<String> initiallyIsolatedOccurrences_;
    ArrayList<String> currentIsolatedOccurrences_;
    private boolean isInContextInProgress_ = false;

    private List<BTPartReleasePackage> revisionItemList_;

    /**
     * The first computed-data event builds the UI, because the adapter is still null then. Later
     * events only refresh it. If the fragment is detached, the event is ignored.
     */
    @Subscribe
    public void onComputedDataChanged(ComputedDataChangedEvent event) {
        if (getActivity() == null) {
            return;
        }

        // This clears the unknown-element state that onBTErrorMessage sets, and it must happen
        // before the toolbar refresh so the toolbar sees the cleared state.
        model_.setUnknownElement(false);
        updateToolbar();
        if (assemblyAdapter_ == null) {
            finishSettingUpUI();
        } else {
            // Revision flags are applied only once a non-empty release list has been fetched.
            // Until then the root node keeps its current revision state.
            if (revisionItemList_ != null && !revisionItemList_.isEmpty()) {
                getModelRootNode().getInstanceItem().setIsRevision(isAssemblyRootRevision());
                getModelRootNode().getInstanceItem().setRevision(isAssemblyRootRevisionName());
            }
            notifyAdapterDataChanged();
            if (featureFilterEditorFragment_ != null && featureFilterEditorFragment_.isVisible()) {
                onFeatureFilterUpdated(null);
            }

            showUpdatedSlider();
        }
        // The manipulator is restored only when no free drag is in progress and no editor is open.
        // The returned id replaces the stored one.
        if ( !hideOccurrenceManipulator_ && getEditor() == null) {
            selectedOccurrenceId_ =  BTSelectionManager.updateOccurrenceManipulator(glSurfaceView_, selectedOccurrenceId_);
        }

        if (isShowingIsolateDialog_) {
            updateIsolateForModelChange();
        }

        // RecyclerView throws if its data is changed while it is computing a layout, so filter and
        // adapter updates are skipped during that pass.
        if (binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView().isComputingLayout() == false) {
            if (binding_.slidingPanelView.slidingPanel.isFeatureFilter() && (
                    !TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.getFilterSearchText()) || selectedFilter_ != null)) {
                onFeatureFilterUpdated(null);
            }
            // filterList replaces the adapter's node list only when it holds more than one node.
            // With zero or one entry the adapter keeps its list.
            if (filterList.size() > 1) {
                assemblyAdapter_.setNodeList(filterList);
            }
            notifyAdapterDataChanged();
        }
    }

    /**
     * If the element is linked from another document, it is resolved to the linked element id
     * first. The first package with that element id decides the result. A package with no
     * configuration matches any configuration, and the result is false when no package matches.
     */
    private boolean isAssemblyRootRevision() {
        String configuration = getConfigurationString();
        String elementId = this.elementId_;
        if (getDocumentActivity().elementHasExternalReferences(elementId)) {
            elementId = getDocumentActivity().getExternalReferences().getLinkedDocumentElementId(elementId);
        }

        for (BTPartReleasePackage btprp : revisionItemList_) {
            if (TextUtils.equals(elementId, btprp.getElementId())) {
                if (btprp.getConfiguration() != null) {
                    return TextUtils.equals(configuration, btprp.getConfiguration());
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This compares against elementId_ as it stands, without resolving links. It returns the first
     * matching package's revision, or "" when none matches.
     */
    private String isAssemblyRootRevisionName() {
        for (BTPartReleasePackage btprp : revisionItemList_) {
            if (this.elementId_.equals(btprp.getElementId())) {
                return btprp.getRevision();
            }
        }
        return "";
    }

    /**
     * This builds "parameterId=value" pairs for every summary parameter, joined with no separator.
     * The value always comes from the first entry of the current configuration. For example, one
     * enum parameter "p1" with options X and Y, and a current enum value Y, gives "p1=Y". A null
     * or empty current configuration gives "".
     */
    private String getConfigurationString() {
        StringBuilder configurationParamsString = new StringBuilder("");
        List<BTConfigurationParameter> configurationParameters = BTConfigurationSummary.getInstance().getConfigurationParameters();
        if (model_.getCurrentConfiguration() == null || model_.getCurrentConfiguration().isEmpty()) {
            return configurationParamsString.toString();
        }
        BTMParameter configurationParameter = model_.getCurrentConfiguration().get(0);
        for (BTConfigurationParameter configurationSummaryParameter : configurationParameters) {
            BTMConfigurationParameter configurationParamDefinition = configurationSummaryParameter.getConfigurationParameter();
            configurationParamsString.append(configurationSummaryParameter.getParameterId());

            if (configurationParamDefinition instanceof BTMConfigurationParameterEnum) {
                for (BTMEnumOption option : ((BTMConfigurationParameterEnum)configurationParamDefinition).getOptions()) {
                    if (configurationParameter instanceof BTMParameterBoolean) {
                        configurationParamsString.append("=").append(((BTMParameterBoolean) configurationParameter).getValue());
                    } else if (configurationParameter instanceof BTMParameterEnum && option.getOption().equals(((BTMParameterEnum) configurationParameter).getValue())) {
                        configurationParamsString.append("=").append(option.getOption());
                        break;
                    }
                }
            } else if (configurationParamDefinition instanceof BTMConfigurationParameterBoolean) {
                if (configurationParameter instanceof BTMParameterBoolean) {
                    configurationParamsString.append("=").append(((BTMParameterBoolean) configurationParameter).getValue());
                } else if (configurationParameter instanceof BTMParameterQuantity) {
                    configurationParamsString.append("=").append(((BTMParameterQuantity) configurationParameter).getValue());
                }
            } else if (configurationParamDefinition instanceof BTMConfigurationParameterQuantity) {
                if (configurationParameter instanceof BTMParameterBoolean) {
                    configurationParamsString.append("=").append(((BTMParameterBoolean) configurationParameter).getValue());
                } else if (configurationParameter instanceof BTMParameterQuantity) {
                    configurationParamsString.append("=").append(((BTMParameterQuantity) configurationParameter).getValue());
                }
            } else {
                configurationParamsString.append("=").append(((BTMParameterString) configurationParameter).getValue());
            }
        }
        return configurationParamsString.toString();
    }

    /**
     * The version id is picked in this order: the current version, then the true workspace id,
     * then the linked version from external references. Only that last case also switches docId to
     * the linked document. If none is found, no request is sent.
     */
    private void getRevisionByDocIdVerId() {
        String versionId;
        String docId = getDocumentActivity().getDocumentId();
        if (getDocumentActivity().getCurrentVersionInfo() != null) {
            versionId = getDocumentActivity().getCurrentVersionInfo().getId();
        } else if (getDocumentActivity().getCurrentWorkspace() != null && !TextUtils.isEmpty(getDocumentActivity().getCurrentWorkspace().getTrueWorkspaceId())) {
            versionId = getDocumentActivity().getCurrentWorkspace().getTrueWorkspaceId();
        } else if (getDocumentActivity().elementHasExternalReferences(getDocumentActivity().getActiveElementId())) {
            versionId = getDocumentActivity().getExternalReferences().getLinkedDocumentVersionId(getDocumentActivity().getActiveElementId());
            docId = getDocumentActivity().getExternalReferences().getLinkedDocumentId(getDocumentActivity().getActiveElementId());
        } else {
            versionId = null;
        }
        if (versionId != null) {
            // The callback is tied to the activity's cancel context.
            final BTCancelContext cancelContext = getDocumentActivity().getCancelContext();
            BTApiManager.getService().getRevisionsByDocumentIdAndVersionId(docId, versionId).enqueue(new BTCancelableCallback<BTPartReleasePackageListResponse>(cancelContext) {
                @Override
                public void onSuccess(BTPartReleasePackageListResponse revisionList, Response response) {
                    // The list is stored even when there is no root node yet. In that case
                    // onComputedDataChanged applies it later.
                    revisionItemList_ = revisionList.getItems();
                    if (getModelRootNode() != null) {
                        getModelRootNode().getInstanceItem().setIsRevision(isAssemblyRootRevision());
                        getModelRootNode().getInstanceItem().setRevision(isAssemblyRootRevisionName());
                        notifyAdapterDataChanged();
                    }
                }

                @Override
                public void onFailure(RetrofitError retrofitError) {
                    // On failure the error is only logged, and revisionItemList_ keeps its earlier
                    // value.
                    Timber.e(retrofitError, "Failed to fetch data");
                }
            });
        }
    }

    /**
     * The isolate set is rebuilt from the initial set, not from the previous current set. This
     * means an occurrence that becomes visible again is isolated again. An occurrence stays when
     * at least one node with the same occurrence path is unsuppressed and visible.
     */
    private void updateIsolateForModelChange() {
        List<String> nodesToRemoveFromIsolated = new ArrayList<>();
        currentIsolatedOccurrences_ = new ArrayList<>(initiallyIsolatedOccurrences_);
        if (initiallyIsolatedOccurrences_ != null) {
            // Drop isolated occurrences that no longer match a visible, unsuppressed node
            for (String isolatedOccurrence : initiallyIsolatedOccurrences_) {
                boolean nodeIsVisibleAndValid = false;
                for (BTDisplayNode node : model_.getAllNodes()) {
                    if (isolatedOccurrence.equals(node.getOccurrencePath())) {
                        if (!node.isSuppressed() && node.isVisible()) {
                            nodeIsVisibleAndValid = true;
                            break;
                        }
                    }
                }
                if (!nodeIsVisibleAndValid) {
                    nodesToRemoveFromIsolated.add(isolatedOccurrence);
                }
            }
        }

        for (String nodeToRemoveId: nodesToRemoveFromIsolated) {
            currentIsolatedOccurrences_.remove(nodeToRemoveId);
        }

        // When nothing is left to isolate, the dialog closes. Otherwise distances and connectivity
        // are recomputed before the isolated occurrences are updated.
        if (currentIsolatedOccurrences_.size() == 0) {
            exitIsolateDialog();
        } else {
            updateIsolateDistanceAndConnectivityMap();
            updateIsolatedOccurrences(true);
        }
     }

    @Subscribe
    public void onSoftKeyboardChange(BTSoftKeyboardEvent softKeyboardEvent) {
        // A keyboard height of 0 means the keyboard went away, so the search field drops focus
        // instead of keeping the cursor.
        if (binding_.slidingPanelView.slidingPanel.binding_.etSearch.hasFocus() && softKeyboardEvent.getKeyboardHeight() == 0) {
            binding_.slidingPanelView.slidingPanel.binding_.etSearch.clearFocus();
        }

        if (featureFilterEditorFragment_ != null && featureFilterEditorFragment_.isVisible()) {
            featureFilterEditorFragment_.onSoftKeyboardChange(softKeyboardEvent);
        }
    }

    @Override
    @Subscribe
    public void onShowKeyboard(ShowKeyboardEvent event) {
        // Expressions are disallowed before the base class handles the event, so the configurator
        // already carries that setting when super uses it.
        event.getConfigurator().setAllowExpression(false);
        super.onShowKeyboard(event);
    }

    @Override
    public void onExternalReferencesUpdate() {
        notifyAdapterDataChanged();
    }

    @Subscribe
    public void onFreeDragStateChanged(BTAssemblyFreeDragListener.FreeDragStateChangedEvent event) {
        // Starting a free drag drops the selection and manipulators. hideOccurrenceManipulator_
        // keeps onComputedDataChanged from bringing them back until the drag ends.
        if (event.isFreeDragging()) {
            selectedOccurrenceId_ = null;
            glSurfaceView_.clearManipulators();
            hideOccurrenceManipulator_ = true;
        } else {
            hideOccurrenceManipulator_ = false;
        }
    }

    public void setFreeDragging(boolean isFreeDragging) {
        freeDragListener_.setActivated(isFreeDragging);
    }

    @Subscribe
    public void viewOnlyModeChanged(ViewOnlyModeChanged viewOnlyModeChanged) {
        // On entering view-only mode, a pending feature is committed before the tree refreshes.
        if (isViewOnly()) {
            commitCurrentFeatureIfNeeded();
        }
        notifyAdapterDataChanged();
    }

    @Subscribe
    public void onBTErrorMessage(BTErrorMessage msg) {
        // Only UNKNOWN_OPERATION at error severity is handled. It marks the element unknown, stops
        // loading, hides the tree with a count of 0, unregisters the element service and hides
        // graphics on the next render. The next computed-data event or element switch clears the
        // state again.
        if (msg.getErrorEnum().equals(GBTErrorStringEnum.UNKNOWN_OPERATION) && msg.getErrorSeverity().equals(GBTErrorSeverity.SEVERITY_ERROR)) {
            getGlSurfaceView().clearActiveElement();
            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_data));
            model_.setUnknownElement(true);
            updateToolbar();
            binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView().setVisibility(View.INVISIBLE);
            binding_.slidingPanelView.slidingPanel.showPrimaryContainerWithHeader(getString(R.string.instances, 0));
            getElementService().unRegister();
            getGlSurfaceView().showOnNextRender(false);
        }
    }

    @Subscribe
    public void onBTGraphicsMessageProcessed(BTGLSurfaceView.BTGraphicsMessageProcessedEvent event) {
        notifyAdapterDataChanged();
    }

    @Subscribe
    public void onNotifyAssemblyTreeEvent(BTNotifyAssemblyTreeEvent event) {
        notifyAdapterDataChanged();
    }

    /**
     * An unknown element shows a count of 0 and a hidden tree. Otherwise the header shows the
     * top-level instance count.
     */
    private void showUpdatedSlider() {
        binding_.slidingPanelView.slidingPanel.setSliderVisibility(View.VISIBLE);
        int instanceCount = 0;
        if (model_.isUnknownElement()) {
            binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView().setVisibility(View.INVISIBLE);
        } else {
            instanceCount = model_.getTopLevelInstanceCount();
            binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView().setVisibility(View.VISIBLE);
        }
        binding_.slidingPanelView.slidingPanel.showPrimaryContainerWithHeader(getString(R.string.instances, instanceCount));
    }

    @Override
    public void onSwitchingToAnotherElement() {
        // Only import, assembly-feature and reference-manager editors are committed before
        // leaving. Other open editors are left as they are.
        BTBaseEditor editor = getEditor();
        if (editor instanceof BTAbstractImportEditorContainer
                || editor instanceof BTAssemblyFeatureEditor
                || editor instanceof BTReferenceManager) {
            editor.commit();
        }

        if (getChildFragmentManager().findFragmentByTag("BTIsolateFragment") != null) {
            exitIsolateDialog();
        }

        model_.setUnknownElement(false);
        // The flag was just cleared, so the activity is always told that the element is not
        // unknown.
        getDocumentActivity().setShowingUnknownElement(model_.isUnknownElement());
    }

    @Override
    public void onSwitchingToThisElement() {
        // A new visit to this element starts with no in-context creation in progress.
        isInContextInProgress_ = false;
    }

    /**
     * Items that match no branch are ignored.
     */
    public void onToolItemClick(BTToolbarItem item) {
        if (item == BTNormalToolbarItem.IMPORT) {
            openInsertDialog();
        } else if(item instanceof BTToolbarMateItem) {
            createMateFeature( (BTToolbarMateItem) item);
        } else if (item == BTToolbarFeatureItem.MATE_CONNECTOR) {
            createFeatureMateConnector();
        } else if (item == BTToolbarFeatureItem.MATE_GROUP) {
            group();
        } else if (item == BTToolbarGeometryMateItem.TANGENT_GEOMETRY_MATE) {
            tangentMate();
        } else if (item == BTToolbarFeatureItem.REPLICATE) {
            replicate();
        } else if (item == BTToolbarFeatureItem.DISPLAY_STATES) {
            displayStates();
        } else if (item == BTToolbarAssemblyFeatureItem.ASSEMBLY_LINEAR_PATTERN) {
           assemblyLinearPattern();
        } else if (item == BTToolbarAssemblyFeatureItem.ASSEMBLY_CIRCULAR_PATTERN) {
            assemblyCircularPattern();
        }  else if (item == BTToolbarMateRelationItem.CREATE_PART_STUDIO_IN_CONTEXT) {
            createPartStudioInContext();
        } else if (item instanceof BTToolbarMateRelationItem) {
            createMateRelation((BTToolbarMateRelationItem) item);
        }
    }

    @Subscribe
    public void onToolItemClick(ToolItemClickedEvent event) {
        onToolItemClick(event.getToolItem());
        hideToolPanel();
    }

    @Override
    public void openEditor(BTBaseEditor editor) {
        super.openEditor(editor);
        // Manipulators are cleared after the editor opens. onComputedDataChanged does not restore
        // them while an editor is open.
        getGlSurfaceView().clearManipulators();
    }

    @Subscribe
    public void onViewLockEvent(ViewLockEvent event) {
        // The view lock drives free drag only while the exploded view is inactive.
        if (getDocumentActivity() != null && getDocumentActivity().isExplodedViewInactive()) {
            freeDragListener_.setActivated(event.isViewRotationLocked());
        }
    }

    public void openInsertDialog() {
        // Inserting is blocked without edit rights, in a publication, or while the exploded view
        // is active.
        if (!getDocumentActivity().canEditDocument() || getDocumentActivity().isPublication() || !getDocumentActivity().isExplodedViewInactive()) {
            return;
        }
        BTAbstractImportEditorContainer editor = new BTAssemblyImportEditorContainer();
        openEditor(editor);
    }


    /**
     * Standard content parts cannot change configuration, so they get an error toast and no editor
     * opens. The editor reads the node id and workflow flag from these argument keys.
     */
    public void openChangeConfigurationImportDialog(String nodeId, boolean managedWorkflow) {
        if (isStandardContent(nodeId)) {
            BTToastMaster.addToast(this.getString(R.string.error_standard_content_part), BTToastMaster.ToastType.ERROR);
            return;
        }
        BTChangeConfigurationEditorContainer editor = new BTChangeConfigurationEditorContainer();
        Bundle b = new Bundle();
        b.putString("change_configuration_node_id", nodeId);
        b.putBoolean("managed_workflow", managedWorkflow);
        editor.setArguments(b);
        openEditor(editor);
    }

    /**
     * This is true only when the node with this id in the sliding panel is an assembly instance.
     * An unknown id gives false.
     */
    public boolean isChangeAssemblyConfiguration(String nodeId) {
        List<BTDisplayNode> nodes = getDisplayNodesInSlidingPanel();
        for (BTDisplayNode node: nodes) {
            String childId = node.getNodeId().toString();
            if (childId.equals(nodeId)) {
                if (node instanceof BTAssemblyInstanceNode) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This is false only for a part, assembly or parametric part studio instance whose element
     * reference is external. Any other case, including an unknown id, gives true.
     */
    public boolean getChangeConfigurationType(String nodeId) {
        List<BTDisplayNode> nodes = getDisplayNodesInSlidingPanel();
        for (BTDisplayNode node: nodes) {
            String childId = node.getNodeId().toString();
            if (childId.equals(nodeId)) {
                if (node instanceof BTPartInstanceNode || node instanceof BTAssemblyInstanceNode ||
                        node instanceof BTParametricPartStudioNode) {
                    BTElementReference elementReference = ((BTInstanceComputedData)node.getComputedData()).getElementReference();
                    if (elementReference instanceof BTExternalReference) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * This is true only for a part instance that reports itself as standard content.
     */
    public boolean isStandardContent(String nodeId) {
        List<BTDisplayNode> nodes = getDisplayNodesInSlidingPanel();
        for (BTDisplayNode node: nodes) {
            String childId = node.getNodeId().toString();
            if (childId.equals(nodeId)) {
                if (node instanceof BTPartInstanceNode) {
                    BTPartInstanceNode partInstanceNode = (BTPartInstanceNode) node;
                    if (partInstanceNode.isStandardContent()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * This gives the document id of an external reference for the matching instance node. Any
     * other case, including an unknown id, gives null.
     */
    public String getChangeConfigurationDocumentId(String nodeId) {
        List<BTDisplayNode> nodes = getDisplayNodesInSlidingPanel();
        for (BTDisplayNode node: nodes) {
            String childId = node.getNodeId().toString();
            if (childId.equals(nodeId)) {
                if (node instanceof BTPartInstanceNode || node instanceof BTAssemblyInstanceNode ||
                        node instanceof BTParametricPartStudioNode) {
                    BTElementReference elementReference = ((BTInstanceComputedData) node.getComputedData()).getElementReference();
                    if (elementReference instanceof BTExternalReference) {
                        return ((BTFullElementIdWithDocument) elementReference.getFullElementId()).getDocumentId();
                    }
                }
            }
        }
        return null;
    }
}
