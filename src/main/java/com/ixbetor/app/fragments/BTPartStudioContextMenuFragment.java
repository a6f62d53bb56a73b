/*
 * Builds the part studio context menu from the current selection, the document's permissions, the
 * host activity's state and the active editor. The base menu fragment's hooks are filled in here.
 * createContextSelection wraps the selection for the element, castFields stores typed views of the
 * inherited fragment, service and selection, and addMenuItems calls one add method per candidate
 * item, each deciding whether to place an item in a menu Section. Every item is an anonymous
 * ContextMenuItem whose onClick acts later: it sends a message through the part studio service,
 * posts an event on BTApplication.bus, or calls the part studio fragment or document activity. The
 * add methods read the typed fields, so castFields has to have run before addMenuItems.
 */
package com.ixbetor.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.TextDialogFragment;
import com.ixbetor.app.events.BTDimensionDeletedEvent;
import com.ixbetor.app.events.BTExportPartEvent;
import com.ixbetor.app.events.BTGoToAssemblyEvent;
import com.ixbetor.app.events.BTInsertAndGoToAssemblyEvent;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.SetInContextToNoneEvent;
import com.ixbetor.app.fragments.editors.BTSketchEditor;
import com.ixbetor.app.fragments.workers.BTGoToAssemblyFragment;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.models.BTContextSelection;
import com.ixbetor.app.models.BTFeatureChildNode;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTPartStudioContextSelection;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTQuantityParameterModel;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.toolbar.BTToolbarSketchItem;
import com.ixbetor.app.tools.BTOffsetTool;
import com.ixbetor.app.utils.BTCopyPasteManager;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMSketchGeomEntity;
import com.ixbetor.serialize.bsedit.BTMSketchTextEntity;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterString;
import com.ixbetor.serialize.display.gen.GBTMeshState;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fills the three hooks of BTContextMenuFragment for a part studio. Several methods cast
 * getActivity() to BTDocumentActivity without an instanceof check, so those paths need the host to
 * be a BTDocumentActivity.
 */
public class BTPartStudioContextMenuFragment extends BTContextMenuFragment {

    /**
     * Typed copies of the inherited elementFragment_, elementService_ and contextSelection_. They
     * are assigned only in castFields and stay null until it runs.
     */
    private BTPartStudioFragment partStudioFragment_;
    private BTPartStudioService partStudioService_;
    private BTPartStudioContextSelection partStudioContextSelection_;
    /**
     * Passed to TextDialogFragment when sketch text is edited. getValueOfParameter is its only
     * writer and only ever sets it to true, when a text parameter it reads turns out to be a
     * quantity.
     */
    private boolean isTypeQuantityTypeModel = false;


    /**
     * Stores the screen position under the argument keys "position_x" and "position_y"; nothing in
     * this class reads them back.
     */
    public static BTPartStudioContextMenuFragment newInstance(int positionX, int positionY) {
        BTPartStudioContextMenuFragment fragment = new BTPartStudioContextMenuFragment();

        Bundle args = new Bundle();
        args.putInt("position_x", positionX);
        args.putInt("position_y", positionY);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BTContextSelection createContextSelection(String elementId) {
        // The edit-in-context flag decides how BTSelectionManager builds the selection. The
        // unchecked casts require a BTDocumentActivity host and a BTPartStudioFragment as
        // elementFragment_.
        boolean isContextMode = ((BTDocumentActivity)getActivity()).isEditInContext();
        return BTSelectionManager.getPartStudioContextSelection(elementId, ((BTPartStudioFragment)elementFragment_).getModel(), isContextMode);
    }

    @Override
    protected void castFields() {
        // Each cast assumes the inherited objects have the part studio types, so a mismatch throws
        // ClassCastException here rather than when an item is clicked.
        partStudioFragment_ = (BTPartStudioFragment)elementFragment_;
        partStudioService_ = (BTPartStudioService) elementService_;
        partStudioContextSelection_ = (BTPartStudioContextSelection)contextSelection_;
    }

    /**
     * This is the main method for configuring which menu options should appear.  Each context
     * menu option has a corresponding "addXXX" method.
     */
    @Override
    protected void addMenuItems() {
        // Null when the host is not a BTDocumentActivity. The permission checks below test dd !=
        // null, so such a host gets none of the export, comment or where-used items.
        final BTDocumentDescriptor dd = getDocumentDescriptor();
        final FragmentActivity activity = getActivity();

        // Exit isolate is offered whenever any parts are currently isolated, whatever the
        // selection.
        if(partStudioFragment_.getIsolatedParts().size() != 0){
            addExitIsolateItem();
        }

        // Show dimensions is only offered when none of the selected features come after the
        // rollback item in the feature list.
        final int rollbackIndex = partStudioFragment_.getFilterList().indexOf(
                partStudioFragment_.getRollBackItem());
        // True when a selected feature comes after the rollback item, suppressing show dimensions.
        // indexOf gives -1 for anything not in the filter list. With the rollback item at index 3,
        // a feature at index 5 suppresses the item and one at index 2 does not. If the rollback
        // item is not in the list (-1), any listed selected feature suppresses it. A feature
        // missing from the list (-1) never does.
        boolean hasFeaturePastRollback = false;
        for (final String featureId : partStudioContextSelection_.getFeatureIdsForShowDimension()){
            // Look up each feature in the model so we can find it's position in the feature list.
            final BTFeatureModel ignoredFeature =
                    partStudioFragment_.getModel().findFeatureById(featureId);

            if (ignoredFeature != null &&
                    partStudioFragment_.getFilterList().indexOf(ignoredFeature) > rollbackIndex){
                // One of the features is past the rollback index, so the show dimensions item
                // is skipped.
                hasFeaturePastRollback = true;
                break;
            }
        }

        // All four conditions must hold: no selected feature past the rollback, at least one
        // show-dimension id, at least one of those ids a non-sheet-metal feature, and either no
        // descriptor or one that is not a publication. For example, two selected sheet metal
        // features before the rollback still get no item, because shouldShowShowDimension returns
        // false.
        if (!hasFeaturePastRollback && !partStudioContextSelection_.getFeatureIdsForShowDimension()
                .isEmpty() && shouldShowShowDimension()
                && (dd == null || !dd.isPublication())) {
            addShowDimensionsItem();
        }

        // Each supportsX query on the selection gates one item. The hide items then label
        // themselves by how many ids resolve in the model.
        if (partStudioContextSelection_.supportsHideFeature()) {
            addHideFeaturesItem();
        }
        if (partStudioContextSelection_.supportsHidePart()) {
            addHidePartsItem();
        }
        // Starts true so that a host that is not a BTDocumentActivity does not block planar
        // export. A document activity replaces it with whether its export dialog view model is in
        // its normal state.
        boolean isExportPlanarFaceEnabled = true;
        if (activity != null && activity instanceof BTDocumentActivity) {
            isExportPlanarFaceEnabled = ((BTDocumentActivity)activity).isExportDialogViewModelStateNormal();
        }
        // Planar export needs, in order: an exportable descriptor, a selection that supports it,
        // the dialog state above, and then one of three things. These are an anonymous user, no
        // global permissions object, or permissions that allow exporting files. For example, a
        // signed-in user whose permissions deny file export gets no planar item.
        if (dd != null && dd.canExport()) {
            if (partStudioContextSelection_.supportsExportPlanarFace()) {
                if (isExportPlanarFaceEnabled) {
                    if (((BTDocumentActivity)activity).isAnonymous()
                            || BTUserInfo.getInstance().getGlobalPermissions() == null
                            || BTUserInfo.getInstance().getGlobalPermissions().isExportFiles()) {
                        addExportPlanarItem();
                    }
                }
            }
        }

        // Commenting is offered only when the descriptor allows comments, the host is a
        // BTDocumentActivity and comment reply mode is off. addComment then narrows this further
        // by the selection.
        if(dd != null && dd.canComment() && activity != null
                && activity instanceof BTDocumentActivity && !((BTDocumentActivity) activity).isCommentReplyModeEnable()){
            addComment();
        }

        // Uses the same user permission test as planar export, but without the export dialog state
        // check.
        if (dd != null && dd.canExport()) {
            if (partStudioContextSelection_.supportsExport()) {
                if (((BTDocumentActivity)activity).isAnonymous()
                        || BTUserInfo.getInstance().getGlobalPermissions() == null
                        || BTUserInfo.getInstance().getGlobalPermissions().isExportFiles()) {
                    addExportItem();
                }
            }
        }
        // Where used needs the global flag from BTUtils, a descriptor, a non-anonymous user and a
        // document that is not a publication. addWhereUsedItem still adds nothing for a wire, or
        // when no part is selected for it.
        if (BTUtils.shouldShowWhereUsed() && dd != null 
                && !((BTDocumentActivity)activity).isAnonymous() && !dd.isPublication()) {
            addWhereUsedItem();
        }
        // Exactly one of the two is attempted, and either may still add nothing. addHideOtherItem
        // returns early on dimensions or when there are no shared types, and addShowAllItem only
        // acts on a first selection inside a BTFeatureChildNode feature.
        if (partStudioContextSelection_.supportsHideOther()) {
            addHideOtherItem();
        } else {
            addShowAllItem();
        }
        // Only show the isolate item when no section plane is active.
        if(glSurfaceView_.getSectionPlaneParameters() == null){
            // Isolate reuses the hide-part support check, since both work on the selection's part
            // ids for hide.
            if (partStudioContextSelection_.supportsHidePart()) {
                addIsolateItem();
            }
        }

        // Sketch items require the active editor to be a BTSketchEditor in an editable part
        // studio. A null editor_ fails the first test.
        if (editor_ != null
                && editor_ instanceof BTSketchEditor
                && !this.partStudioFragment_.isViewOnly()
                ) {
            addSketchItems();
        }

        // The feature, part, creation and clipboard items of addNonFeatureItems appear only when
        // no editor is open; with an editor open they are skipped entirely.
        if (editor_ == null) {
            addNonFeatureItems();
        }

        // Dimension delete and toggle depend on the toolbar being in sketch mode, not on editor_,
        // so they are checked apart from addSketchItems.
        if (partStudioFragment_ != null) {
            if (partStudioFragment_.getDocumentToolbar().isInSketchMode()) {
                if (partStudioContextSelection_.isDimensionSelected()) {
                    addDeleteDimensionsItem();
                }

                if (partStudioContextSelection_.isDimensionToggleable()) {
                    addToggleDimensionsItem();
                }
            }
        }

        // The go-to-assembly and exit-context items appear only while the go-to-assembly worker
        // fragment is visible and belongs to the active element. Its in-context option value picks
        // which go-to item is added.
        if(activity instanceof BTDocumentActivity) {
            final BTDocumentActivity documentActivity = ((BTDocumentActivity)activity);
            final BTGoToAssemblyFragment gotToAssemblyFrag = documentActivity.getGoToAssemblyFragment();
            if(gotToAssemblyFrag != null) {
                final String gotoAssemblyElement = gotToAssemblyFrag.getPartStudioElementId();
                if(gotToAssemblyFrag.isVisible() && documentActivity.getActiveElementId().equals(gotoAssemblyElement)){
                    addGoToAssemblyMenuOptions(gotToAssemblyFrag.getInContextMenuOption());
                    addExitContextMenuOption();
                }
            }
        }
    }

    /**
     * Acts only when the first selection's first feature is a BTFeatureChildNode. The model is
     * asked for the related child-node features of the same type, and the click sets all of them,
     * plus the selected feature, visible in one message.
     */
    private void addShowAllItem() {
        final BTPartStudioModel model = partStudioFragment_.getModel();
        if (partStudioContextSelection_.getFirstSelection() != null) {
            final String initialFeatureId =
                    partStudioContextSelection_.getFirstSelection().getFirstFeatureId();
            BTFeatureModel feature = model.findFeatureById(initialFeatureId);
            if (feature instanceof BTFeatureChildNode) {
                final List<String> allLoftIds = Collections.singletonList(initialFeatureId);
                final List<BTFeatureModel> model_features = model.getFeatureList();
                final List<BTFeatureModel> loftFeatures =
                        model.getFeatureChildNodeList(feature.getType(), allLoftIds, model_features);
                // The selected feature is appended to the returned list so that it is made visible
                // along with the others. The list is built when the menu is built, not at click
                // time.
                loftFeatures.add(feature);
                addItemToSection(Section.VISIBILITY,
                        new ContextMenuItem(R.string.show_all_features) {
                            @Override
                            public void onClick() {
                                partStudioService_.sendSetFeaturesVisibilityMessage(loftFeatures,
                                        GBTBSFeatureVisibility.VISIBLE);
                            }
                        });
            }
        }
    }

    /**
     * instanceof is false for a null activity, so a detached fragment also gets null here.
     */
    private BTDocumentDescriptor getDocumentDescriptor() {
        if (getActivity() instanceof BTDocumentActivity) {
            final BTDocumentActivity activity = (BTDocumentActivity)getActivity();
            if (activity != null) {
                return activity.getDocumentDescriptor();
            }
        }
        return null;
    }

    /**
     * onClick checks partStudioFragment_ again because it runs later, when the item is tapped.
     */
    private void addExitIsolateItem() {
        addItemToSection(Section.VISIBILITY,
                new ContextMenuItem(R.string.exit_isolate) {
                    @Override
                    public void onClick() {
                        if(partStudioFragment_ != null) {
                            partStudioFragment_.exitIsolateDialog();
                        }
                    }
                });
    }

    private void addIsolateItem() {
        addItemToSection(Section.VISIBILITY,
                new ContextMenuItem(R.string.isolate) {
                    @Override
                    public void onClick() {
                        if(partStudioFragment_ != null){
                            // Part ids are read from the selection when the item is clicked, not
                            // when the menu is built as in addHidePartsItem. They are copied into
                            // a list for showIsolateDialog.
                            final List<String> partIds = new ArrayList<>();
                            for(final String partId : partStudioContextSelection_.getPartIdsForHide()){
                                partIds.add(partId);
                            }
                            partStudioFragment_.showIsolateDialog(partIds);
                        }
                    }
                });
    }

    private void addShowDimensionsItem() {
        addItemToSection(Section.VISIBILITY,
                new ContextMenuItem(R.string.show_dimensions) {
                    @Override
                    public void onClick() {
                        // Feature ids are resolved with getFeature at click time. Ids that no
                        // longer resolve are dropped, so showDimensions may get fewer features
                        // than ids, or none.
                        Collection<String> dimensionIds = partStudioContextSelection_.
                                getFeatureIdsForShowDimension();
                        final Collection<BTFeatureModel> features = new ArrayList<>();
                        for (String featureId : dimensionIds) {
                            BTFeatureModel feature = partStudioFragment_.getModel().
                                    getFeature(featureId);
                            if (feature != null) {
                                features.add(feature);
                            }
                        }
                        partStudioFragment_.showDimensions(features);
                    }
                });
    }

    /**
     * Returns true at the first id that resolves to a feature that is not sheet metal. An empty id
     * set, ids that all fail to resolve, or only sheet metal features give false. For example, ids
     * for a sheet metal feature and a non-sheet-metal feature give true when the second one is
     * reached.
     */
    private boolean shouldShowShowDimension() {
        for (String featureId : partStudioContextSelection_.getFeatureIdsForShowDimension()) {
            BTFeatureModel feature = partStudioFragment_.getModel().
                    getFeature(featureId);
            if (feature != null && !feature.isSheetMetalFeature()) {
                return true;
            }
        }
        return false;
    }

    private void addDeleteDimensionsItem() {
        // Ids are captured when the menu is built, and the click works on this snapshot rather
        // than on any later selection.
        final Collection<String> dimensionIds = partStudioContextSelection_.getDimensionIdsForDelete();
        int deleteStringId;
        // The plural label is used only above one id; a single id and an empty collection both get
        // the singular label.
        if (dimensionIds.size() > 1){
            deleteStringId = R.string.delete_dimensions;
        } else {
            deleteStringId = R.string.delete_dimension;
        }
        addItemToSection(Section.DELETE, new ContextMenuItem(deleteStringId) {
            @Override
            public void onClick() {
                // Empty ids and ids with no dimension in the GL view are skipped. Each remaining
                // id posts its own BTDimensionDeletedEvent carrying the dimension's constraint id,
                // so two selected dimensions post two events.
                for (String dimensionId : dimensionIds) {
                    if (!TextUtils.isEmpty(dimensionId)) {
                        BTGLDimension dimension = glSurfaceView_.getDimension(dimensionId);
                        if (dimension != null) {
                            BTApplication.bus.post(new BTDimensionDeletedEvent(
                                    dimension.getConstraintId()));
                        }
                    }
                }
            }
        });
    }

    private void addToggleDimensionsItem() {
        // Follows the same snapshot and label rule as the delete item, but goes in EDIT_SKETCH
        // with the driven icon and toggles each non-empty id in turn.
        final Collection<String> dimensionIds = partStudioContextSelection_.getDimensionIdsForToggle();
        int toggleStringId;
        if (dimensionIds.size() > 1){
            toggleStringId = R.string.toggle_dimensions;
        } else {
            toggleStringId = R.string.toggle_dimension;
        }
        addItemToSection(Section.EDIT_SKETCH, new ContextMenuItem(toggleStringId, R.drawable.ic_menu_sketch_driven) {
            @Override
            public void onClick() {
                for (String dimensionId : dimensionIds) {
                    if (!TextUtils.isEmpty(dimensionId)) {
                        toggleDimension(dimensionId);
                    }
                }
            }
        });
    }

    /**
     * Flips one dimension between driven and driving through a sketch call sent on the part studio
     * service. A dimension missing from the GL view is ignored.
     */
    private void toggleDimension(String dimensionId) {
        BTGLDimension dimension = glSurfaceView_.getDimension(dimensionId);
        if (dimension == null) {
            return;
        }

        BTUiSketchSetDimensionDrivenCall toggleCall =
                new BTUiSketchSetDimensionDrivenCall().setConstraintId(
                        dimension.getConstraintId());
        // The new state is the opposite of the current one, and the edit description names the new
        // state. For example, a driven dimension is sent with setDriven(false) and the
        // make_driving text.
        toggleCall.setDriven(!dimension.getIsDriven());
        if (dimension.getIsDriven()) {
            toggleCall.setEditDescription(getString(R.string.make_driving));
        } else {
            toggleCall.setEditDescription(getString(R.string.make_driven));
        }

        partStudioService_.send(toggleCall);
    }

    private void addHidePartsItem() {
        // Each id is looked up in the part list model at build time. An id that does not resolve
        // adds null to partModels, and the click sends this captured list.
        final Set<String> partIds = partStudioContextSelection_.getPartIdsForHide();
        final ArrayList<BTPartModel> partModels = new ArrayList<BTPartModel>();
        for(final String partId : partIds){
            partModels.add(partStudioFragment_.getPartListModel().findPartById(partId));
        }
        String itemName;
        // A single id that no longer resolves to a part gets the count label instead of its name.
        if(partIds.size() == 1 && partModels.get(0) != null){
            itemName = getString(R.string.context_menu_hide, partModels.get(0).getName());
        } else {
            // For example, three selected parts give the context_menu_hide_parts label formatted
            // with 3.
            itemName = getString(R.string.context_menu_hide_parts, partIds.size());
        }
        addItemToSection(Section.VISIBILITY,
                new ContextMenuItem(itemName, R.string.context_menu_hide_parts) {
                    @Override
                    public void onClick() {
                        // false is the visibility applied to every part in the list, so all of
                        // them are hidden in one message.
                        partStudioService_.sendUpdatePartsVisibilityMessage(partModels, false);
                    }
                });
    }

    private void addWhereUsedItem() {
        // Nothing is added when no part is chosen for where used or the chosen part is a wire.
        final BTPartModel selectedPart = partStudioContextSelection_.getSelectedPartForWhereUsed();
        if (selectedPart == null || selectedPart.isWire()) {
            return;
        }
        final String itemName = getString(R.string.context_menu_where_used,
                selectedPart.getPartDisplayData().getName());

        addItemToSection(Section.WHERE_USED,
                new ContextMenuItem(itemName,
                        R.string.context_menu_where_used) {
                    @Override
                    public void onClick() {
                        // When the info panel exists and its selected tab position is 2, a click
                        // on the part already shown there (compared by reference) does nothing,
                        // and any other part first resets the position to -1. In every other case
                        // the click goes straight to setInfoPanelType with 3 and the part.
                        if (((BTDocumentActivity) getActivity()).getNewInfoPanel() != null && ((BTDocumentActivity) getActivity()).getNewInfoPanel().getSelectedTabPosition() == 2 ) {
                            if ( ((BTDocumentActivity) getActivity()).getNewInfoPanel().selectedItem_ == selectedPart) {
                                return;
                            }
                            ((BTDocumentActivity) getActivity()).getNewInfoPanel().setSelectedTabPosition(-1);
                        }
                        ((BTDocumentActivity) getActivity()).setInfoPanelType(3, selectedPart);
                        // Only layouts where the isTablet resource is false open the drawer after
                        // the panel is switched.
                        if (!getContext().getResources().getBoolean(R.bool.isTablet)) {
                            ((BTDocumentActivity) getActivity()).openDrawer();
                        }
                    }
                });
    }

    private void addExportItem() {
        addItemToSection(Section.EXPORT,
                new ContextMenuItem(R.string.export_text) {
                    @Override
                    public void onClick() {
                        // isMesh starts true and only a resolved non-mesh part clears it, so an
                        // empty or unresolvable selection reports isMesh true. The other three
                        // flags start false, and any one matching part sets each of them.
                        boolean isMesh = true;
                        boolean partContainsMesh = false;
                        boolean partContainsMixedMesh = false;
                        boolean partContainsWire = false;

                        // Copied from the set for hide, so the comma-joined id string follows that
                        // set's iteration order.
                        final List<String> partIds = new ArrayList<>(partStudioContextSelection_.getPartIdsForHide());

                        final String partIdsList = TextUtils.join(",", partIds);
                        String defaultName = "";

                        // A default file name is proposed only when exactly one part id resolves;
                        // otherwise it stays the empty string.
                        if (partIds.size() == 1 ) {
                            final BTPartModel singlePart = partStudioFragment_.getModel().
                                    getPartListModel().findPartById(partIds.get(0));
                            if (singlePart != null) {
                                defaultName = singlePart.getName();
                            }
                        }

                        // For example, a mesh part in MIXED state plus a non-mesh wire part gives
                        // isMesh false, partContainsMesh true, partContainsMixedMesh true and
                        // partContainsWire true.
                        for (String partId : partIds) {
                            BTPartModel part = partStudioFragment_.getModel().
                                    getPartListModel().findPartById(partId);
                            if (part == null) {
                                continue;
                            }
                            if (part.containsMesh()) {
                                if(part.getMeshState() == GBTMeshState.MIXED){
                                    partContainsMixedMesh = true;
                                }
                                partContainsMesh = true;
                            }else{
                                isMesh = false;
                            }
                            if (part.isWire()){
                                partContainsWire = true;
                            }
                        }

                        // All the computed flags, the id list and the element id travel in one
                        // BTExportPartEvent posted on BTApplication.bus.
                        BTExportPartEvent event = new BTExportPartEvent(defaultName,
                                partIdsList, partStudioFragment_.getElementId(), isMesh, partContainsMesh,
                                partContainsMixedMesh, partContainsWire);
                        BTApplication.bus.post(event);
                    }
                });
    }

    private void addExportPlanarItem() {
        addItemToSection(Section.EXPORT,
                new ContextMenuItem(R.string.export_planar) {
                    @Override
                    public void onClick() {
                        final FragmentActivity activity = getActivity();
                        if (activity != null && activity instanceof BTDocumentActivity) {
                            // A face selection exports only the face's part, with an empty feature
                            // set. Any other first selection sends the selection's feature and
                            // part ids for hide. Both branches pass the inherited element service,
                            // the model and the first selection.
                            final BTSelection firstSelection = partStudioContextSelection_.getFirstSelection();
                            if (firstSelection.isFace()) {
                                final String partId = firstSelection.getPartId();
                                final HashSet<String> partIds = new HashSet<String>(Collections.singleton(partId));
                                final HashSet<String> emptyArr = new HashSet<>();
                                ((BTDocumentActivity) activity).sendPlanarEvent(elementService_,
                                        emptyArr, partIds, partStudioFragment_.getModel(),
                                        partStudioContextSelection_.getFirstSelection());
                            } else {
                                ((BTDocumentActivity) activity).sendPlanarEvent(elementService_,
                                        partStudioContextSelection_.getFeatureIdsForHide(),
                                        partStudioContextSelection_.getPartIdsForHide(),
                                        partStudioFragment_.getModel(),
                                        partStudioContextSelection_.getFirstSelection());
                            }
                        }
                    }
                });
    }

    private void addComment() {
        // No item is added for a missing selection, a selection size other than one, a section
        // plane, or any selected dimension.
        if(partStudioContextSelection_ == null) return;

        if(partStudioContextSelection_ != null && (partStudioContextSelection_.size() != 1 || partStudioContextSelection_.getFirstSelection().isSectionPlane()
                || partStudioContextSelection_.isDimensionSelected())){
            return;
        }

        // When editing in context, a selection that carries an in-context id is not offered for
        // commenting.
        if(getActivity() != null && ((BTDocumentActivity) getActivity()).isEditInContext()
                && partStudioContextSelection_.getFirstSelection().getInContextId() != null ){
            return;
        }

        addItemToSection(Section.ADD_COMMENT,
                new ContextMenuItem(R.string.add_comment) {
                    @Override
                    public void onClick() {
                        ((BTDocumentActivity) getActivity()).setCommentTaggingEnabled(true);
                        // Comment tagging is switched on first, then the single selection is
                        // posted as a BTSelectionAddedEvent.
                        BTApplication.bus.post(new BTSelectionAddedEvent(partStudioContextSelection_.getFirstSelection()));
                    }
                });
    }

    private void addHideFeaturesItem() {

        // Ids that do not resolve in the model are dropped, so the label and the visibility
        // message cover only features that still exist.
        final Set<String> featureIds = partStudioContextSelection_.getFeatureIdsForHide();
        final ArrayList<BTFeatureModel> features = new ArrayList<BTFeatureModel>();
        for(String id : featureIds){
            final BTFeatureModel selectedFeature = partStudioFragment_.getModel().
                    findFeatureById(id);
            if(selectedFeature != null) {
                features.add(selectedFeature);
            }
        }

        // With exactly one resolved feature the label carries its name. Any other count, zero
        // included, takes the count label and still adds the item.
        if(features.size() == 1){
            final String featureId = features.iterator().next().getFeatureId();
            final BTFeatureModel selectedFeature =
                    partStudioFragment_.getModel().findFeatureById(featureId);
            final String itemName = getString(R.string.context_menu_hide,
                    selectedFeature.getName());

            // Defaults to true for a host that is not a BTDocumentActivity; otherwise it follows
            // whether the document can be edited.
            boolean isImportEditable = true;
            final FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BTDocumentActivity) {
                final BTDocumentActivity btDocActivity = (BTDocumentActivity)activity;
                isImportEditable = btDocActivity.canEditDocument();
            }

            // The single-feature item is withheld only when the document is not editable and the
            // feature is an IMPORT_FOREIGN import. For example, a foreign import in a read-only
            // document gets no hide item, while any other feature type there does.
            if (isImportEditable || !selectedFeature.getFullFeatureType().equals(
                    BTFullFeatureType.IMPORT_FOREIGN)) {
                addItemToSection(Section.VISIBILITY,
                        new ContextMenuItem(itemName, R.string.context_menu_hide_features) {
                            @Override
                            public void onClick() {
                                // Both branches send the same resolved list with HIDDEN visibility
                                // in one message.
                                partStudioService_.sendSetFeaturesVisibilityMessage(features,
                                        GBTBSFeatureVisibility.HIDDEN);
                            }
                        });
            }
        } else {
            final String itemName = getString(R.string.context_menu_hide_features, features.size());
            addItemToSection(Section.VISIBILITY,
                    new ContextMenuItem(itemName, R.string.context_menu_hide_features) {
                        @Override
                        public void onClick() {
                            partStudioService_.sendSetFeaturesVisibilityMessage(features,
                                    GBTBSFeatureVisibility.HIDDEN);
                        }
                    });
        }
    }

    private void addHideOtherItem() {
        // Hide other is not offered when dimensions are selected.
        if(partStudioContextSelection_.isDimensionSelected()) return;

        // Only show hide other if there's any shared types among all the parts.
        final List<BTListItem> sharedTypes = new ArrayList<>();
        // Part types and feature types are merged here only to test for emptiness; hideOther later
        // passes them to the model separately.
        sharedTypes.addAll(partStudioContextSelection_.getPartTypes());
        sharedTypes.addAll(partStudioContextSelection_.getFeatureTypes());
        if(sharedTypes.size() == 0){
            return;
        }

        // The label from getHideOther also serves as the description of the batch visibility
        // change in hideOther.
        final String itemName = getHideOther(sharedTypes);
        addItemToSection(Section.VISIBILITY,
                new ContextMenuItem(itemName, R.string.hide_other) {
                    @Override
                    public void onClick() {
                        hideOther(itemName);
                    }
                });
    }

    /**
     * Passes the selection's hide-other part and feature ids, together with its part and feature
     * types, to the model's getOtherSimilarParts and getOtherSimilarFeatures. It then hides both
     * results in one batch message described by itemName. The lists are computed at click time.
     */
    private void hideOther(String itemName) {
        final List<String> featureIds = partStudioContextSelection_.getHideOtherFeatures();
        final List<String> partIds = partStudioContextSelection_.getHideOtherParts();

        final BTPartStudioModel partStudioModel = partStudioFragment_.getModel();
        // Gather all of the other parts and other features;
        List<BTPartModel> otherParts =
                partStudioModel.getOtherSimilarParts(partIds,
                        partStudioContextSelection_.getPartTypes());
        final List<BTFeatureModel> otherFeatures =
                partStudioModel.getOtherSimilarFeatures(featureIds,
                        partStudioContextSelection_.getFeatureTypes());
        partStudioService_.sendBatchVisibilityChange(otherFeatures, otherParts,
                GBTBSFeatureVisibility.HIDDEN, itemName);
    }

    private void addNonFeatureItems() {

        // Editable views get the edit item. Otherwise, a document activity host that allows
        // copying, with a signed-in user and a document that is not a publication, gets view items
        // instead.
        if (partStudioContextSelection_.supportsEditFeature() && !partStudioFragment_.isViewOnly()) {
            addEditFeatureItem();
        } else {
            final FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BTDocumentActivity) {
                final BTDocumentActivity btDocActivity = (BTDocumentActivity)activity;
                boolean canCopyImages = btDocActivity.canCopyDocument();
                boolean isAnonymous = btDocActivity.isAnonymous();
                boolean isPublication = btDocActivity.isPublication();
                if (canCopyImages && !isAnonymous && !isPublication) {
                    addViewFeatureItem();
                }
            }
        }

        // Every item from here on, including deletion, creation and clipboard items, also requires
        // canEditDocument on the host.
        if (partStudioContextSelection_.supportsDeleteFeature() && ((BTDocumentActivity)getActivity()).canEditDocument()) {
            addDeleteFeatureItem();
        }

        // If we have no parts selected then don't give the option to delete.
        if (partStudioContextSelection_.supportsDeletePart() && ((BTDocumentActivity)getActivity()).canEditDocument()) {
            final Set<String> partIds = partStudioContextSelection_.getPartIdsForDelete();
            // This return leaves the whole method. So when the selection supports part deletion
            // but gives no part ids, none of the creation and clipboard items below are added
            // either.
            if (partIds.isEmpty()) {
                return;
            }

            // Only offer deletion if the part still exists in the model.
            if(partStudioFragment_.getModel().getPartListModel().findPartById(partIds.iterator().next()) != null) {
                // Only the first id in the set is checked here; addDeletePart resolves that same
                // first id again for its label.
                addDeletePart();
            }
        }

        // New sketch passes null selections to createFeature, like the
        // CreateFeatureContextMenuItem entries below.
        addItemToSectionIfNeeded(partStudioContextSelection_.supportsNewSketch() && ((BTDocumentActivity)getActivity()).canEditDocument(),
                Section.NEW_FEATURE,
                new ContextMenuItem(R.string.context_menu_new_sketch, R.drawable.ic_new_sketch_button) {
                    @Override
                    public void onClick() {

                        partStudioFragment_.createFeature(BTFullFeatureType.NEW_SKETCH, null);
                    }
                });


        addItemToSectionIfNeeded(partStudioContextSelection_.supportsOffsetPlane() && ((BTDocumentActivity)getActivity()).canEditDocument(),
                Section.NEW_FEATURE,
                new CreateFeatureContextMenuItem(R.string.context_menu_offset_plane,
                        R.drawable.ic_c_plane_button, BTFullFeatureType.CREATE_PLANE));

        // Starts false so that a host that is not a BTDocumentActivity gets no extrude, revolve,
        // fillet or chamfer items.
        boolean showFeatureCreationOption = false;
        final FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTDocumentActivity) {
            final BTDocumentActivity btDocActivity = (BTDocumentActivity)activity;
            showFeatureCreationOption = btDocActivity.canEditDocument();
        }
        if (showFeatureCreationOption) {
            // canEditDocument is already true inside this block, so only the selection's support
            // decides extrude and revolve here.
            if (partStudioContextSelection_.supportsNewExtrudeAndRevolve() &&
                    ((BTDocumentActivity)getActivity()).canEditDocument()) {
                addItemToSection(Section.NEW_FEATURE,
                        new CreateFeatureContextMenuItem(R.string.context_menu_extrude,
                                R.drawable.ic_extrude_button, BTFullFeatureType.EXTRUDE));
                addItemToSection(Section.NEW_FEATURE,
                        new CreateFeatureContextMenuItem(R.string.context_menu_revolve,
                                R.drawable.ic_revolve_button, BTFullFeatureType.REVOLVE));
            }

            // Fillet and chamfer are offered together, under one support check and the editability
            // test above.
            if (partStudioContextSelection_.supportsNewChamferAndFillet()) {
                addItemToSection(Section.NEW_FEATURE,
                        new CreateFeatureContextMenuItem(R.string.context_menu_fillet,
                                R.drawable.ic_fillet_button, BTFullFeatureType.FILLET));
                addItemToSection(Section.NEW_FEATURE,
                        new CreateFeatureContextMenuItem(R.string.context_menu_chamfer,
                                R.drawable.ic_chamfer_button, BTFullFeatureType.CHAMFER));
            }
        }
        // Copy needs the first selection's feature to resolve to a BTSketchModel, in addition to
        // copy support and an editable document.
        boolean showCopySketch = partStudioContextSelection_.supportsCopy() &&
                isSelectionSketchModel() && ((BTDocumentActivity)getActivity()).canEditDocument();
        addItemToSectionIfNeeded(showCopySketch, Section.CLIPBOARD,
                new ContextMenuItem(R.string.context_menu_copy_sketch) {
                    @Override
                    public void onClick() {
                        final String featureId = partStudioContextSelection_.getFeatureIdOfFirstSelection();
                        final BTFeatureModel sketch = partStudioFragment_.getModel().getFeature(featureId);
                        // The click resolves the first selection's feature again and copies it by
                        // node id within this element.
                        partStudioFragment_.copySketch(partStudioFragment_.getElementId(), sketch.getNodeId());
                    }
                });

        // The label reads paste_into_sketch when the selection is a sketch and paste_sketch
        // otherwise; both labels run pasteSketch.
        if (BTCopyPasteManager.getInstance().hasCopyData() && partStudioContextSelection_.supportsPaste() && ((BTDocumentActivity)getActivity()).canEditDocument()) {
            addItemToSection(Section.CLIPBOARD,
                    new ContextMenuItem(partStudioContextSelection_.isSketch() ? R.string.paste_into_sketch : R.string.paste_sketch) {
                        @Override
                        public void onClick() {

                            pasteSketch();
                        }
                    });
        }
    }

    /**
     * Returns false when the feature id does not resolve, since instanceof fails on null.
     */
    private boolean isSelectionSketchModel() {
        final String featureId = partStudioContextSelection_.getFeatureIdOfFirstSelection();
        BTFeatureModel feature = partStudioFragment_.getModel().getFeature(featureId);
        return feature instanceof BTSketchModel;
    }

    private void addEditFeatureItem() {
        final Set<String> featureIds = partStudioContextSelection_.getFeatureIdsForEdit();
        // Edit is offered only for exactly one feature; zero or several ids add nothing.
        if(featureIds.size() != 1) return;

        final String featureId = featureIds.iterator().next();

        BTFeatureModel feature = partStudioFragment_.getModel().findFeatureById(featureId);

        // The feature is looked up when the menu is built and reused by the click, which opens it
        // with false as the second argument.
        final String itemName = getString(R.string.context_menu_edit_feature, feature.getName());
        addItemToSection(Section.EDIT_FEATURE,
                new ContextMenuItem(itemName, R.string.context_menu_edit_feature) {
                    @Override
                    public void onClick() {
                        partStudioFragment_.openFeature(feature, false);
                    }
                });
    }

    /**
     * Unlike addEditFeatureItem, one view item is added per feature id, and each item opens its
     * own feature.
     */
    private void addViewFeatureItem() {
        final Set<String> featureIds = partStudioContextSelection_.getFeatureIdsForEdit();
        for (final String featureId : featureIds) {
            final BTFeatureModel feature = partStudioFragment_.getModel().findFeatureById(featureId);
            final String itemName = getString(R.string.context_menu_view_feature, feature.getName());
            addItemToSection(Section.EDIT_FEATURE, new ContextMenuItem(itemName,
                    R.string.context_menu_edit_feature) {
                @Override
                public void onClick() {
                    partStudioFragment_.openFeature(feature, false);
                }
            });
        }
    }

    private void addDeleteFeatureItem() {
        final Set<String> featureIds = partStudioContextSelection_.getFeatureIdsForDelete();
        // An empty id set adds no item. One id gets the feature's name and more ids get the count,
        // so three ids label the item with 3.
        if(featureIds.isEmpty()) return;
        final String itemName;
        if (featureIds.size() == 1) {
            final String featureId = featureIds.iterator().next();
            final BTFeatureModel feature = partStudioFragment_.getModel().findFeatureById(featureId);
            itemName = getString(R.string.context_menu_delete_feature, feature.getName());
        } else {
            itemName = getString(R.string.context_menu_delete_multiple_features, featureIds.size());
        }
        addItemToSection(Section.DELETE, new ContextMenuItem(itemName,
                R.string.context_menu_delete_feature) {
            @Override
            public void onClick() {
                // Features are resolved at click time, and the whole list goes to deleteFeatures
                // in one call.
                final List<BTFeatureModel> features = new ArrayList<>();
                for (final String featureId : featureIds) {
                    features.add(partStudioFragment_.getModel().findFeatureById(featureId));
                }
                partStudioService_.deleteFeatures(features);
            }
        });
    }

    private void addDeletePart() {
        final Set<String> partIds = partStudioContextSelection_.getPartIdsForDelete();
        if(partIds.isEmpty()) return;
        final String itemName;
        // The label rule matches the feature delete: the part's name for one id, the count
        // otherwise.
        if (partIds.size() == 1) {
            BTPartModel part =
                    partStudioFragment_.getModel().getPartListModel().findPartById(partIds.iterator().next());
            itemName = getString(R.string.context_menu_delete_part, part.getName());
        } else {
            itemName = getString(R.string.context_menu_delete_multiple_parts, partIds.size());
        }
        addItemToSection(Section.DELETE, new ContextMenuItem(itemName,
                R.string.context_menu_delete_part) {
            @Override
            public void onClick() {
                // The click uses the fragment's own selected parts rather than the ids read here
                // for the label.
                partStudioFragment_.deleteSelectedParts();
            }
        });
    }

    private void addSketchItems() {
        // Local alias only; addMenuItems calls this method after checking that editor_ is a
        // BTSketchEditor.
        BTSketchEditor sketchFragment_ = (BTSketchEditor)editor_;
        // Exactly one of the two inferencing items is added, chosen by the current state. Each
        // click changes the state and then shows an info toast.
        if (partStudioFragment_.isInferencingSuppressed()){
            addItemToSection(Section.VISIBILITY,
                    new ContextMenuItem(R.string.context_menu_unsuppress_inferencing) {
                        @Override
                        public void onClick() {
                            partStudioFragment_.unsuppressInferencing();
                            BTToastMaster.addToast(getString(R.string.inferencing_unsuppressed_alert),
                                    BTToastMaster.ToastType.INFO);
                        }
                    });
        } else {
            addItemToSection(Section.VISIBILITY,
                    new ContextMenuItem(R.string.context_menu_suppress_inferencing) {
                        @Override
                        public void onClick() {
                            partStudioFragment_.suppressInferencing();
                            BTToastMaster.addToast(getString(R.string.inferencing_suppressed_alert),
                                    BTToastMaster.ToastType.INFO);
                        }
                    });
        }

        // View normal is offered only once the sketch has a plane, whose matrix the click passes
        // to the GL view.
        addItemToSectionIfNeeded(sketchFragment_.isSketchPlaneAssigned(), Section.VIEW,
                new ContextMenuItem(R.string.context_menu_view_normal_plane) {
                    @Override
                    public void onClick() {
                        glSurfaceView_.viewNormalTo(sketchFragment_.getSketch().getPlaneMatrix());
                    }
                });

        // Items that edit or build from the selection are held back while a sketch tool is active;
        // the clipboard items below are added in either case.
        if (!partStudioFragment_.sketchToolIsActive()) {
            addNonToolSketchItems();
        }
        addSketchClipboardItems();
    }

    private void addNonToolSketchItems() {
        addItemToSectionIfNeeded(partStudioContextSelection_.supportsSketchUse(), Section.EDIT_SKETCH,
                new ContextMenuItem(R.string.context_menu_sketch_use, R.drawable.ic_sketch_use_button) {
                    @Override
                    public void onClick() {
                        // Entity ids are read from BTSelectionManager before the selection is
                        // cleared, so the call carries them even though the selection is empty
                        // afterwards.
                        partStudioService_.sendSketchUseCall(BTSelectionManager
                                .getSelectedEntityIds(), partStudioFragment_.isConstructionMode(),
                                new BTSketchCallBack());
                        BTSelectionManager.clearSelections();
                    }
                });

        // Text editing also requires the active feature to be a sketch.
        addItemToSectionIfNeeded(activeFeature_.isSketch() && partStudioContextSelection_.supportsSketchTextEdit(), Section.EDIT_SKETCH,
                new ContextMenuItem(R.string.context_menu_edit_sketch_text) {
                    @Override
                    public void onClick() {
                        // Returns quietly when no text entity matches the first selection.
                        BTMSketchTextEntity sketchTextEntity = getSketchTextEntity();
                        if(sketchTextEntity == null) {
                            return;
                        }
                        // Both reads may set isTypeQuantityTypeModel, so they must run before
                        // newInstance receives the flag. Either value is null when no parameter
                        // with that id exists.
                        String textValue = getValueOfParameter(sketchTextEntity,"text");
                        String fontValue = getValueOfParameter(sketchTextEntity,"fontName");
                        TextDialogFragment textDialogFragment =
                                TextDialogFragment.newInstance(sketchTextEntity.getEntityId(),
                                        partStudioFragment_.getModel().getElementId(), textValue,
                                        fontValue, isTypeQuantityTypeModel);
                        textDialogFragment.show(getFragmentManager(), "TextDialogFragment");
                    }
                });


        addItemToSectionIfNeeded(partStudioContextSelection_.supportsSketchOffset(), Section.EDIT_SKETCH,
                new ContextMenuItem(R.string.context_menu_sketch_offset, R.drawable.ic_sketch_offset_button) {
                    @Override
                    public void onClick() {
                        // Opens the offset tool through the toolbar item registered for
                        // BTOffsetTool rather than running an offset directly.
                        partStudioFragment_.openSketchTool(BTToolbarSketchItem.getByToolClass(BTOffsetTool.class));
                    }
                });

        addItemToSectionIfNeeded(partStudioContextSelection_.supportsEditConstruction(), Section.EDIT_FEATURE,
                new ContextMenuItem(R.string.context_menu_construction, R.drawable.ic_sketch_construction_button) {
                    @Override
                    public void onClick() {
                        partStudioFragment_.toggleConstruction();
                    }
                });

        if (partStudioContextSelection_.supportsEntityDelete()) {
            // The entity delete uses the active feature id as the sketch id.
            addDeleteEntityItem(activeFeatureId_);
        }

        // Inside a sketch these items pass the selection's extrude-and-revolve selections to
        // createFeature, whereas CreateFeatureContextMenuItem passes null.
        if (partStudioContextSelection_.supportsNewExtrudeAndRevolve()) {
            addItemToSection(Section.NEW_FEATURE,
                    new ContextMenuItem(R.string.context_menu_extrude, R.drawable.ic_extrude_button) {
                        @Override
                        public void onClick() {
                            partStudioFragment_.createFeature(BTFullFeatureType.EXTRUDE, partStudioContextSelection_.getSelectionsForExtrudeAndRevolve());
                        }
                    });
            addItemToSection(Section.NEW_FEATURE,
                    new ContextMenuItem(R.string.context_menu_revolve, R.drawable.ic_revolve_button) {
                        @Override
                        public void onClick() {
                            partStudioFragment_.createFeature(BTFullFeatureType.REVOLVE, partStudioContextSelection_.getSelectionsForExtrudeAndRevolve());
                        }
                    });
        }

    }
    private void addDeleteEntityItem(final String sketchId) {
        // The count is the size of the whole context selection. A size of one gives the singular
        // label; for example, four selections give context_menu_delete_entities with 4.
        String deleteText = partStudioContextSelection_.size() == 1 ?
                getString(R.string.context_menu_delete_entity) :
                getString(R.string.context_menu_delete_entities, partStudioContextSelection_.size());
        addItemToSection(Section.DELETE,
                new ContextMenuItem((deleteText), R.string.context_menu_delete_entity) {
                    @Override
                    public void onClick() {

                        // Entity ids are read from BTSelectionManager at click time, with a null
                        // argument, and deleted from the sketch id captured when the item was
                        // built.
                        String[] sketchEntity = BTSelectionManager.getSelectedSketchEntityIds(null);
                        partStudioFragment_.deleteSketchEntities(sketchId, sketchEntity);
                    }
                });
    }
    /**
     * Scans the entity's parameters for the first one whose id equals parameterID and reads it by
     * kind. A configured parameter is resolved against the parent fragment's active feature to its
     * base model. Quantities give their expression and set isTypeQuantityTypeModel, and anything
     * else is cast to GBTMParameterString for its value. Returns null when no id matches, or for a
     * configured parameter with no parent fragment.
     */
    private String getValueOfParameter(BTMSketchTextEntity textEntity, String parameterID) {
        for (BTMParameter params : textEntity.getParameters()) {
            if (params.getParameterId().equals(parameterID)) {
                if(params instanceof BTMParameterConfigured) {
                    BTGraphicsElementFragment fragment = (BTGraphicsElementFragment) getParentFragment();
                    if (fragment != null) {
                        BTParameterModel parameterModel = new BTConfiguredParameterModel(
                                (BTMParameterConfigured) params,
                                fragment.getModel().getActiveFeature(), parameterID)
                                .getBaseParameterModel();
                        // For example, a configured "text" parameter whose base model is a
                        // quantity returns its expression and sets the flag, just as a plain
                        // BTMParameterQuantity does.
                        if (parameterModel instanceof BTQuantityParameterModel) {
                            isTypeQuantityTypeModel = true;
                            return ((BTQuantityParameterModel) parameterModel).getMessageObject().getExpression();
                        } else {
                            return ((GBTMParameterString) parameterModel.getMessageObject()).getValue();
                        }
                    }
                    return null;
                } else if (params instanceof BTMParameterQuantity) {
                    isTypeQuantityTypeModel = true;
                    return ((BTMParameterQuantity) params).getExpression();
                } else {
                    return ((GBTMParameterString) params).getValue();
                }
            }
        }
        return null;
    }

    /**
     * Treats the first selection's first feature as a sketch. Returns the first text entity whose
     * id is a prefix of the selected sketch entity id, or null when none matches; for example, a
     * selected id "t1.box" matches an entity "t1".
     */
    private BTMSketchTextEntity getSketchTextEntity(){
        BTSelection btSelection = partStudioContextSelection_.getFirstSelection();

        BTSketchModel sketchFeature = (BTSketchModel) partStudioFragment_.getModel().findFeatureById(btSelection.getFirstFeatureId());
        for (BTMSketchGeomEntity geomEntity : sketchFeature.getEntities()) {
            if(geomEntity instanceof BTMSketchTextEntity){
                if(btSelection.getSketchEntityId().startsWith(geomEntity.getEntityId())){
                    return (BTMSketchTextEntity) geomEntity;
                }
            }
        }
        return null;
    }


    private void addSketchClipboardItems() {
        // Paste appears whenever copy data exists, whatever the selection.
        addItemToSectionIfNeeded(BTCopyPasteManager.getInstance().hasCopyData(), Section.CLIPBOARD,
                new ContextMenuItem(R.string.context_menu_paste_entities) {
                    @Override
                    public void onClick() {

                        pasteSketch();
                    }
                });

        // The label reads copy_sketch when no sketch entity ids are selected and
        // copy_sketch_entities otherwise. Both labels run the same copy of the whole sketch node,
        // since the call takes no entity ids.
        final int stringId = partStudioContextSelection_.getSketchEntityIds().isEmpty() ?
                R.string.context_menu_copy_sketch : R.string.context_menu_copy_sketch_entities;
        addItemToSection(Section.CLIPBOARD, new ContextMenuItem(stringId) {
            @Override
            public void onClick() {
                String copySketchId;
                copySketchId = partStudioContextSelection_.getSketchId();
                // Fall back to the active sketch when the selection has no sketch id.
                if (copySketchId == null
                        && partStudioFragment_.getActiveFeature() != null
                        && partStudioFragment_.getActiveFeature().isSketch()) {
                    copySketchId = partStudioFragment_.getActiveFeature().getFeatureId();
                }
                // Nothing is copied when neither the selection nor an active sketch supplies an
                // id.
                if (copySketchId != null) {
                    final BTFeatureModel sketch = partStudioFragment_.getModel().findFeatureById(copySketchId);
                    partStudioFragment_.copySketch(partStudioFragment_.getElementId(), sketch.getNodeId());
                }
            }
        });
    }

    /**
     * Chooses the paste target in this order: an active sketch feature, then the first selected
     * feature when the selection supports paste, then the first selected entity when it supports
     * an offset plane. The last case is sent with an empty string and the "Paste sketch"
     * description. With none of these, nothing happens, and a null activeFeature_ fails the first
     * test.
     */
    private void pasteSketch() {
        if (activeFeature_ instanceof BTSketchModel) {
            partStudioFragment_.pasteSketch(activeFeature_);
        } else if (partStudioContextSelection_.supportsPaste()) {
            final String featureId = partStudioContextSelection_.getFeatureIdOfFirstSelection();
            if (featureId != null) {
                partStudioFragment_.pasteSketch(featureId);
            }
        } else if (partStudioContextSelection_.supportsOffsetPlane()) {
                partStudioFragment_.sendPasteRequest(partStudioContextSelection_.getEntityIdOfFirstSelection(), "", "Paste sketch");
        }
    }

    /**
     * Menu item that creates a feature of a fixed type with no preset selections. It is used for
     * offset plane, extrude, revolve, fillet and chamfer when no editor is open.
     */
    private class CreateFeatureContextMenuItem extends ContextMenuItem {

        private BTFullFeatureType featureType_;

        public CreateFeatureContextMenuItem(int labelId, int iconId,
                                            BTFullFeatureType featureType) {
            super(labelId, iconId);
            featureType_ = featureType;
        }

        @Override
        public void onClick() {
            partStudioFragment_.createFeature(featureType_, null);
        }
    }

    private void addGoToAssemblyMenuOptions(final int option) {
        // Option 0 adds the go-to item and option 1 the insert-and-go-to item. Any other value
        // adds neither, though addMenuItems still adds the exit item.
        if (option == 0){
            addItemToSection(Section.EDIT_FEATURE,
                    new ContextMenuItem(R.string.go_to_assembly_button_text) {
                        @Override
                        public void onClick() {
                            BTApplication.bus.post(new BTGoToAssemblyEvent());
                        }
                    });

        } else if (option == 1){
            addItemToSection(Section.EDIT_FEATURE,
                    new ContextMenuItem(R.string.insert_and_go_to_assembly_button_text) {
                        @Override
                        public void onClick() {
                            BTApplication.bus.post(new BTInsertAndGoToAssemblyEvent());
                        }
                    });
        }
    }

    /**
     * The click posts SetInContextToNoneEvent on the application bus.
     */
    private void addExitContextMenuOption(){
        addItemToSection(Section.EDIT_FEATURE,
                new ContextMenuItem(R.string.exit_context) {
                    @Override
                    public void onClick() {
                        BTApplication.bus.post(new SetInContextToNoneEvent());
                    }
                });
    }
}
