package com.ixbetor.app.fragments;
import android.widget.PopupMenu;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.BTLoadingElementCompleteEvent;
import com.ixbetor.app.fragments.editors.BTReferenceManager;
import com.ixbetor.app.graphics.gen.BTGLMatrix4d;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTAssemblyOriginNode;
import com.ixbetor.app.models.assembly.BTAssemblyReplicateNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTMateHeaderNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTInstanceContextData;
import com.ixbetor.serialize.assembly.BTPartInstance;
import com.ixbetor.serialize.bsedit.BTMInContextQuery;
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.ui.BTUiChangeAssemblyContext;
import com.ixbetor.serialize.ui.BTUiGetEncodedConfigurationCall;
import com.ixbetor.serialize.ui.BTUiGetEncodedConfigurationResponse;
import com.ixbetor.serialize.ui.BTUiUpdateInContextResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAddOrUpdateAssemblyReferenceInPartstudio;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyTreeItemDefinitionResponse;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class BTAssemblyFragment extends BTGraphicsElementFragment
        implements PopupMenu.OnMenuItemClickListener, BTWebSocketDelegate,
        BTIsolateFragment.BTIsolateListener{


    private BTAssemblyModel model_;

    ArrayList<String> currentIsolatedOccurrences_;

    // Data for the menu item that has been most recently opened
    private BTDisplayNode openedMenuNode_;

    /**
     * Keyed by the title of the context menu item, and read by setAsPrimaryInstance and
     * editInContext.
     */
    private Map<String, BTInstanceContextData> menuIdToInstanceContextData_ = new HashMap<>();

    public void setAsPrimaryInstance (BTDisplayNode displayNode, int groupId, String title) {
        if (displayNode instanceof BTPartInstanceNode) {
                BTPartInstanceNode partInstanceNode = (BTPartInstanceNode) displayNode;

                BTInstanceContextData contextData = menuIdToInstanceContextData_.get(title);
                if (contextData == null) {
                    return;
                }

                    String descr = "Set context primary instance : " + title;
                   String refId = null;
                   List<String> path = null;

                   // A context from another element leaves the reference id and target path null
                   // in the request.
                   if (contextData.getContextElementId().equals(displayNode.getDocumentElementId())) {
                       refId  =  contextData.getReferenceId();
                       path = partInstanceNode.getOccurrencePathList();
                   }

                    BTUiChangeAssemblyContext call = new BTUiChangeAssemblyContext();
                    call.setEditDescription(descr);
                    call.setContextNodeId(refId);
                    call.setNewInContextTargetPath(path);

                    BTAssemblyService service = getElementService();

                    // The response is ignored; neither success nor error is reported to the user.
                    BTWebsocketCallback<BTUiUpdateInContextResponse> callback =
                            new BTWebsocketCallback<BTUiUpdateInContextResponse>() {
                                @Override
                                public void onSuccess(BTUiUpdateInContextResponse response) {
                                }

                                @Override
                                public void onError() {
                                }

                                @Override
                                protected String additionalResponseCheck(BTSerializableMessage response) {
                                    return null;
                                }
                            };
                    // Without an element service the request is silently dropped.
                    if (service != null) {
                        service.call(call, callback);
                    }
        }
    }

    public void editInContext(final BTDisplayNode displayNode, int groupId, String title) {
        // The "new context" menu entry starts a fresh in-context edit through the single-argument
        // overload.
        if (title.equals(getString(R.string.new_context))) {
            editInContext(displayNode);
        }
        if (displayNode instanceof BTPartInstanceNode) {
            BTPartInstanceNode partInstanceNode = (BTPartInstanceNode) displayNode;

            // The menu item title is the key into the context map. A title with no entry sends
            // nothing.
            BTInstanceContextData contextData = menuIdToInstanceContextData_.get(title);
            if (contextData == null) {
                return;
            }

            title = "Select context : " + title;
            String refId = null;
            String contextElement = null;
            final List<String> path;
            // When the context belongs to another element, the reference id and path are sent as
            // null, and the success handler then shows the unsupported-occurrence toast instead of
            // switching.
            if (contextData.getContextElementId().equals(displayNode.getDocumentElementId())) {
                refId = contextData.getReferenceId();
                contextElement = contextData.getContextElementId();
                path = partInstanceNode.getOccurrencePathList();
            }
            else {
                path = null;
            }

            BTUiAddOrUpdateAssemblyReferenceInPartstudio call = new BTUiAddOrUpdateAssemblyReferenceInPartstudio();
            call.setEditDescription(title);
            call.setContextNodeId(refId);
            BTMInContextQuery inContextQuery = new BTMInContextQuery();
            inContextQuery.setPath(path);
            inContextQuery.setNodeId(refId);
            call.setContextQuery(inContextQuery);
            call.setElementId(model_.getElementId());
            call.setUpdateFromContext(false);

            BTAssemblyService service = getElementService();
            // This is a final copy so the anonymous callback can capture it. It holds the context
            // element id, not the reference id.
            final String contextNodeId = contextElement;
            BTWebsocketCallback<BTUiUpdateInContextResponse> callback =
                    new BTWebsocketCallback<BTUiUpdateInContextResponse>() {
                        @Override
                        public void onSuccess(BTUiUpdateInContextResponse response) {
                            switchElementForEditInContext(contextNodeId, path, displayNode, false);
                        }

                        @Override
                        public void onError() {
                            BTToastMaster.addToast(getString(R.string.in_context_failure),
                                    BTToastMaster.ToastType.ERROR);
                        }

                        @Override
                        protected String additionalResponseCheck(BTSerializableMessage response) {
                            return null;
                        }
                    };
            if (service != null) {
                service.call(call, callback);
            }

        }
    }

    /**
     * Goes into "in context" editing for this occurrence.
     * @param displayNode The node to edit in context
     */
    public void editInContext(final BTDisplayNode displayNode) {
        BTUiAddOrUpdateAssemblyReferenceInPartstudio call
                = new BTUiAddOrUpdateAssemblyReferenceInPartstudio();
        String title = "Select context : " + getInEditContextName();
        call.setEditDescription(title);
        final String contextNodeId = getInEditContextNodeId();
        call.setContextNodeId(contextNodeId);
        BTMInContextQuery query = new BTMInContextQuery();
        final List<String> path = displayNode.getOccurrencePathList();
        query.setPath(path);
        call.setContextQuery(query);
        call.setElementId(model_.getElementId());
        call.setUpdateFromContext(false);

        BTAssemblyService service = getElementService();
        BTWebsocketCallback<BTUiUpdateInContextResponse> callback =
                new BTWebsocketCallback<BTUiUpdateInContextResponse>() {
                    @Override
                    public void onSuccess(BTUiUpdateInContextResponse response) {
                        switchElementForEditInContext(contextNodeId, path, displayNode, true);
                    }

                    @Override
                    public void onError() {
                        BTToastMaster.addToast(getString(R.string.in_context_failure),
                                BTToastMaster.ToastType.ERROR);
                    }

                    @Override
                    protected String additionalResponseCheck(BTSerializableMessage response) {
                        return null;
                    }
                };
        if (service != null) {
            service.call(call, callback);
        }
    }

    /**
     * Called after an UpdateInContext call succeeds and switches the document activity's
     * element to the one we are editing in context.
     * @param contextNodeId The node id for the in context assembly
     * @param path The path for the in context assembly
     * @param displayNode The node that is being edited
     */
    private void switchElementForEditInContext(String contextNodeId, List<String> path,
                                               BTDisplayNode displayNode, boolean setContextToCreate) {
        BTElementEditAssemblyContext context = new BTElementEditAssemblyContext();
        // Despite the name, this holds the id of the assembly element being shown, and it becomes
        // the element id of the edit context.
        String partId = model_.getElementId();
        // The edited configuration is copied only when the whole reference chain down to the
        // microversion is non-null. Otherwise the context goes out without one.
        if (displayNode.getComputedData() instanceof BTInstanceComputedData) {
            BTInstanceComputedData data = (BTInstanceComputedData) displayNode.getComputedData();
            if (data.getElementReference() != null && data.getElementReference().getFullElementId() != null &&
                    data.getElementReference().getFullElementId().getMicroversionIdAndConfiguration() != null) {
                Map<String, String> configurationParameterIdToValue =
                        data.getElementReference().getFullElementId().getMicroversionIdAndConfiguration().
                                getConfigurationParameterIdToValue();
                context.setEditedConfiguration(configurationParameterIdToValue);
            }
        }
        // Now that the in-context modification has succeeded switch the document activity
        // to the part being modified in context
        context.setElementId(partId);
        // The path is null only when the chosen menu context belongs to a different element than
        // the node. In that case nothing switches and only the informational toast is shown.
        if (path != null) {
            BTMInContextQuery query = new BTMInContextQuery();
            query.setPath(path);
            context.setContextQuery(query);
            BTGLMatrix4d matrix = glSurfaceView_.getOccurrenceTransform(displayNode.getOccurrencePath());
            // The conversion is skipped when there is no occurrence transform, so a null matrix
            // never reaches BTSketchUtils.
            BTBSMatrix btbsMatrix = matrix == null ? null : BTSketchUtils.convertToBTBSMatrix(matrix);
            if (btbsMatrix != null) {
                context.setContextTransform(btbsMatrix);
            } else {
                // No occurrence transform: fall back to a matrix with a unit diagonal
                btbsMatrix = new BTBSMatrix();
                // Only the three leading diagonal entries are set; every other entry keeps the
                // BTBSMatrix default.
                btbsMatrix.setM00(1.0);
                btbsMatrix.setM11(1.0);
                btbsMatrix.setM22(1.0);
                context.setContextTransform(btbsMatrix);
            }

            String partStudioNodeId = null;
            String partStudioFeatureId = null;
            if (displayNode instanceof BTPartInstanceNode) {
                BTPartInstanceNode instanceNode = (BTPartInstanceNode) displayNode;
                BTPartInstance instance = instanceNode.getPartInstance();
                // getType() is a different enum class from GBTPartStudioInstanceType, so the two
                // are compared by constant name. Only sketch instances fill in the node and
                // feature ids passed to the part studio switch; for any other instance both stay
                // null.
                if (instance != null && instance.getType().name()
                        .equals(
                                GBTPartStudioInstanceType.SKETCH.name())) {
                    partStudioNodeId = instance.getNodeId();
                    // This cast assumes a sketch part instance always carries
                    // BTInstanceComputedData; any other computed data type throws
                    // ClassCastException here.
                    BTInstanceComputedData computedData =
                            (BTInstanceComputedData) instanceNode.getComputedData();
                    partStudioFeatureId = computedData.getPartStudioFeatureId();
                }
            }

            // With no element id there is no switch and no toast, so the successful call has no
            // visible effect.
            String elementIdToSwitch = displayNode.getElementId();
            if (elementIdToSwitch != null) {
                // This is true only on the new-context path (the single-argument editInContext). A
                // context picked from the menu passes false.
                if (setContextToCreate) {
                    BTDocumentActivity.setContextToCreate(context);
                }
                // The edit context is registered for the target part studio before switching, so
                // it is already in place when the switch happens.
                getDocumentActivity().setEditContextForPartStudioId(elementIdToSwitch, context);
                getDocumentActivity().switchFromAssemblyToPartStudioElement(elementIdToSwitch,
                        partStudioNodeId, partStudioFeatureId);
            }
        }
        else {
            BTToastMaster.addToast(
                    R.string.support_occurences, BTToastMaster.ToastType.INFO);
        }
    }

    public List<String> getIsolatedOccurrences() {
        return currentIsolatedOccurrences_;
    }

    public String getInEditContextName() {
        return "None";
    }

    public String getInEditContextNodeId() {
        return "";
    }

    /**
     * Gets the sub assembly occurrences if we need to update the assembly source data.
     **/
    public void getSubAssemblyData(final BTDisplayNode displayNode) {
        // For assembly nodes if children aren't defined we need to fetch that data.
        // For origin nodes these children will never be defined.

        if (displayNode.getComputedData() == null &&
                !displayNode.isAssemblyRoot() &&
                !(displayNode instanceof BTAssemblyOriginNode) &&
                !(displayNode instanceof BTMateHeaderNode) &&
                (displayNode.getComputedData() == null || displayNode.getFeature() == null)) {
            if (displayNode.isMateItem()) {
                // The mate-item reply keeps existing data when a field is missing. The other
                // branch assigns both fields unconditionally, even if null.
                getElementService().fetchAssemblyTreeItemDefinitionForMateNode(displayNode,
                        new BTWebsocketCallback<BTUiAssemblyTreeItemDefinitionResponse>() {
                            @Override
                            public void onSuccess(final BTUiAssemblyTreeItemDefinitionResponse response) {
                                if (response.getComputedData() != null) {
                                    displayNode.setComputedData(response.getComputedData());
                                }
                                if (response.getNode() != null) {
                                    displayNode.setNode(response.getNode());
                                }
                            }
                        });
            }
            else {
                getElementService().fetchAssemblyTreeItemDefinitionForNode(displayNode,
                        new BTWebsocketCallback<BTUiAssemblyTreeItemDefinitionResponse>() {
                            @Override
                            public void onSuccess(final BTUiAssemblyTreeItemDefinitionResponse response) {
                                displayNode.setComputedData(response.getComputedData());
                                displayNode.setNode(response.getNode());
                            }
                        });
            }
        }

    }

    /**
     * Rename the selected item.
     */
    public void renameSelection() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            BTDisplayNode node = null;
            // Exactly one selection renames that node. No selection or several fall back to the
            // node whose menu was opened. Renaming requires edit rights and a non-publication
            // document.
            if (!BTSelectionManager.getSelections().isEmpty() &&
                    BTSelectionManager.getSelections().size() == 1) {
                BTSelection selection = BTSelectionManager.getSelections().get(0);
                node = model_.getDisplayNodeForSelection(selection);
                if (node != null && node.supportsRename()) {
                    RenameDialogFragment.newInstance(node.getName(), node.getTypeName() , null,
                            elementId_).show(getChildFragmentManager(), "rename_dialog");
                }
            } else {
                if (openedMenuNode_ != null && openedMenuNode_.supportsRename()) {
                    RenameDialogFragment.newInstance(openedMenuNode_.getName(), openedMenuNode_.getTypeName(),
                            null, elementId_)
                            .show(getChildFragmentManager(), "rename_dialog");
                }
            }
        }
    }

    @Override
    public void onRenameClick(String newName, String renamePrefix, String propertyName,
                              String comment) {
        // The node whose menu was opened takes precedence over the current selection. A single
        // selected node is used only when no menu node is set, and savedRenameId_ is the last
        // fallback.
        BTDisplayNode node = openedMenuNode_;
        if (node == null && !BTSelectionManager.getSelections().isEmpty() &&
                BTSelectionManager.getSelections().size() == 1) {
            BTSelection selection = BTSelectionManager.getSelections().get(0);
            node = model_.getDisplayNodeForSelection(selection);
        }

        if (node != null) {
            if (node instanceof BTAssemblyReplicateNode) {
                // Replicate nodes are renamed by the feature id of their instance item, not by
                // their own node id.
                getElementService().renameMate(node.getInstanceItem().getFeatureId(), newName);
            }
            else if (node instanceof BTInstanceFolderNode) {
                // The flag values are passed through as given. The second value is used when the
                // folder's mate header parent is not a mate item, so that parent must be non-null
                // for folder nodes.
                int flags = 548866;
                if (!node.getMateHeaderParent().isMateItem()) {
                    flags = 14856192;
                }
                getElementService().renameFolder(node.getFeatureId(), newName, comment, flags);
            }
            else if (node instanceof BTPatternInstanceNode) {
                BTPatternInstanceNode patternInstanceNode = (BTPatternInstanceNode) node;
                // Pattern instances are renamed through their pattern feature id, using the same
                // flags as a folder under a mate item.
                getElementService().renameFolder(patternInstanceNode.getPatternFeatureId(),newName,comment, 548866);
            } else if (node instanceof BTAssemblyInstanceNode) {
                getElementService().renameAssembly(node, newName);
            } else {
                getElementService().renameMate(node.getNodeId(), newName);
            }
        } else if (savedRenameId_ != null) {
            getElementService().renameMate(savedRenameId_, newName);
        }
    }

    private void resetOpenedMenuNode() {
        getElementService().resetMate(openedMenuNode_.getOccurrencePath(), openedMenuNode_.getNodeId());
    }

    private void toggleSuppressForOpenedMenuNode() {
        // Sends the inverse of the current suppressed state.
        boolean suppressState = true;

        //Change suppressed state from current state.
        if (openedMenuNode_.isSuppressed()) {
            suppressState = false;
        }

        getElementService().changeSuppressStatus(openedMenuNode_, suppressState);
    }

    private void toggleFixForOpenedMenuNode() {
        // Despite its name, this holds the requested state: the opposite of the current fixed
        // flag.
        boolean isFixedBefore = !openedMenuNode_.isFixed();
        getElementService().changeFixStatus(openedMenuNode_.getOccurrencePath(), isFixedBefore);
    }

    public String getElementNameForId(String id) {
       // This cast assumes the fragment is hosted by BTDocumentActivity.
       BTDocumentActivity activity = (BTDocumentActivity)getActivity();
       return activity.getElementNameForId(id);
    }

    public void switchToAnotherElement(String id, BTDisplayNode node) {
        // Fetch the encoded configuration for the current element.  It will be used to
        // set as the configuration for the edited element
        BTUiGetEncodedConfigurationCall call = new BTUiGetEncodedConfigurationCall();

        // A mate item that is not a part studio mate connector sets no node or feature id; the
        // parent occurrence is set in every case.
        if (node.isMateItem()) {
            if (node.mateItem.isPartStudioMateConnector) {
                call.setNodeOrFeatureId(node.getParent().getNodeId());
            }
        } else {
            call.setNodeOrFeatureId(node.getNodeId());
        }
        call.setParentOccurrence(node.getAssemblyOwnerOccurrence());

        BTAssemblyService service = getElementService();
        BTWebsocketCallback<BTUiGetEncodedConfigurationResponse> callback =
                new BTWebsocketCallback<BTUiGetEncodedConfigurationResponse>() {
                    @Override
                    public void onSuccess(BTUiGetEncodedConfigurationResponse response) {
                        BTDocumentActivity documentActivity = ((BTDocumentActivity)getActivity());
                        documentActivity.putConfigurationIdIntent(response.getEncodedConfiguration());
                        documentActivity.changeElement(id);
                    }

                    // A failed configuration lookup still changes element, just without a
                    // configuration intent. Only a missing service leaves the element unchanged.
                    @Override
                    public void onError() {
                        BTDocumentActivity documentActivity = ((BTDocumentActivity)getActivity());
                        documentActivity.changeElement(id);
                        }
                };
        if (service != null) {
            service.call(call, callback);
        }
    }

    @Subscribe
    public void onDoneLoadingElement(BTLoadingElementCompleteEvent event) {
        // Runs on every element-load event and registers this assembly model as the feature spec
        // provider of the document model.
        getDocumentActivity().getModel().setFeatureSpecProvider(model_);
    }
    private void moveOpenedMenuNodeIntoSubassembly() {
        HashSet<String> pathsToMove = new HashSet<>();
        // A one-element set built from the id-based occurrence path, not from getOccurrencePath().
        pathsToMove.add(openedMenuNode_.getOccurrencePathFromId());
        getElementService().moveOccurrencesToNewSubassembly(pathsToMove);
    }

    private void dissolveOpenedMenuNodeSubassembly() {
        getElementService().dissolveSubAssembly(openedMenuNode_.getOccurrencePath());
    }

    private void dissolveParametricPartStudioNode() {
        getElementService().dissolveParametricPS(openedMenuNode_.getOccurrencePath(), openedMenuNode_.getName());
    }

    private void dissolveReplicateNode() {
        getElementService().dissolveParametricPS(openedMenuNode_.getOccurrencePath(), openedMenuNode_.getName());
    }

    private void createSubassembly() {
        getElementService().createSubAssembly(openedMenuNode_.getOccurrencePath(), false);
    }

    public void deleteSelection() {
        // Deletion also requires the exploded view to be inactive. An opened menu node wins over
        // the selection.
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication() &&
                getDocumentActivity().isExplodedViewInactive()) {
                if (openedMenuNode_ != null) {
                    getElementService().deleteFeature(openedMenuNode_);
                } else if (!BTSelectionManager.getSelections().isEmpty()) {
                    List<BTDisplayNode> nodes = new ArrayList<>();
                    for (BTSelection selection : BTSelectionManager.getSelections()) {
                        BTDisplayNode node = model_.getDisplayNodeForSelection(selection);
                        // Selected nodes that do not support deletion are skipped, so the list
                        // passed on can be empty.
                        if (node != null && node.supportsDelete()) {
                            nodes.add(node);
                        }
                    }
                    getElementService().deleteFeatures(nodes);
                }
        }
    }

    public void showSelectedParts() {
        if (!BTSelectionManager.getSelections().isEmpty()) {
            for (BTSelection selection : BTSelectionManager.getSelections()) {
                // Nodes are looked up by the selection's first feature id. Only hidden ones are
                // toggled, so already visible parts stay as they are.
                BTDisplayNode node = model_.getDisplayNodeForPath(selection.getFirstFeatureId());
                if (node != null && !node.isVisible()) {
                    changeVisibilityForNode(node);
                }
            }
        }
    }

    public void hideSelectedParts() {
        if (!BTSelectionManager.getSelections().isEmpty()) {
            for (BTSelection selection : BTSelectionManager.getSelections()) {
                BTDisplayNode node = model_.getDisplayNodeForPath(selection.getFirstFeatureId());
                // Only visible nodes are toggled, which makes changeVisibilityForNode act as a
                // hide here.
                if (node != null && node.isVisible()) {
                    changeVisibilityForNode(node);
                }
            }
        }
    }

    private void unpackOpenedMenuNode() {
        getElementService().unpackFeature(openedMenuNode_);
    }

    private void updateExternalLinks(boolean useGlobalMode) {
        // Scoped to the opened menu node's id, unlike openReferenceManager, which covers the whole
        // element.
        openEditor(BTReferenceManager.getInstance(useGlobalMode, elementId_,
                openedMenuNode_.getNodeId(), getDocumentActivity().getDocumentId(),
                getDocumentActivity().getWorkspaceId(), getChildFragmentManager()));
    }
    @Override
    public void openReferenceManager() {
        openEditor(BTReferenceManager.getInstance(
                elementId_, getDocumentActivity().getDocumentId(),
                getDocumentActivity().getWorkspaceId(), 0,
                getChildFragmentManager(), GBTElementType.ASSEMBLY.ordinal()));
    }

    @Override
    public int getExportableCount() {
        // Returns 0 until the model has been set.
        if (model_ == null) {
            return 0;
        } else {
            return model_.getTopLevelInstanceCount();
        }
    }
}
