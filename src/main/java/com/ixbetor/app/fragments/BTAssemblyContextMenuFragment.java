/*
 * Builds the assembly view's context menu from the current selection and the state of the document
 * screen. createContextSelection derives an assembly selection from the fragment's model,
 * castFields narrows the inherited fragment, service and selection fields to their assembly types,
 * and addMenuItems uses those typed fields, together with exploded-view, permission, publication
 * and view-only checks, to add items into named sections. Each item's onClick acts only when
 * tapped: it calls the assembly fragment or assembly service, or posts an event on
 * BTApplication.bus. Most visibility, suppress and fix handlers then clear the global selection
 * through BTSelectionManager.
 */
package com.ixbetor.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTExportAssemblyEvent;
import com.ixbetor.app.events.BTExportPartEvent;
import com.ixbetor.app.events.BTExportPublicationAssmeblyPartEvent;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.ExportExternalAssemblyEvent;
import com.ixbetor.app.events.ExportExternalPartEvent;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.BTAssemblyContextSelection;
import com.ixbetor.app.models.BTContextSelection;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTAssemblyMirrorNode;
import com.ixbetor.app.models.assembly.BTAssemblyReplicateNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.assembly.manipulators.InstanceItem;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTParametricPartStudioChildInstance;
import com.ixbetor.serialize.assembly.BTPartInstance;
import com.ixbetor.serialize.assembly.mirror.BTDerivedAssemblyMirror;
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.google.common.collect.Sets;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Assembly variant of the context menu; it relies on the inherited elementFragment_,
 * elementService_, contextSelection_, editor_, glSurfaceView_ and activeFeatureId_ fields.
 */
public class BTAssemblyContextMenuFragment extends BTContextMenuFragment {

    /**
     * Typed views of the inherited fields, assigned only in castFields; they stay null until it
     * runs, and every add method dereferences them.
     */
    private BTAssemblyFragment assemblyFragment_;
    private BTAssemblyService assemblyService_;
    private BTAssemblyContextSelection assemblyContextSelection_;

    /**
     * Keeps the tap coordinates in the argument bundle, which Android restores when the fragment
     * is recreated, unlike plain fields.
     */
    public static BTAssemblyContextMenuFragment newInstance(int x, int y) {
        BTAssemblyContextMenuFragment f = new BTAssemblyContextMenuFragment();

        Bundle args = new Bundle();
        args.putInt("position_x", x);
        args.putInt("position_y", y);
        f.setArguments(args);

        return f;
    }

    @Override
    protected BTContextSelection createContextSelection(String name) {
        // Reads elementFragment_ directly instead of assemblyFragment_, so building the selection
        // does not depend on castFields having run.
        return BTSelectionManager.getAssemblyContextSelection(name, ((BTAssemblyFragment)elementFragment_).getModel());
    }

    @Override
    protected void castFields() {
        // Each cast throws ClassCastException at once if the inherited object is not the assembly
        // type, which fails faster than a later bad call would. addMenuItems needs all three
        // fields, so castFields must run before it.
        assemblyFragment_ = (BTAssemblyFragment) elementFragment_;
        assemblyService_ = (BTAssemblyService) elementService_;
        assemblyContextSelection_ = (BTAssemblyContextSelection) contextSelection_;
    }

    @Override
    protected void addMenuItems() {
        // Items are added to their sections in the order of these calls, so the VISIBILITY section
        // receives exit isolate, hide, hide other and hide all, isolate, then suppress and fix.
        if (assemblyFragment_.getDocumentActivity().isExplodedViewInactive() && assemblyContextSelection_.supportsExitIsolate(assemblyFragment_.getIsolatedOccurrences())) {
            addExitIsolateItem();
        }
        if (assemblyContextSelection_.supportsHide()) {
            addHideOccurrencesItem();
        }
        // The export gate treats anonymous users and users with no global permissions object as
        // allowed. Only a signed-in user whose permissions deny export files is blocked here.
        if (assemblyFragment_.getDocumentActivity().isExplodedViewInactive() && assemblyFragment_.getDocumentActivity().getDocumentDescriptor().canExport() && assemblyContextSelection_.supportsExport() &&
            (assemblyFragment_.getDocumentActivity().isAnonymous() || BTUserInfo.getInstance().getGlobalPermissions() == null || BTUserInfo.getInstance().getGlobalPermissions().isExportFiles()) ) {
            addExportItem();
        }
        if (assemblyContextSelection_.supportsHideOther()) {
            addHideOtherItems();
        }
        // Isolate is also withheld while a section plane is active, because
        // getSectionPlaneParameters then returns a non-null value.
        if (assemblyFragment_.getDocumentActivity().isExplodedViewInactive() && glSurfaceView_.getSectionPlaneParameters() == null && assemblyContextSelection_.supportsIsolate(assemblyFragment_.getIsolatedOccurrences())) {
            addIsolateItem();
        }

        if (assemblyFragment_.getDocumentActivity().isExplodedViewInactive()) {
            addCreatePartStudioInContextItem();
        }
        // Items that act on the selection directly are offered only when no feature editor is
        // open. Items that change the assembly additionally require the fragment not to be
        // view-only.
        if (assemblyFragment_.getDocumentActivity().isExplodedViewInactive() && editor_ == null) {
            addNonEditorItems();
            if (!assemblyFragment_.isViewOnly()) {
                addNonEditorItemsForEditMode();
            }
            addWhereUsedMenu();
        }
        if (assemblyFragment_.getDocumentActivity().isExplodedViewInactive()) {
            addChangeConfiguration();
        }
        // Commenting needs both the descriptor's comment right and comment reply mode being off,
        // so the two comment flows do not overlap.
        if (assemblyFragment_.getDocumentActivity().isExplodedViewInactive() && assemblyFragment_.getDocumentActivity().getDocumentDescriptor().canComment() && !assemblyFragment_.getDocumentActivity().isCommentReplyModeEnable()) {
            addComment();
        }
    }

    /**
     * Offers "add comment" only for one non-null selection that is not a section plane. A
     * selection whose display node is a mate header or an instance folder gets no item. A
     * selection with no display node still gets one, since the first check short-circuits on null.
     */
    private void addComment() {
        BTAssemblyModel bTAssemblyModel = assemblyFragment_.getModel();
        if (assemblyContextSelection_.getFirstSelection() != null && assemblyContextSelection_.size() <= 1
                && !assemblyContextSelection_.getFirstSelection().isSectionPlane()) {

           if(bTAssemblyModel.getDisplayNodeForSelection(assemblyContextSelection_.getFirstSelection()) != null &&
                   (bTAssemblyModel.getDisplayNodeForSelection(assemblyContextSelection_.getFirstSelection()).isMateHeader() || bTAssemblyModel.getDisplayNodeForSelection(assemblyContextSelection_.getFirstSelection()) instanceof BTInstanceFolderNode )) {
               return;
           }

            ContextMenuItem addComment = new ContextMenuItem(R.string.add_comment) {
                @Override
                public void onClick() {
                    ((BTDocumentActivity)getActivity()).setCommentTaggingEnabled(true);
                    // Tagging is switched on before the selection event is posted, and
                    // getActivity() is assumed to be a BTDocumentActivity.
                    BTApplication.bus.post(new BTSelectionAddedEvent(assemblyContextSelection_.getFirstSelection()));
                }
            };
            addItemToSection(Section.ADD_COMMENT, addComment);
        }
    }

    /**
     * Adds "where used" for a single part or assembly chosen by the selection. It is skipped
     * entirely when the where-used check in BTUtils is off or the document is a publication.
     */
    private void addWhereUsedMenu(){
        if (!BTUtils.shouldShowWhereUsed() || assemblyFragment_.getDocumentActivity().isPublication())
            return;
        final BTDisplayNode selectedPart = assemblyContextSelection_.getSelectedPartForWhereUsed();
        if(selectedPart != null){
            // Parts qualify only when their instance item is not a flattened part, standard
            // content or a sketch. Assemblies qualify with no such checks, and any other node type
            // gets no item.
            if (selectedPart instanceof BTPartInstanceNode
                    && !selectedPart.instanceItem.isFlattenedPart() && !selectedPart.instanceItem.isStandardContent() && !selectedPart.instanceItem.isSketch() ) {
                // The label is formatted with the part name for parts and with getName() for
                // assemblies; the string id is passed separately as the item's identity.
                String itemText = getString(R.string.context_menu_where_used,
                        ((BTPartInstanceNode)selectedPart).getPartName());

                ContextMenuItem whereUsedMenuItem = new ContextMenuItem ( itemText, R.string.context_menu_where_used){

                    @Override
                    public void onClick() {
                        assemblyFragment_.openWhereUsedPanel(selectedPart);
                    }
                };
                addItemToSection(Section.WHERE_USED ,  whereUsedMenuItem);
            } else if (selectedPart instanceof BTAssemblyInstanceNode) {
                final BTAssemblyInstanceNode assy = (BTAssemblyInstanceNode)selectedPart;
                String itemText = getString(R.string.context_menu_where_used, assy.getName());

                ContextMenuItem whereUsedMenuItem = new ContextMenuItem ( itemText, R.string.context_menu_where_used){

                    @Override
                    public void onClick() {
                        assemblyFragment_.openWhereUsedPanel(assy);
                    }
                };
                addItemToSection(Section.WHERE_USED ,  whereUsedMenuItem);
            }
        }
    }

    private void addExitIsolateItem() {
        ContextMenuItem exitIsolateItem = new ContextMenuItem(R.string.exit_isolate) {
            @Override
            public void onClick() {
                // The null check guards the click, which runs later than menu building.
                if (assemblyFragment_ != null) {
                    assemblyFragment_.exitIsolateDialog();
                }
            }
        };

        addItemToSection(Section.VISIBILITY, exitIsolateItem);
    }

    private void addIsolateItem() {
        ContextMenuItem isolateItem = new ContextMenuItem(R.string.isolate) {
            @Override
            public void onClick() {
                assemblyFragment_.makeIsolate();
            }
        };

        addItemToSection(Section.VISIBILITY, isolateItem);
    }

    /**
     * Hides the hideable occurrences and mates captured when the menu was built, so a later change
     * to the selection does not change what this click hides.
     */
    private void addHideOccurrencesItem() {
        final Set<BTDisplayNode> hideableInstances = assemblyContextSelection_.getHideableInstances();
        final Set<BTDisplayNode> hideableMates = assemblyContextSelection_.getHideableFeatures();
        // The label counts the union of both sets. Two instances plus one mate give a count of 3
        // through getSuffixFromCollection, while a single node shows its name.
        String name = getString(R.string.context_menu_hide, getSuffixFromCollection(Sets.union(hideableInstances, hideableMates)));

        ContextMenuItem hideOccurrencesItem = new ContextMenuItem(name, R.string.context_menu_hide) {
            @Override
            public void onClick() {
                // Instances are hidden by occurrence path and mates by feature id, in two separate
                // service calls.
                Set<String> instanceIds = BTAssemblyUtils.occurrencePathsFromDisplayNodes(hideableInstances);
                assemblyService_.changeOccurrencesVisibility(instanceIds, false);
                Set<String> mateIds = BTAssemblyUtils.mateFeatureIdsFromDisplayNodes(hideableMates);
                assemblyService_.changeMatesVisibility(mateIds, false);
                // While a feature is active (activeFeatureId_ set), the selection is kept so the
                // feature's inputs are not lost.
                if(activeFeatureId_ == null) {
                    BTSelectionManager.clearSelections();
                }
            }
        };
        addItemToSection(Section.VISIBILITY, hideOccurrencesItem);
    }

    /**
     * Builds two items, "hide other" and "hide all", from the same list of selected types. An
     * empty list adds neither item.
     */
    private void addHideOtherItems() {
        final List<BTDisplayNode> differentHideOtherTypes = assemblyContextSelection_.getDifferentHideOtherTypes();
        if (differentHideOtherTypes.size() == 0) {
            return;
        }

        final String hideOther = getHideOther(differentHideOtherTypes);
        final String hideAll = getHideAll(differentHideOtherTypes);

        ContextMenuItem hideOtherItem = new ContextMenuItem(hideOther, R.string.hide_other) {
            @Override
            public void onClick() {
                Set<String> featureIds = new HashSet<>();
                Set<String> instanceIds = new HashSet<>();
                BTAssemblyModel bem = assemblyFragment_.getModel();
                // Instance or folder selections put their own ids into featureIds and replace
                // instanceIds with the occurrence paths of every other instance. The mate branches
                // only add to these sets, so all branches are merged into one batch call.
                if (assemblyContextSelection_.containsInstances() || assemblyContextSelection_.containsFolder()) {
                    List<String> hideOtherInstances = assemblyContextSelection_.getHideOtherInstanceIds();
                    featureIds.addAll(hideOtherInstances);
                    instanceIds = BTAssemblyUtils.occurrencePathsFromDisplayNodes(bem.getOtherInstances(hideOtherInstances));
                }
                if (assemblyContextSelection_.containsMateConnectors()) {
                    featureIds.addAll(BTAssemblyUtils.mateFeatureIdsFromDisplayNodes(bem.getOtherMates(assemblyContextSelection_.getHideOtherMateConnectorIds(), assemblyContextSelection_.getMateTypes())));
                }
                if (assemblyContextSelection_.containsMates()) {
                    List<String> hideOtherMates = assemblyContextSelection_.getHideOtherMateIds();
                    featureIds.addAll(BTAssemblyUtils.mateFeatureIdsFromDisplayNodes(bem.getOtherMates(hideOtherMates, assemblyContextSelection_.getMateTypes())));
                    instanceIds.addAll(hideOtherMates);
                }
                // One batched call hides everything at once; the label text is passed along with
                // the ids.
                assemblyService_.sendBatchVisibility(featureIds, instanceIds, false, hideOther);
                if(activeFeatureId_ == null) {
                    BTSelectionManager.clearSelections();
                }
            }
        };
        addItemToSection(Section.VISIBILITY, hideOtherItem);

        ContextMenuItem hideAllItem = new ContextMenuItem(hideAll, R.string.hide_all) {
            @Override
            public void onClick() {
                Set<String> featureIds = new HashSet<>();
                Set<String> instanceIds = new HashSet<>();
                BTAssemblyModel bem = assemblyFragment_.getModel();
                // featureIds is handed to featureIdsFromDisplayNodes, and the returned set
                // replaces instanceIds.
                if (assemblyContextSelection_.containsInstances()) {
                    instanceIds = BTAssemblyUtils.featureIdsFromDisplayNodes(bem.getAllNodes(), featureIds);
                }
                if (assemblyContextSelection_.containsMateConnectors()) {
                    // Connectors and mates both request other mates with an empty id list, but
                    // mates go through mateFeatureIdsForHideShow, which also receives the GL
                    // surface view.
                    featureIds.addAll(BTAssemblyUtils.mateFeatureIdsFromDisplayNodes(bem.getOtherMates(new ArrayList<>(), assemblyContextSelection_.getMateTypes())));
                }
                if (assemblyContextSelection_.containsMates()) {
                    featureIds.addAll(BTAssemblyUtils.mateFeatureIdsForHideShow(bem.getOtherMates(new ArrayList<>(), assemblyContextSelection_.getMateTypes()), glSurfaceView_));
                }
                // The folder branch runs last and assigns featureIds outright, discarding anything
                // the mate branches added, then recomputes instanceIds from all nodes with that
                // new set.
                if (assemblyContextSelection_.containsFolder()) {
                    featureIds = BTAssemblyUtils.occurrencePathsFromDisplayNodes(bem.getOtherInstances(new ArrayList<>()));
                    instanceIds = BTAssemblyUtils.featureIdsFromDisplayNodes(bem.getAllNodes(), featureIds);
                }
                assemblyService_.sendBatchVisibility(featureIds, instanceIds, false, hideAll);
                if(activeFeatureId_ == null) {
                    BTSelectionManager.clearSelections();
                }
            }
        };
        addItemToSection(Section.VISIBILITY, hideAllItem);
    }

    /**
     * Offers export only when the selection has exactly one unique node. Any other count adds
     * nothing.
     */
    private void addExportItem() {
        boolean onlyContainsMeshParts = false;
        boolean containsMeshPart = false;
        boolean containsMixedPart = false;
        if (assemblyContextSelection_.getUniqueSelections().size() == 1) {
            final BTDisplayNode displayNode = assemblyContextSelection_.getUniqueSelections().get(0);
            // Mesh flags start false. A node containing mesh sets both the only-mesh and
            // contains-mesh flags, and the mixed flag comes from the node.
            if (displayNode.containsMesh()) {
                onlyContainsMeshParts = true;
                containsMeshPart = true;
                containsMixedPart = displayNode.containsMixed();
            }
            // Final copies let the anonymous click handlers capture the flags computed at build
            // time.
            final boolean logOnlyContainsMeshParts = onlyContainsMeshParts;
            final boolean logContainsMeshPart = containsMeshPart;
            final boolean logContainsMixedPart = containsMixedPart;

            if (displayNode instanceof BTPartInstanceNode) {
                BTPartInstanceNode btPartInstanceNode = (BTPartInstanceNode) displayNode;
                BTPartInstance btPartInstance = btPartInstanceNode.getPartInstance();
                boolean isSketch = false;

                // A part counts as a sketch if either its part instance or its underlying
                // parametric child instance has the SKETCH type, and sketches get no export item.
                if (btPartInstance != null && btPartInstance.getType() == GBTPartStudioInstanceType.SKETCH) {
                    isSketch = true;
                }
                Object partStudioNode = displayNode.getNode();
                if (partStudioNode != null && partStudioNode instanceof BTParametricPartStudioChildInstance
                        && ((BTParametricPartStudioChildInstance) partStudioNode).getType() == GBTPartStudioInstanceType.SKETCH) {
                    isSketch = true;
                }
                if (isSketch) {
                    return;
                }
            } else if (displayNode instanceof BTInstanceFolderNode || displayNode instanceof BTAssemblyReplicateNode) {
                return;
            }

            // The cast requires every remaining node type to implement BTExternalLinkInfoProvider;
            // one that does not throws here.
            String linkedDocumentIdStr = ((BTExternalLinkInfoProvider)displayNode).getLinkedDocumentId();
            // Linked to another document, or export files is not permitted for a signed-in user
            if (!TextUtils.isEmpty(linkedDocumentIdStr)
                    && (!TextUtils.equals(linkedDocumentIdStr, assemblyFragment_.getDocumentActivity().getDocumentId())
                    || (!assemblyFragment_.getDocumentActivity().isAnonymous()
                        && BTUserInfo.getInstance().getGlobalPermissions() != null && !BTUserInfo.getInstance().getGlobalPermissions().isExportFiles()))) {
                // Inside the gate, only non-publication documents with export permission get the
                // external item. A signed-in user without permission falls through to the return
                // with no item, and the return also keeps the in-document export item below from
                // being added.
                if(!assemblyFragment_.getDocumentActivity().isPublication() && (assemblyFragment_.getDocumentActivity().isAnonymous()
                        || (BTUserInfo.getInstance().getGlobalPermissions() == null || BTUserInfo.getInstance().getGlobalPermissions().isExportFiles()))) {
                    ContextMenuItem export = new ContextMenuItem(R.string.export_text) {
                        @Override
                        public void onClick() {
                            // The node is re-read from the hideable instances at click time. An
                            // empty set makes get(0) throw.
                            BTDisplayNode selectedNode = new ArrayList<>(assemblyContextSelection_.getHideableInstances()).get(0);
                            if (selectedNode instanceof BTPartInstanceNode) {
                                BTPartInstanceNode btPartInstanceNode = (BTPartInstanceNode) selectedNode;

                                String versionId;
                                // Standard content is exported at its linked document version, and
                                // other parts at their latest version id.
                                if (btPartInstanceNode.isStandardContent()) {
                                    versionId = btPartInstanceNode.getLinkedDocumentVersionId();
                                } else {
                                    versionId = btPartInstanceNode.getLatestVersionID();
                                }

                                // Generic Event
                                BTApplication.bus.post(new ExportExternalPartEvent(btPartInstanceNode.getPartName(), btPartInstanceNode.getPartId(), selectedNode.getDocumentId(),
                                        assemblyFragment_.getDocumentActivity().getDocumentId(), assemblyFragment_.getDocumentActivity().getWorkspaceId(),versionId, btPartInstanceNode.getLinkedElementId(), elementFragment_.getElementId(),
                                        logOnlyContainsMeshParts, logContainsMeshPart, logContainsMixedPart));

                            } else if (selectedNode instanceof BTAssemblyInstanceNode) {
                                BTAssemblyInstanceNode btAssemblyInstanceNode = (BTAssemblyInstanceNode) selectedNode;
                                BTApplication.bus.post(new ExportExternalAssemblyEvent(btAssemblyInstanceNode.getAssemblyName(), selectedNode.getDocumentId(),
                                    assemblyFragment_.getDocumentActivity().getDocumentId(), assemblyFragment_.getDocumentActivity().getWorkspaceId(),btAssemblyInstanceNode.getLatestVersionID(), btAssemblyInstanceNode.getLinkedElementId(), elementFragment_.getElementId()));
                            }
                        }
                    };
                    addItemToSection(Section.EXPORT, export);
                }
                return;
            }

            // Builds the export item for nodes without a foreign link: the selected node may still
            // sit inside an externally linked subassembly, which the click resolves.
            ContextMenuItem exportAssembly = new ContextMenuItem(R.string.export_text) {
                @Override
                public void onClick() {

                    BTDisplayNode selectedNode = new ArrayList<>(assemblyContextSelection_.getHideableInstances()).get(0);
                    BTDisplayNode parentDocumentNode = selectedNode;

                    // Obtain the parent external document
                    do {
                        if (parentDocumentNode instanceof BTExternalLinkInfoProvider
                                && !TextUtils.isEmpty(((BTExternalLinkInfoProvider)parentDocumentNode).getLinkedDocumentId())) {
                            break;
                        } else {
                            parentDocumentNode = parentDocumentNode.getParent();
                        }
                    }while(parentDocumentNode != null);

                    if (selectedNode instanceof BTPartInstanceNode) {
                        BTPartInstanceNode btPartInstanceNode = (BTPartInstanceNode) selectedNode;

                        // Sub part of external document scenario
                        if (parentDocumentNode != null) {
                            BTApplication.bus.post(new ExportExternalPartEvent(btPartInstanceNode.getName(),
                                btPartInstanceNode.getPartId(),
                                !TextUtils.isEmpty(btPartInstanceNode.getDocumentId()) ? btPartInstanceNode.getDocumentId() : parentDocumentNode.getDocumentId(),
                                assemblyFragment_.getDocumentActivity().getDocumentId(), assemblyFragment_.getDocumentActivity().getWorkspaceId(),
                                ((BTExternalLinkInfoProvider)parentDocumentNode).getLinkedDocumentVersionId(), btPartInstanceNode.getElementId(), assemblyFragment_.getElementId(),
                                btPartInstanceNode.containsMesh(), btPartInstanceNode.containsMesh(), btPartInstanceNode.containsMixed()));
                        }
                        // Sub part of current document
                        else {
                            // In a publication the part is identified through the open assembly's
                            // element id; otherwise through the part's own element id.
                            if (assemblyFragment_.getDocumentActivity().isPublication()) {
                                BTApplication.bus.post(new BTExportPublicationAssmeblyPartEvent(btPartInstanceNode.getPartName(),
                                        btPartInstanceNode.getPartId(), assemblyFragment_.getElementId(),
                                        btPartInstanceNode.containsMesh(),btPartInstanceNode.containsMesh(),btPartInstanceNode.containsMixed()));
                            }
                            else {
                                BTApplication.bus.post(new BTExportPartEvent(btPartInstanceNode.getPartName(),
                                        btPartInstanceNode.getPartId(), btPartInstanceNode.getElementId(),
                                        btPartInstanceNode.containsMesh(),btPartInstanceNode.containsMesh(),btPartInstanceNode.containsMixed()));
                            }
                        }
                    } else if (selectedNode instanceof BTAssemblyInstanceNode) {

                        // Sub assembly of external document scenario
                        if (parentDocumentNode != null) {
                            // A sub-assembly from another document falls back to the linked
                            // ancestor's document id when its own is empty.
                            BTApplication.bus.post(new ExportExternalAssemblyEvent(selectedNode.getName(),
                                !TextUtils.isEmpty(selectedNode.getDocumentId()) ? selectedNode.getDocumentId() : parentDocumentNode .getDocumentId(),
                                assemblyFragment_.getDocumentActivity().getDocumentId(), assemblyFragment_.getDocumentActivity().getWorkspaceId(),
                                ((BTExternalLinkInfoProvider)parentDocumentNode).getLinkedDocumentVersionId(), selectedNode.getElementId(), assemblyFragment_.getElementId()));
                        }
                        else { // Sub assembly of current document
                            BTAssemblyInstanceNode btAssemblyInstanceNode = (BTAssemblyInstanceNode) selectedNode;
                            // Unlike the part events, this event uses the mesh flags captured at
                            // build time rather than values read at click time.
                            BTApplication.bus.post(new BTExportAssemblyEvent(selectedNode.getDocumentElementId(), btAssemblyInstanceNode.getLinkedDocumentVersionId(), btAssemblyInstanceNode.getLinkedDocumentId(),
                                    logOnlyContainsMeshParts, logContainsMeshPart, logContainsMixedPart));
                        }
                    }
                }
            };
            addItemToSection(Section.EXPORT, exportAssembly);
        }
    }

    /**
     * Adds edit, suppress, fix and delete items, each only when the selection supports it.
     */
    private void addNonEditorItemsForEditMode() {
        if (assemblyContextSelection_.supportsEdit()) {
            final BTDisplayNode displayNode = assemblyContextSelection_.getEditableNode();
            String name = null;
            int nameId = R.string.context_menu_edit_feature;
            boolean openEditor = true;
            // A non-mirror gets an "edit feature" item named after the node. Mirrors get either a
            // "view feature" item or no item.
            boolean isMirror = displayNode instanceof BTAssemblyMirrorNode;

            if (!isMirror) {
                name = getString(R.string.context_menu_edit_feature, displayNode.getName());
            } else {
                // No editing action for derived feature
                if (displayNode.getNode() instanceof BTDerivedAssemblyMirror) {
                    openEditor = false;
                } else {
                    // Mirrors are judged by the display node at their first occurrence path. If
                    // that node is not an assembly instance, or is the assembly root, a view item
                    // is offered; a mirror in a subassembly gets none.
                    BTDisplayNode instance = assemblyFragment_.getModel().getDisplayNodeForPath(displayNode.getOccurrencePathList().get(0));

                    // Mirrors get a view item unless their first occurrence lies inside a subassembly
                    if (isMirror && (!(instance instanceof BTAssemblyInstanceNode) || instance.isAssemblyRoot())) {
                        name = getString(R.string.context_menu_view_feature, displayNode.getName());
                        nameId = R.string.context_menu_view_feature;
                    } else {
                        openEditor = false;
                    }
                }
            }

            if (openEditor) {
                ContextMenuItem edit = new ContextMenuItem(name, nameId) {
                    @Override
                    public void onClick() {
                        assemblyFragment_.editFeature(displayNode);
                    }
                };
                addItemToSection(Section.EDIT_FEATURE, edit);
            }
        }

        if (assemblyContextSelection_.supportsSuppress()) {
            final Set<BTDisplayNode> suppressableNodes = assemblyContextSelection_.getSuppressableNodes();
            final String suppressName;
            // When every suppressable node is already suppressed the item unsuppresses. A mixed
            // selection gets "suppress", which suppresses all of them.
            if (assemblyContextSelection_.areAllNodesSuppressed()) {
                suppressName = getString(R.string.context_menu_unsuppress, getSuffixFromCollection(suppressableNodes));
                ContextMenuItem unsuppressOccurrencesItem = new ContextMenuItem(suppressName, R.string.context_menu_unsuppress) {
                    @Override
                    public void onClick() {
                        assemblyService_.changeSuppressStatus(suppressableNodes, false);
                        BTSelectionManager.clearSelections();
                    }
                };
                addItemToSection(Section.VISIBILITY, unsuppressOccurrencesItem);
            } else {
                suppressName = getString(R.string.context_menu_suppress, getSuffixFromCollection(suppressableNodes));
                ContextMenuItem suppressOccurrencesItem = new ContextMenuItem(suppressName, R.string.context_menu_suppress) {
                    @Override
                    public void onClick() {
                        assemblyService_.changeSuppressStatus(suppressableNodes, true);
                        BTSelectionManager.clearSelections();
                    }
                };
                addItemToSection(Section.VISIBILITY, suppressOccurrencesItem);
            }
        }

        if (assemblyContextSelection_.supportsFix()) {
            final Set<BTDisplayNode> fixNodes = assemblyContextSelection_.getFixableNodes();
            final String fixName;
            // Occurrence paths are computed once at build time and reused by whichever fix or
            // unfix item is created.
            final Set<String> occurrencePaths = BTAssemblyUtils.occurrencePathsFromDisplayNodes(fixNodes);
            // Fix follows the same rule as suppress: only an all-fixed selection offers unfix.
            if (assemblyContextSelection_.areAllNodesFixed()) {
                fixName = getString(R.string.context_menu_unfix, getSuffixFromCollection(fixNodes));
                ContextMenuItem unfixItem = new ContextMenuItem(fixName, R.string.context_menu_unfix) {
                    @Override
                    public void onClick() {
                        assemblyService_.changeFixStatus(occurrencePaths, false);
                        BTSelectionManager.clearSelections();
                    }
                };
                addItemToSection(Section.VISIBILITY, unfixItem);
            } else {
                fixName = getString(R.string.context_menu_fix, getSuffixFromCollection(fixNodes));
                ContextMenuItem fixItem = new ContextMenuItem(fixName, R.string.context_menu_fix) {
                    @Override
                    public void onClick() {
                        assemblyService_.changeFixStatus(occurrencePaths, true);
                        BTSelectionManager.clearSelections();
                    }
                };
                addItemToSection(Section.VISIBILITY, fixItem);
            }
        }

        if (assemblyContextSelection_.supportsDelete()) {
            // The label counts the deletable nodes, but the click deletes through the fragment's
            // current selection.
            String deleteName = getString(R.string.context_menu_delete_occurrences,
                    getSuffixFromCollection(assemblyContextSelection_.getDeletableNodes()));
            ContextMenuItem deleteItem = new ContextMenuItem(deleteName, R.string.context_menu_delete_occurrences) {
                @Override
                public void onClick() {
                    assemblyFragment_.deleteSelection();
                }
            };
            addItemToSection(Section.DELETE, deleteItem);
        }
    }

    /**
     * Adds "switch to" for the part studio behind the selection and, for one eligible part, "edit
     * in context". Both need a non-empty part studio element id.
     */
    private void addNonEditorItems() {
        final String partStudioElementId = assemblyContextSelection_.getPartStudioElementId();

        if (!TextUtils.isEmpty(partStudioElementId)) {
            final String partStudioElementName = assemblyFragment_.getElementNameForId(partStudioElementId);
            if (!TextUtils.isEmpty(partStudioElementName)) {
                String switchToText = getString(R.string.switch_to, partStudioElementName);
                ContextMenuItem switchToItem = new ContextMenuItem(switchToText, R.string.context_menu_switch_to) {
                    @Override
                    public void onClick() {
                        Set<BTDisplayNode> selections = assemblyContextSelection_.getDisplayNodes();
                        // Switches using the first node the set's iterator yields.
                        assemblyFragment_.switchToAnotherElement(partStudioElementId, selections.iterator().next());
                    }
                };
                addItemToSection(Section.SWITCH, switchToItem);
            }

            // The early returns below end the whole method, which is safe only because nothing
            // follows this block.
            if (assemblyFragment_.getActiveFeature() == null && partStudioElementName != null) {
                Set<BTDisplayNode> selections = assemblyContextSelection_.getDisplayNodes();
                if(selections.size() != 1) {
                    return;
                }
                final BTDisplayNode selectedNode = selections.iterator().next();
                if (!selectedNode.supportsSuppress(assemblyFragment_.getModel())) {
                    return;
                }
                String selectedNodeElementId = selectedNode.getElementId();
                // The selected node must belong to the same part studio, compared by element name
                // rather than by id.
                if (!partStudioElementName.equals(assemblyFragment_.getElementNameForId(selectedNodeElementId))) {
                    return;
                }

                // Suppressed nodes are excluded below.
                boolean isSuppressed = selectedNode.isSuppressed();
                boolean isInstanceNode = selectedNode instanceof BTPartInstanceNode;
                // The cast to InstanceItem runs only for part instance nodes, because the &&
                // short-circuits first.
                boolean isFlattenedPart = isInstanceNode && ((InstanceItem)selectedNode.getInstanceItem()).isFlattenedPart();
                if (isInstanceNode && selectedNode.supportsInContextEdit() && !isSuppressed && selectedNode.isValid() && !assemblyFragment_.isViewOnly() && !isFlattenedPart
                        && selectedNode instanceof BTAssemblyMirrorNode != true
                        && selectedNode instanceof BTPartInstanceNode)
                {
                    ContextMenuItem editPartInContext = new ContextMenuItem(R.string.edit_in_context) {
                        @Override
                        public void onClick() {
                            assemblyFragment_.editInContext(selectedNode);
                        }
                    };

                    addItemToSection(Section.IN_CONTEXT, editPartInContext);
                }

            }
        }
    }

    /**
     * Offers creating a part studio in context for exactly one selected node.
     */
    private void addCreatePartStudioInContextItem() {
        Set<BTDisplayNode> selections = assemblyContextSelection_.getDisplayNodes();
        if (selections.size() == 1) {
            final BTDisplayNode btDisplayNode = selections.iterator().next();
            Fragment fragment = getParentFragment();
            // isEditing is true when there is no parent fragment, the parent is not an assembly
            // fragment, or no in-context session is in progress.
            boolean isEditing = fragment == null || !(fragment instanceof BTAssemblyFragment) || !((BTAssemblyFragment) fragment).isInContextInProgress();
            if (isEditing && btDisplayNode.supportsPartStudioCreationInContextEdit() && !assemblyFragment_.isViewOnly()) {
                ContextMenuItem editPartInContext = new ContextMenuItem(R.string.menu_create_part_studio_in_context) {
                    @Override
                    public void onClick() {
                        // The parent fragment is looked up again at click time, and the click does
                        // nothing if it is no longer an assembly fragment.
                        Fragment fragment = getParentFragment();
                        if (fragment != null && fragment instanceof BTAssemblyFragment) {
                            ((BTAssemblyFragment) fragment).openCreatePartStudioInContextEditor(btDisplayNode);
                        }
                    }
                };

                addItemToSection(Section.NEW_FEATURE, editPartInContext);
            }
        }
    }

    /**
     * Offers "change configuration" only for one selected part instance that has configuration
     * parameters.
     */
    private void addChangeConfiguration() {
        Set<BTDisplayNode> selections = assemblyContextSelection_.getDisplayNodes();
        if (selections.size() == 1) {
            final BTDisplayNode btDisplayNode = selections.iterator().next();
            if (btDisplayNode instanceof BTPartInstanceNode) {
                BTPartInstanceNode btPartInstanceNode = (BTPartInstanceNode) btDisplayNode;
                boolean shouldItemBeAdded = false;

                BTNodeComputedData computedData = btPartInstanceNode.getComputedData();
                // Computed data of any other type leaves the flag false, and the &= steps below
                // can only clear it further.
                if (computedData instanceof BTInstanceComputedData) {
                    shouldItemBeAdded = ((BTInstanceComputedData) computedData).getConfigurationParameters().size() > 0;
                }
                shouldItemBeAdded &= btDisplayNode.getIsFromTopLevelAssembly();
                // Remove config menu item if instance is a Std part
                shouldItemBeAdded &= !btPartInstanceNode.isStandardContent();
                // Remove config menu item if instance is a Part Studio Revision
                shouldItemBeAdded &= !btPartInstanceNode.isRevision();

                // Editing the document is required as well, checked last.
                if (assemblyFragment_.getDocumentActivity().canEditDocument() && shouldItemBeAdded) {
                    ContextMenuItem changeConfiguration = new ContextMenuItem(R.string.menu_change_configuration) {
                        @Override
                        public void onClick() {
                            Fragment fragment = getParentFragment();
                            if (fragment != null && fragment instanceof BTAssemblyFragment) {
                                ((BTAssemblyFragment) fragment).openChangeConfigurationImportDialog(btDisplayNode.getNodeId(), ((BTPartInstanceNode) btDisplayNode).isUsingManagedWorkflow());
                            }
                        }
                    };

                    addItemToSection(Section.CHANGE_CONFIGURATION, changeConfiguration);
                }
            }
        }
    }

    /**
     * Gives the menu label suffix: the node's name for one node, otherwise a formatted count. An
     * empty collection yields a count of 0.
     */
    private String getSuffixFromCollection(Collection<BTDisplayNode> collection) {
        if (collection.size() == 1) {
            return collection.iterator().next().getName();
        } else {
            return getString(R.string.context_menu_items_suffix, collection.size());
        }
    }
}
