package com.ixbetor.app.fragments;

import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.PopupMenu;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTExportAssemblyEvent;
import com.ixbetor.app.events.BTExportParametricPSEvent;
import com.ixbetor.app.events.BTExportPartEvent;
import com.ixbetor.app.events.BTExportPublicationAssemblyEvent;
import com.ixbetor.app.events.BTExportPublicationAssmeblyPartEvent;
import com.ixbetor.app.events.ExportExternalAssemblyEvent;
import com.ixbetor.app.events.ExportExternalPartEvent;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTAssemblyMirrorNode;
import com.ixbetor.app.models.assembly.BTAssemblyReplicateNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTParametricPartStudioNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyTreeItemDefinitionResponse;
import com.pelratia.app.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Assembly element screen. It handles the context menu of an assembly node: the popup shows
 * actions for one node at a time, and each action reads that node from openedMenuNode_.
 */
public class BTAssemblyFragment extends BTGraphicsElementFragment implements PopupMenu.OnMenuItemClickListener, BTWebSocketDelegate, BTIsolateFragment.BTIsolateListener{
    private BTAssemblyModel model_;
    /**
     * The node whose popup menu was opened. Every menu action acts on it, and a null value means
     * no action runs.
     */
    private BTDisplayNode openedMenuNode_;

    /*
    Handle assembly menu options
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every branch below dereferences openedMenuNode_, so with no node the click is reported
        // as not handled.
        if (openedMenuNode_ == null)
            return false;

        // Group ids of the in-context submenus: 215 edit in context, 218 set as primary instance, 216 update in context
        if (item.getGroupId() == 215) {
            editInContext(openedMenuNode_, item.getGroupId(), item.getTitle().toString());
        } else if (item.getGroupId() == 218) {
            setAsPrimaryInstance(openedMenuNode_, item.getGroupId(), item.getTitle().toString());
        } else if (item.getGroupId() == 216) {
            updateInContext(openedMenuNode_, item.getGroupId(), item.getTitle().toString());
        }

        switch (item.getItemId()) {

            // View and edit open the same feature editor.
            case R.id.item_view:
            case R.id.item_edit:
                editFeature(openedMenuNode_);
                return true;

            case R.id.item_edit_in_context:
                editInContext(openedMenuNode_);
                return true;

            case R.id.item_move_subassembly:
                moveOpenedMenuNodeIntoSubassembly();
                return true;

            case R.id.item_rename:
                renameSelection();
                return true;

            case R.id.item_reset:
                resetOpenedMenuNode();
                return true;

            case R.id.item_exit_isolate:
                exitIsolateDialog();
                return true;

            case R.id.item_isolate:
                makeIsolate();
                return true;

            case R.id.item_revision_history:
                // This returns true even when there is no activity or the node is neither a part
                // nor an assembly instance, so the click is consumed without opening anything.
                if(getDocumentActivity() != null){
                    if(openedMenuNode_ instanceof BTPartInstanceNode){
                        // The element type is passed as its ordinal, so the value depends on the
                        // declaration order of GBTElementType.
                        getDocumentActivity().openRevisionHistory( ((BTPartInstanceNode)openedMenuNode_).getPartNumber() , GBTElementType.PARTSTUDIO.ordinal());
                    }else if(openedMenuNode_ instanceof  BTAssemblyInstanceNode){
                        getDocumentActivity().openRevisionHistory( ((BTAssemblyInstanceNode)openedMenuNode_).getPartNumber() , GBTElementType.ASSEMBLY.ordinal());
                    }
                }
                return true;

            case R.id.item_show_all:
                // For a part instance, every hideable instance path is shown, not only the paths
                // related to this node.
                if (openedMenuNode_ instanceof BTPartInstanceNode) {
                    getElementService().changeOccurrences(model_.getHideableInstancePaths(),
                            true, model_.getAllInstancesToShow(), model_, getContext());
                } else {
                    Set<String> occurrencesToChange = new HashSet<>();
                    if (openedMenuNode_.isMate() || openedMenuNode_.isMateConnector()) {
                        // Show all passes an empty list as the first argument of getOtherMates,
                        // while hide other passes this node's feature id.
                        getElementService().changeMatesVisibility(BTAssemblyUtils.mateFeatureIdsForHideShow(model_.getOtherMates(new ArrayList<>(),
                                Collections.singletonList(openedMenuNode_)), glSurfaceView_), true);
                    } else if (openedMenuNode_ instanceof BTAssemblyInstanceNode ||
                            openedMenuNode_ instanceof BTPatternInstanceNode ||
                            openedMenuNode_ instanceof BTParametricPartStudioNode ||
                            openedMenuNode_ instanceof BTAssemblyReplicateNode ||
                            openedMenuNode_ instanceof BTInstanceFolderNode ||
                            openedMenuNode_ instanceof BTAssemblyMirrorNode) {

                        // Container-like nodes show every showable instance, but the node's own
                        // not-to-hide set goes in the first argument of sendBatch. Other node
                        // types fall through and nothing is sent.
                        occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(model_.getAllInstancesToShow());

                        Set<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                        Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);
                        // The first set is the occurrences not to hide and the second is the
                        // occurrences to change. The flag is true here for show and false in the
                        // hide cases.
                        getElementService().sendBatch(occurrencesNotToHide, occurrencesToChange, true, openedMenuNode_.getHideOtherName(getContext()), model_);
                    }
                }
                return true;
            case R.id.item_hide:
            case R.id.item_show:
                changeVisibilityForNode(openedMenuNode_);
                return true;

            case R.id.item_where_used:
                // Where-used needs the node's tree definition. The assembly root opens the panel
                // without it, and any other node without a definition fetches it first.
                if (this.openedMenuNode_.getNode() == null) {
                    if (openedMenuNode_.instanceItem.isAssemblyRoot) {
                        openWhereUsedPanel(this.openedMenuNode_);
                    } else {
                        getElementService().fetchAssemblyTreeItemDefinitionForNode(this.openedMenuNode_, new BTWebsocketCallback<BTUiAssemblyTreeItemDefinitionResponse>() {
                            // The callback reads the openedMenuNode_ field when the response
                            // arrives, not the node that was current when the request was sent.
                            @Override
                            public void onSuccess(BTUiAssemblyTreeItemDefinitionResponse response) {
                                // Each field is replaced only when the response carries it, so a
                                // partial response keeps the data the node already had.
                                if (response.getComputedData() != null) {
                                    openedMenuNode_.setComputedData(response.getComputedData());
                                }
                                if (response.getNode() != null) {
                                    openedMenuNode_.setNode(response.getNode());
                                }
                                openWhereUsedPanel(openedMenuNode_);
                                Timber.d("received response");
                            }
                        });
                    }
                } else {
                    openWhereUsedPanel(this.openedMenuNode_);
                }


                // This case breaks instead of returning, so the method reports the click as not
                // handled even though the panel opens.
                break;

            case R.id.item_delete:
                deleteSelection();
                return true;

            case R.id.item_hide_all:
                // Java switch cases share one scope, so this variable is also visible in the
                // item_hide_other case below. Only its declaration carries over there, not this
                // initialisation.
                Set<String> occurrencesToChange = new HashSet<>();
                if (openedMenuNode_ instanceof BTPartInstanceNode) {
                    Set<BTDisplayNode> instancesToHide = model_.getAllInstancesToHide();
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    // A part instance hides every hideable instance, with nothing excluded.
                    getElementService().sendBatch(new HashSet<String>(), occurrencesToChange, false, openedMenuNode_.getHideOtherName(getContext()), model_);
                } else if (openedMenuNode_.isMate() || openedMenuNode_.isMateConnector()) {
                    getElementService().changeMatesVisibility(BTAssemblyUtils.mateFeatureIdsForHideShow(model_.getOtherMates(new ArrayList<>(),
                            Collections.singletonList(openedMenuNode_)), glSurfaceView_), false);
                } else if (openedMenuNode_ instanceof BTAssemblyInstanceNode ||
                        openedMenuNode_ instanceof BTPatternInstanceNode ||
                        openedMenuNode_ instanceof BTAssemblyReplicateNode ||
                        openedMenuNode_ instanceof BTInstanceFolderNode ||
                        openedMenuNode_ instanceof BTParametricPartStudioNode ||
                        openedMenuNode_ instanceof BTAssemblyMirrorNode) {
                    Set<String> instancesToChange = new HashSet<>();
                    if (openedMenuNode_ instanceof BTInstanceFolderNode) {

                        // For a folder, only the instances chosen for that folder are hidden.
                        Set<BTDisplayNode> instancesToHide = model_.getInstancesToHideForFolderNode(openedMenuNode_);
                        instancesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);
                        // The folder's feature id string is split into occurrence paths and sent
                        // as the excluded set.
                        Set<String> occurrencesNotToShow = new HashSet<>(BTAssemblyUtils.occurrencePathListFromString(openedMenuNode_.getAssemblyFeatureId()));
                        getElementService().sendBatch(occurrencesNotToShow, instancesToChange, false, openedMenuNode_.getHideOtherName(getContext()), model_);
                    } else if (openedMenuNode_ instanceof BTPatternInstanceNode) {
                        Set<BTDisplayNode> allInstancesToHide = model_.getAllInstancesToHide();
                        Set<String> instancesToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(allInstancesToHide);
                        getElementService().sendBatchVisibility(instancesToChange, instancesToHide, false, openedMenuNode_.getHideOtherName(getContext()));
                    } else {
                        Set<BTDisplayNode> allInstancesToHide = model_.getAllInstancesToHide();
                        // List of paths to send as the Instances To Hide list
                        Set<String> instancesToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(allInstancesToHide);
                        getElementService().sendBatchVisibility(new HashSet<String>(), instancesToHide, false, openedMenuNode_.getHideOtherName(getContext()));
                    }
                }
                return true;

            case R.id.item_hide_other:
                // The mate branch below passes this list to getOtherMates, which differs from the
                // empty list used by show all and hide all.
                List<String> featureIds = Collections.singletonList(openedMenuNode_.getAssemblyFeatureId());
                // This reuses the variable declared under item_hide_all. It must be assigned
                // before use because that case's initialiser does not run when control jumps here.
                occurrencesToChange = new HashSet<>();
                if (openedMenuNode_ instanceof BTPartInstanceNode) {
                    // Order matters in each branch: the keep set is computed first and then passed
                    // into getInstancesToHide, so the hide set is derived from it.
                    Set<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                    Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);

                    Set<BTDisplayNode> instancesToHide = model_.getInstancesToHide(openedMenuNode_, occurrencesNotToHide);
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    // sendBatchVisibilityForNode and sendBatchVisibility take the hide set first
                    // and the keep set second. The folder call below takes them the other way
                    // round.
                    getElementService().sendBatchVisibilityForNode(occurrencesToChange, occurrencesNotToHide, false, false, openedMenuNode_.getHideOtherName(getContext()));
                } else if (openedMenuNode_.isMate() || openedMenuNode_.isMateConnector()) {
                    getElementService().changeMatesVisibility(BTAssemblyUtils.mateFeatureIdsForHideShow(model_.getOtherMates(featureIds,
                            Collections.singletonList(openedMenuNode_)), glSurfaceView_), false);
                } else if (openedMenuNode_ instanceof BTAssemblyInstanceNode) {
                    Set<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                    Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);

                    Set<BTDisplayNode> instancesToHide = model_.getInstancesToHide(openedMenuNode_, occurrencesNotToHide);
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    getElementService().sendBatchVisibility(occurrencesToChange, occurrencesNotToHide, false, openedMenuNode_.getHideOtherName(getContext()));
                } else if (openedMenuNode_ instanceof BTAssemblyReplicateNode) {
                    Set<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                    Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);

                    Set<BTDisplayNode> instancesToHide = model_.getInstancesToHide(openedMenuNode_, occurrencesNotToHide);
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    getElementService().sendBatchVisibilityForNode(occurrencesToChange, occurrencesNotToHide, false, false, openedMenuNode_.getHideOtherName(getContext()));
                } else if (openedMenuNode_ instanceof BTParametricPartStudioNode) {
                    Set<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                    Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);

                    Set<BTDisplayNode> instancesToHide = model_.getInstancesToHide(openedMenuNode_, occurrencesNotToHide);
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    getElementService().sendBatchVisibilityForNode(occurrencesToChange, occurrencesNotToHide, false, false, openedMenuNode_.getHideOtherName(getContext()));
                } else if (openedMenuNode_ instanceof BTPatternInstanceNode ||
                        openedMenuNode_ instanceof BTAssemblyMirrorNode) {
                    Set<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                    Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);

                    Set<BTDisplayNode> instancesToHide = model_.getInstancesToHide(openedMenuNode_, occurrencesNotToHide);
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    getElementService().sendBatchVisibilityForNode(occurrencesToChange, occurrencesNotToHide, false, false, openedMenuNode_.getHideOtherName(getContext()));
                } else if (openedMenuNode_ instanceof BTInstanceFolderNode) {
                    Set<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                    Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);

                    Set<BTDisplayNode> instancesToHide = model_.getInstancesToHide(openedMenuNode_, occurrencesNotToHide);
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    // Argument order is reversed from the branches above: the occurrences not to
                    // hide come first and the occurrences to change second.
                    getElementService().sendBatchVisibilityForFolderNode(occurrencesNotToHide, occurrencesToChange, false, openedMenuNode_.getHideOtherName(getContext()));
                }
                return true;

            case R.id.item_show_mate_group:
                changeMateGroupVisibility(true);
                return true;

            case R.id.item_hide_mate_group:
                changeMateGroupVisibility(false);
                return true;

            case R.id.item_create_subassembly:
                createSubassembly();
                return true;

            case R.id.item_dissolve_subassembly:
                dissolveOpenedMenuNodeSubassembly();
                return true;

            case R.id.item_export:

                // The walk starts at the node itself and climbs through its parents. It stops at
                // the first node that provides link info and has a non-empty linked document id. A
                // null result means neither the node nor any ancestor is linked, and each export
                // branch below tests for it.
                BTDisplayNode linkedNode = this.openedMenuNode_;
                while (!(linkedNode instanceof BTExternalLinkInfoProvider) || TextUtils.isEmpty(((BTExternalLinkInfoProvider) linkedNode).getLinkedDocumentId())) {
                    linkedNode = linkedNode.getParent();
                    if (linkedNode == null) {
                        break;
                    }
                }

                if (openedMenuNode_ instanceof BTPartInstanceNode) {
                    BTPartInstanceNode node = (BTPartInstanceNode) openedMenuNode_;
                    if (linkedNode == null) {
                        if (getDocumentActivity().isPublication()) {
                            BTApplication.bus.post(new BTExportPublicationAssmeblyPartEvent(node.getPartName(), node.getPartId(),
                                                            getElementId(), node.containsMesh(), node.containsMesh(),
                                                            node.containsMixed()));
                        } else {
                            // If the part has no element id of its own, the fragment's element id
                            // is used.
                            String elementId = !TextUtils.isEmpty( node.getElementId()) ? node.getElementId() : elementId_;
                            BTApplication.bus.post(new BTExportPartEvent(node.getPartName(), node.getPartId(),
                                                            elementId, node.containsMesh(), node.containsMesh(),
                                                            node.containsMixed()));
                        }
                    } else {
                        // isLinked
                        BTApplication.bus.post(new ExportExternalPartEvent(
                                        node.getName(), node.getPartId(),
                                        !TextUtils.isEmpty(node.getDocumentId()) ? node.getDocumentId() : linkedNode.getDocumentId(),
                                        getDocumentActivity().getDocumentId(), getDocumentActivity().getWorkspaceId(),
                                        ((BTExternalLinkInfoProvider) linkedNode).getLinkedDocumentVersionId(),
                                        node.getElementId(), getElementId(), node.containsMesh(), node.containsMesh(),
                                        node.containsMixed()));
                    }
                } else if (openedMenuNode_ instanceof BTAssemblyInstanceNode) {
                    // An assembly instance without a loaded tree definition is either the root,
                    // which is exported directly, or a sub-assembly whose definition is fetched
                    // before exporting.
                    if (openedMenuNode_.getNode() == null) {
                        if (openedMenuNode_.instanceItem.isAssemblyRoot) {
                            // if is top assembly
                            // an unlinked publication exports its own element
                            if (linkedNode == null && getDocumentActivity().isPublication()) {
                                String elementId;
                                elementId = this.openedMenuNode_.getElementId();
                                elementId = getDocumentActivity().isPublication() ? getElementId() : elementId;
                                BTApplication.bus.post(new BTExportPublicationAssemblyEvent(elementId,
                                        this.openedMenuNode_.getElementId(), ((BTAssemblyInstanceNode) this.openedMenuNode_).getLinkedDocumentId(),
                                        getDocumentActivity().getDocumentId(), this.openedMenuNode_.containsMesh(),
                                        this.openedMenuNode_.anyPartContainsMesh(), this.openedMenuNode_.containsMixed(),
                                        this.openedMenuNode_.getName()));
                            } else {
                                // otherwise export the active element with no version id
                                BTApplication.bus.post(new BTExportAssemblyEvent(
                                        getDocumentActivity().getActiveElementId(), null,
                                        getDocumentActivity().getDocumentId(),
                                        rootAssemblyContainsMesh(),
                                        rootAssemblyContainsMesh(),
                                        rootAssemblyContainsMixed()));
                            }
                        } else {
                            // Not An assembly root
                            getElementService().fetchAssemblyTreeItemDefinitionForNode(this.openedMenuNode_,
                                    new BTWebsocketCallback<BTUiAssemblyTreeItemDefinitionResponse>(){
                                        @Override
                                        public void onSuccess(BTUiAssemblyTreeItemDefinitionResponse result) {
                                            // The definition is stored on the node before the
                                            // event is built, because the mesh and mixed flags
                                            // below are read from the node.
                                            openedMenuNode_.setComputedData(result.getComputedData());
                                            openedMenuNode_.setNode(result.getNode());
                                            // The event uses the active element id and the
                                            // instance's linked version id, not the node's own
                                            // element id.
                                            BTApplication.bus.post(new BTExportAssemblyEvent(
                                                    getDocumentActivity().getActiveElementId(),
                                                   ((BTAssemblyInstanceNode) openedMenuNode_).getLinkedDocumentVersionId(),
                                                    getDocumentActivity().getDocumentId(),
                                                    openedMenuNode_.containsMesh(),
                                                    openedMenuNode_.anyPartContainsMesh(),
                                                    openedMenuNode_.containsMixed()));
                                            Timber.d("received response");
                                        }
                            });
                        }
                    } else {
                        if (linkedNode == null) {
                            String elementId;
                            elementId = this.openedMenuNode_.getElementId();
                            // In a publication the fragment's element id replaces the node's, and
                            // the node's element id is still passed as the second argument.
                            elementId = getDocumentActivity().isPublication() ? getElementId() : elementId;
                            if (getDocumentActivity().isPublication()) {
                                BTApplication.bus.post(new BTExportPublicationAssemblyEvent(elementId,
                                        this.openedMenuNode_.getElementId(), ((BTAssemblyInstanceNode) this.openedMenuNode_).getLinkedDocumentId(),
                                        getDocumentActivity().getDocumentId(), this.openedMenuNode_.containsMesh(),
                                        this.openedMenuNode_.anyPartContainsMesh(), this.openedMenuNode_.containsMixed(),
                                        this.openedMenuNode_.getName()));
                            } else {
                                BTApplication.bus.post(new BTExportAssemblyEvent(elementId,
                                        ((BTAssemblyInstanceNode) openedMenuNode_).getLinkedDocumentVersionId(),
                                        getDocumentActivity().getDocumentId(),
                                        openedMenuNode_.containsMesh(),
                                        openedMenuNode_.anyPartContainsMesh(),
                                        openedMenuNode_.containsMixed()));
                            }
                        } else {
                            // The document id falls back to the linked ancestor's, as in the part
                            // branch above.
                            BTApplication.bus.post(new ExportExternalAssemblyEvent(
                                    this.openedMenuNode_.getName(),
                                    !TextUtils.isEmpty(this.openedMenuNode_.getDocumentId()) ? this.openedMenuNode_.getDocumentId() : linkedNode.getDocumentId(),
                                    getDocumentActivity().getDocumentId(), getDocumentActivity().getWorkspaceId(),
                                    ((BTExternalLinkInfoProvider) linkedNode).getLinkedDocumentVersionId(),
                                    this.openedMenuNode_.getElementId(), getElementId()));
                        }
                    }
                } else if (openedMenuNode_ instanceof BTParametricPartStudioNode) {
                    BTParametricPartStudioNode node = (BTParametricPartStudioNode) openedMenuNode_;
                    String elementId = openedMenuNode_.getElementId();
                    if (linkedNode == null) {
                        if (getDocumentActivity().isPublication()) {
                            // A publication exports through the fragment's element id with the
                            // node's latest version id. The unlinked non-publication case below
                            // passes an empty version string instead.
                            BTApplication.bus.post(new BTExportParametricPSEvent(this.elementId_,
                                    getDocumentActivity().getDocumentId(),
                                    node.getName(),
                                    node.getLatestVersionID(),
                                    getDocumentActivity().getWorkspaceId(),
                                    getDocumentActivity().getDocumentId()));
                        } else {
                            BTApplication.bus.post(new BTExportParametricPSEvent(elementId,
                                    getDocumentActivity().getDocumentId(),
                                    node.getName(), ""));
                        }
                    } else {
                        // A linked parametric part studio uses the node's own document id together
                        // with the current document and workspace.
                        BTApplication.bus.post(new BTExportParametricPSEvent(elementId,
                                node.getDocumentId(),
                                node.getName(),
                                node.getLatestVersionID(),
                                getDocumentActivity().getWorkspaceId(),
                                getDocumentActivity().getDocumentId()));
                    }
                }
                return true;

            case R.id.add_comment:
                // Tagging is switched on first, and then the selection is replaced so that it
                // holds only this node.
                getDocumentActivity().setCommentTaggingEnabled(true);
                BTSelectionManager.clearSelections();
                BTSelectionManager.addSelection(BTSelection.createDisplayNodeSelection(openedMenuNode_));
                // Like where-used, this breaks and so returns false after acting.
                break;

            case R.id.item_change_to_version:
            case R.id.item_update:
                // One handler serves both items. The flag is true only for change to version.
                updateExternalLinks(item.getItemId() == R.id.item_change_to_version);
                return true;

            case R.id.item_switch:
                switchToAnotherElement(openedMenuNode_.getElementId(), openedMenuNode_);
                return true;

            case R.id.item_create_part_studio_in_context:
                openCreatePartStudioInContextEditor(openedMenuNode_);
                return true;

            case R.id.item_change_configuration:
                boolean isUsingManagedWorkflow = false;
                // Nodes that don't provide external link info are treated as not using the managed
                // workflow.
                if (openedMenuNode_ instanceof BTExternalLinkInfoProvider) {
                    isUsingManagedWorkflow = ((BTExternalLinkInfoProvider) openedMenuNode_).isUsingManagedWorkflow();
                }

                openChangeConfigurationImportDialog(openedMenuNode_.getNodeId(), isUsingManagedWorkflow);
                return true;

            case R.id.item_unpack_folder:
                unpackOpenedMenuNode();
                return true;

            case R.id.item_suppress:
                toggleSuppressForOpenedMenuNode();
                return true;

            case R.id.item_fix:
                toggleFixForOpenedMenuNode();
                return true;

            case R.id.item_dissolve_parametric_partstudio:
                dissolveParametricPartStudioNode();
                return true;

            case R.id.item_dissolve_replicate:
                dissolveReplicateNode();
                return true;

            case R.id.open_linked_document:
                // These three ids come from the instance item, not from the display node's own
                // getters used in the export case.
                String documentId = openedMenuNode_.instanceItem.getDocumentId();
                String documentVersionId = openedMenuNode_.instanceItem.getDocumentVersionId();
                // This declaration's scope runs to the end of the switch, so no later case can
                // declare another variable named elementId.
                String elementId = openedMenuNode_.instanceItem.getElementId();
                // The configuration stays an empty string unless the node has instance computed
                // data with an element reference and a configuration string.
                String conf = "";
                if(openedMenuNode_.getComputedData() instanceof BTInstanceComputedData){
                    BTElementReference instanceElementRef = ((BTInstanceComputedData) openedMenuNode_.getComputedData()).getElementReference();
                    if(instanceElementRef != null){
                        BTMicroversionIdAndConfiguration mvIdConf = instanceElementRef.getFullElementId().getMicroversionIdAndConfiguration();
                        if(mvIdConf != null){
                            if(mvIdConf.getConfigurationParameterIdToValue() != null){
                                String encodedParameters = mvIdConf.getConfigurationParameterIdToValue();
                                // Encoded configuration parameters are decoded using the document
                                // model's default units before the linked document is opened.
                                conf = BTUtils.getConfigurationParams(encodedParameters, BTModelService.getDocumentModel().getDefaultUnits());
                            }
                        }
                    }
                }

                getDocumentActivity().openDocumentForReleaseItem(documentId, documentVersionId, null, elementId, conf);
                return true;

            default:
                break;
        }
        return false;
    }

}
