package com.ixbetor.app.fragments;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.FragmentManager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.BTCustomToolPanelChangedEvent;
import com.ixbetor.app.events.BTEnteredReorderModeEvent;
import com.ixbetor.app.events.BTFeatureCommittedEvent;
import com.ixbetor.app.events.BTMassPropertiesButtonPressedEvent;
import com.ixbetor.app.events.BTMeasurementButtonPressedEvent;
import com.ixbetor.app.events.BTOpenFeatureFilterEditor;
import com.ixbetor.app.events.BTPartModelUpdated;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.BTSoftKeyboardEvent;
import com.ixbetor.app.events.ContextMenuShownEvent;
import com.ixbetor.app.events.FeatureListChangedEvent;
import com.ixbetor.app.events.PreviewFinalSetEvent;
import com.ixbetor.app.events.ShownDimensionsChangedEvent;
import com.ixbetor.app.events.ToolItemClickedEvent;
import com.ixbetor.app.events.ViewOnlyModeChanged;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTBlobImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTFeatureImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.fragments.editors.BTSketchEditor;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.toolbar.BTToolSet;
import com.ixbetor.app.toolbar.BTToolbarConstraintItem;
import com.ixbetor.app.toolbar.BTToolbarFeature;
import com.ixbetor.app.toolbar.BTToolbarItem;
import com.ixbetor.app.toolbar.BTToolbarSketchItem;
import com.ixbetor.app.tools.BTOffsetTool;
import com.ixbetor.app.tools.BTTrimTool;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.FeatureUtils;
import com.ixbetor.serialize.ui.BTGetEntityOrientationCall;
import com.ixbetor.serialize.ui.BTGetEntityOrientationResponse;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * Fragment used to expose a part studio in the document activity.
 */
public class BTPartStudioFragment extends BTGraphicsElementFragment
        implements BTPartPropertiesEditor.PartPropertiesParent,
    BTActiveToolbarSketchItemProvider,
    BTIsolateFragment.BTIsolateListener {

    private BTPartStudioModel model_;

    /** The list of items to be shown in the filter tree */
    private ArrayList<BTListItem> filterList = new ArrayList<>();

    /** The feature whose context menu was opened */
    private BTFeatureModel openedMenuFeature_;

    // Same thing but for parts
    private BTPartModel openedMenuPart_;

    /**
     * Selected filter type
     */
    protected BTFeatureFilterEditorFragment.FilterParametersType selectedFilter_ = null;

    /**
     * Adapter used to populate the feature tree.
     */
    public FeatureListAdapter featureAdapter_;

    /**
     * The gesture listener used for modifying certain pop-up dimension text fields.
     */
    private BTFeatureDimensionGestureListener dimensionGestureListener_;

    /**
     * Sets the current camera for the graphics engine to down vector normal to the chosen face.
     */
    public void viewNormalTo() {
        final BTGetEntityOrientationCall requestOrientation = new BTGetEntityOrientationCall();
        requestOrientation.setElementId(elementId_);

        String id = "";
        String fId = "";
        BTSelection selection = null;
        boolean viewNormalToSupported = false;

        // Any count other than exactly one selection falls back to the feature whose context menu
        // was opened. With no such feature, selection stays null and the method returns below.
        if (BTSelectionManager.getSelections().isEmpty() ||
            BTSelectionManager.getSelections().size() != 1) {
            if (openedMenuFeature_ != null) {
                final BTDocumentActivity activity = (BTDocumentActivity) getActivity();
                // On the context menu path the target is the first planar face of that feature. If
                // it has none, selection is null and no request is sent.
                selection = activity.getGlSurfaceView().firstPlanarFaceSelectionFromFeatureId(
                        openedMenuFeature_.getFeatureId());
                if (selection != null) {
                    id = selection.getEntityId();
                }
                viewNormalToSupported = openedMenuFeature_.supportViewNormalTo();
            }
        }
        else {
            selection = BTSelectionManager.getSelections().get(0);
            fId = selection.getFirstFeatureId();
            id = selection.getEntityId();
            final BTFeatureModel feature = model_.getFeature(fId);
            if (feature == null) {
                return;
            }
            // A sketch picked as a whole has no entity id, so its sketch plane is used as the
            // target instead.
            if (feature instanceof BTSketchModel && TextUtils.isEmpty(id)) {
                id = ((BTSketchModel)feature).getSketchPlaneId();
            }
            // Either the feature type or a planar selected entity is enough to allow view normal
            // to.
            if (feature.supportViewNormalTo() || selection.isPlanar()) {
                viewNormalToSupported = true;
            }
        }
        // The request is sent only with a selection, support for the operation and a non-empty
        // entity id. Otherwise the call does nothing and shows no message.
        if (selection == null || !viewNormalToSupported || TextUtils.isEmpty(id)) {
            return;
        }
        requestOrientation.setEntityId(id);
        getElementService().call(requestOrientation,
                new BTWebsocketCallback<BTGetEntityOrientationResponse>() {
                    @Override
                    protected void onSuccess(BTGetEntityOrientationResponse response) {
                        // A null or error response leaves the camera unchanged without a toast.
                        // Only a failed call shows the error toast.
                        if (response == null || response.getError()) {
                            return;
                        }
                        glSurfaceView_.viewNormalTo(response.getTransformMatrix());
                    }

                    @Override
                    protected void onError() {
                        BTToastMaster.addToast(R.string.error_orientation_response,
                                BTToastMaster.ToastType.INFO);
                    }
                });
    }

    /**
     * Used to rename a feature on a part studio.  Uses the selected feature in the
     * selectionManager.
     */
    public void renameSelection() {
        // Renaming is refused while a feature is open for editing.
        if (getActiveFeature() != null) {
            return;
        }
        if (!getDocumentActivity().canEditDocument() || getDocumentActivity().isPublication()) {
            return;
        }

        String featureName = "";
        // name is passed to the rename dialog to tell part from feature renames. Wherever it is
        // set to "", featureName is also left empty, so no dialog is shown.
        String name = "rename_part";
        if (BTSelectionManager.getSelections().isEmpty() ||
            BTSelectionManager.getSelections().size() != 1) {
            if (openedMenuFeature_ == null) {
                if (openedMenuPart_ != null) {
                    featureName = openedMenuPart_.getName();
                }
                else {
                    name = "";
                }
            }
            else {
                featureName = openedMenuFeature_.getName();
                name = "rename_feature";
            }
        }
        else {

            final BTSelection selection = BTSelectionManager.getSelections().get(0);
            // A single selection renames its feature only if the feature supports renaming and its
            // selection status is 0. Otherwise a selected body is renamed as a part.
            if (selection.getFirstFeatureId() != null &&
                model_.getFeature(selection.getFirstFeatureId()).supportsRename() &&
                BTSelectionManager.getFeatureSelectionStatus(
                        model_.getFeature(selection.getFirstFeatureId()).getFeatureId()) == 0) {
                featureName = model_.getDisplayNameForFeatureId(selection.getFirstFeatureId());
                name = "rename_feature";
            }
            else {
                // Only a Body selection that carries a part id can be renamed as a part.
                if (selection.getPartId() == null || !selection.getType().equals(BTSelection.BTSelectionType.Body)) {
                    name = "";
                }
                else {
                    final BTPartModel pm = getPartListModel().findPartById(
                        BTSelectionManager.getSelections().get(0).getPartId());
                    if (pm != null) {
                        featureName = pm.getName();
                    }
                    else {
                        name = "";
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(featureName)) {
            // The title is always the feature rename string, even when a part is renamed.
            showRenameDialog(featureName, R.string.rename_feature, name);
        }
    }

    /**
     * Show and initialize the rename dialog shown when you select rename from the context menu.
     */
    protected void showRenameDialog(String featureName, int titleId, String name) {
        final RenameDialogFragment renameDialog =
                RenameDialogFragment.newInstance(featureName, titleId, name, null);
        renameDialog.show(getChildFragmentManager(), "rename_dialog");
    }

    /**
     * This opens the Trim tool, which allows for trimming curves against one another.
     */
    public void trim() {
        // Trim needs an editable, non-publication document and an active sketch with an assigned
        // plane. Otherwise the call is ignored.
        if (!getDocumentActivity().canEditDocument() ||
            getDocumentActivity().isPublication() ||
            getActiveFeature() == null ||
            !(getActiveFeature() instanceof BTSketchModel) ||
            !((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
            return;
        }
        openSketchTool(BTToolbarSketchItem.getByToolClass(BTTrimTool.class));
    }

    /**
     * Applies the Normal constraint.
     */
    public void normal() {
        // The active tool is deactivated before the constraint is applied to the current
        // selection.
        deactivateActiveTool();
        applyConstraint(BTToolbarConstraintItem.NORMAL.getConstraintType());
    }

    /**
     * Applies the Pierce constraint.
     */
    public void pierce() {
        deactivateActiveTool();
        applyConstraint(BTToolbarConstraintItem.PIERCE.getConstraintType());
    }

    /**
     * This opens the Offset tool for offsetting edges and faces inside of a sketch.
     */
    public void offset() {
        // Same preconditions as trim: an editable document, not a publication, and an active
        // sketch with its plane assigned.
        if (!getDocumentActivity().canEditDocument() ||
            getDocumentActivity().isPublication() ||
            getActiveFeature() == null ||
            !(getActiveFeature() instanceof BTSketchModel) ||
            !((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
            return;
        }
        openSketchTool(BTToolbarSketchItem.getByToolClass(BTOffsetTool.class));
    }

    /**
     * Open a dialog to choose a feature to import
     * @param importModel the feature type passed to the import editor
     */
    private void openAddFeatureDialog(String importModel) {
        final BTFeatureImportEditorContainer editorContainer = new BTFeatureImportEditorContainer();
        Bundle args = new Bundle();
        // "restricted" carries the view-only state into the import editor.
        args.putBoolean("restricted", isViewOnly());
        args.putString("feature_type", importModel);
        editorContainer.setArguments(args);
        openEditor(editorContainer);
    }

    public void insertDxfDwg() {
        // An open insert editor is closed before the new one is opened.
        closeInsertInSketchEditor();
        openInsertInSketchEditor(
                BTBlobImportEditorContainer.newInstance(isConstructionMode(), 0));
    }

    public void insertImage() {
        closeInsertInSketchEditor();
        openInsertInSketchEditor(
                BTBlobImportEditorContainer.newInstance(isConstructionMode(), 1));
    }

    /**
     * Returns the set of preselections (aka the things you already had selected, in 3D, before
     * creating the sketch) for the feature represented by <tt>sketchToolbarItem</tt>.
     * @param sketchToolbarItem a <tt>BTToolbarFeature</tt>
     * @return the set of preselections, or <tt>null</tt> if none are required or appropriate.
     */
    private Collection<BTSelection> getSketchPreselections(BTToolbarFeature sketchToolbarItem) {

        final BTFullFeatureType ft = sketchToolbarItem.getFullFeatureType();
        // A new sketch takes no preselections, and neither does any call made without an open
        // sketch editor.
        if (ft.equals(BTFullFeatureType.NEW_SKETCH)) {
            return null;
        }
        final BTBaseEditor activeEditor = getEditor();
        if (!(activeEditor instanceof BTSketchEditor)) {
            return null;
        }

        // With nothing selected, the open sketch itself becomes the only preselection.
        final Collection<BTSelection> selections = BTSelectionManager.getCopyOfSelections().values();
        if (selections.isEmpty()) {
            return Collections.singleton(
                    BTSelection.createFeatureSelection(((BTSketchEditor)activeEditor).getSketch()));
        }
        return selections;
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onToolPanelChanged(BTCustomToolPanelChangedEvent event) {
        final BTToolSet currentToolSet = binding_.graphicsToolPanel.toolPanel.getCurrentToolSet();
        if (currentToolSet == null) {
            return;
        }
        // The active tool set is refreshed from the document model unless the custom features
        // palette is hidden and the current set has type 3. In that case the panel is hidden.
        if (event.shouldShowCustomFeaturesPalette() ||
                currentToolSet.getType() != 3) {

            final BTToolSet newToolSet =
                    ((BTDocumentActivity)getActivity()).getModel().getToolSet(currentToolSet.getType());
            binding_.graphicsToolPanel.toolPanel.refreshActiveToolSet(newToolSet);

        }
        else {
            hideToolPanel();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onToolItemClick(ToolItemClickedEvent event) {
        // The item is handled first. Afterwards the panel is hidden, except on tablets after a
        // constraint item, where it stays open.
        onToolItemClick(event.getToolItem());
        @SuppressWarnings("deprecation") final BTToolbarItem item = event.getToolItem();
        if (!getResources().getBoolean(R.bool.isTablet) || !(item instanceof BTToolbarConstraintItem)) {
            hideToolPanel();
        }
    }

    @Override
    public void onUndoClicked() {
        deactivateActiveTool();
        super.onUndoClicked();
    }

    @Override
    public void onRedoClicked() {
        super.onRedoClicked();
        deactivateActiveTool();
    }

    private void editDimension(BTGLDimension dimension) {
        // The graphics view maps the dimension's constraint id to a dimension id, and the owning
        // feature is opened with that dimension.
        final String dimensionId = this.glSurfaceView_.getDimensionIdForConstraintId(
                dimension.getConstraintId());
        final BTFeatureModel feature = getModel().findFeatureById(dimension.getFeatureId());
        openFeature(feature, false, dimensionId);
    }

    /**
     * Shows the dimensions of the given features.  Also sets <tt>BTSelectionManager</tt>,
     * in order to preserve existing UI affordances.
     * @param features a <tt>Collection</tt> of <tt>BTFeatureModels</tt>
     */
    public void showDimensions(Collection<BTFeatureModel> features) {

        // Sets remove duplicates when several features consume the same sketch.
        final Set<String> sketchFeatureIds = new HashSet<>();
        final Set<BTSelection> selections = new HashSet<>();
        for (BTFeatureModel feature : features) {

            // test for sketch, not for sketch plane
            if (feature instanceof BTSketchModel) {
                sketchFeatureIds.add(feature.getFeatureId());
            }
            else {
                final Collection<String> sketchIds = getModel().getConsumedSketchIdsForFeature(
                        feature);
                sketchFeatureIds.addAll(sketchIds);

                selections.add(BTSelection.createFeatureSelection(feature));
            }
        }
        // The current selection is replaced only if at least one non-sketch feature was given.
        // Showing only sketches leaves it untouched.
        if (!selections.isEmpty()) {
            BTSelectionManager.setSelections(selections);
        }
        // The ids are stored in the model so that onBTGraphicsMessageProcessed can show these
        // dimensions again after each graphics update.
        model_.addShownDimensionSketchIds(sketchFeatureIds);
        getGlSurfaceView().showDimensionsForSketchIds(sketchFeatureIds);
    }

    public void showDimensions(BTFeatureModel feature){
        showDimensions(Collections.singleton(feature));
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onDimensionsVisibilityChanged(ShownDimensionsChangedEvent event) {
        // Dimension editing gestures are enabled only when the document is not view only. Hiding
        // also refreshes feature visibility in the graphics view.
        if (event.shouldShow()){
            if (!isViewOnly()) {
                dimensionGestureListener_.activate();
            }
        }
        else {
            dimensionGestureListener_.deactivate();
            getGlSurfaceView().updateVisibilityForFeatures(getModel());
        }

    }

    @Override
    public void onToolSetClicked(BTToolSet toolSet, int count) {

        // Special-case: the Sketch tool set. Without an active sketch, a new sketch is created.
        if (toolSet.getType() == 1) {

            final BTFeatureModel feature = getActiveFeature();
            if (feature instanceof BTSketchModel) {

                final BTSketchModel sketch = (BTSketchModel)feature;
                final boolean isPlaneAssigned = sketch.isSketchPlaneAssigned();
                // Clicking the tool set that is already showing closes the panel. A sketch without
                // a plane gets a prompt instead of tools.
                if(binding_.graphicsToolPanel.toolPanel.isVisible() &&
                        toolSet == binding_.graphicsToolPanel.toolPanel.getCurrentToolSet()){
                    hideToolPanel();
                }
                else if (isPlaneAssigned) {
                    showToolPanel(toolSet, count);
                }
                else {
                    //Toast user to select face for sketch plane
                    BTToastMaster.addToast(R.string.select_plane, BTToastMaster.ToastType.INFO);
                    hideToolPanel();
                }
            }
            else {
                // Without an active sketch this creates a new sketch, with no selections, and
                // closes the panel.
                createFeature(BTFullFeatureType.NEW_SKETCH, null);
                hideToolPanel();
            }
        }
        else {
            super.onToolSetClicked(toolSet, count);
        }
    }

    private void setSliderVisibility() {
        // The slider is hidden only when both the part list and the feature list are empty.
        if (model_.getPartListModel().isEmpty() && model_.getFeatureList().isEmpty()) {
            //Hide slider when model is empty
            binding_.slidingPanelView.slidingPanel.setSliderVisibility(View.GONE);
        } else {
            binding_.slidingPanelView.slidingPanel.setSliderVisibility(View.VISIBLE);
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Override
    @Subscribe
    public void onMeasurementButtonPressed(BTMeasurementButtonPressedEvent event) {
        super.onMeasurementButtonPressed(event);
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    @Override
    public void onMassPropertiesButtonPressed(BTMassPropertiesButtonPressedEvent event) {
        super.onMassPropertiesButtonPressed(event);
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onBTGraphicsMessageProcessed(BTGLSurfaceView.BTGraphicsMessageProcessedEvent event) {
        // Graphics messages for other elements are ignored.
        if(!event.summary.getElementId().equals(getElementId())) {
            return;
        }
        final BTBaseEditor editor = getEditor();
        if (editor != null && editor instanceof BTSketchEditor) {
            ((BTSketchEditor) editor).updateDimensionEditor();
        }
        notifyAdapterDataChanged();
        // The recorded sketch dimensions are shown again after every processed graphics message.
        glSurfaceView_.showDimensionsForSketchIds(model_.getShownDimensionSketchIds());
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onPartModelUpdated(BTPartModelUpdated message) {
        rebuildPartTree();
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onDefaultFeaturesRenamed(BTPartStudioModel.BTPartStudioDefaultFeaturesRenamedEvent event) {
        this.glSurfaceView_.renameDefaultFeatures(event.defaultFeatureNames);
    }

    @Override
    @Subscribe
    public void onContextMenuShown(ContextMenuShownEvent contextMenuShownEvent) {
        super.onContextMenuShown(contextMenuShownEvent);
    }

    @Subscribe
    public void previewFinalSet(PreviewFinalSetEvent event) {
        featureAdapter_.setPreviewFinal(event.getPreviewFinal());
        featureAdapter_.notifyDataSetChanged();
    }

    @Override
    protected BTContextMenuFragment createContextMenuFragment(int x, int y) {
        return BTPartStudioContextMenuFragment.newInstance(x, y);
    }
    /**
     * Create feature may always be called with null for params for feature which take
     * no selections.
     */
    @SuppressWarnings("unchecked")
    public void createFeature(BTFullFeatureType featureType, Collection<BTSelection> selections) {
        // Prevent creation of features if we cannot edit the document
        if (!getDocumentActivity().canEditDocument()) {
            return;
        }
        if (getDocumentActivity().isPublication())  {
            return;
        }
        // Make sure document is in an appropriate mode to create feature
        // (e.g. not in import mode)
        // Also prevent double clicks while generating feature
        if (creatingFeature_ ||
            !getModel().getFeatureModelFactory().canCreateFeatures()) {
            return;
        }
        // The flag is set before any work, so a repeated call returns at the check above while it
        // remains set.
        creatingFeature_ = true;
        // The open feature is committed before the new selections are added and the new feature is
        // built.
        commitCurrentFeatureIfNeeded();
        if (selections != null) {
            for (BTSelection selection : selections) {
                BTSelectionManager.addSelection(selection);
            }
        }
        // The suffix is the next cycle index. For example, if the highest decoded part colour is 4
        // the id ends in "_5", and with no parts it ends in "_0".
        String featureId = FeatureUtils.generateFeatureId() + "_" + getNextCycleIndex();
        BTFeatureModel newFeature = model_.makeFeatureForFeatureType(featureType, featureId);
        // The feature is added to the model and marked as in the experience before saved values
        // are restored for it at the current rollback node.
        newFeature.setJustCreated(true);
        model_.add(newFeature);
        newFeature.setInExperience(true);
        ((BTPartStudioService)model_.getService()).restoreSavedValues(
                getModel().getRollback().getNodeIdRaw(), newFeature, cancelableSocketSubscriptions_);
        binding_.slidingPanelView.slidingPanel.deactivateReorderButton();
        // Reorder is switched off before the new feature is made the activating feature.
        model_.setActivatingFeature(newFeature);
    }

    /**
     * Utility to get a cycle index for sketch creation.  This allows the sketches to
     * participate in color cycling
     */
    private int getNextCycleIndex() {
        // Starting at -1 makes an empty part list give index 0.
        int maxIndex = -1;
        for (BTPartModel partModel : model_.getPartListModel()) {
            final int color = decodedColorHash(partModel);
            if (color > maxIndex) {
                maxIndex = color;
            }
        }
        return maxIndex + 1;
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onFeatureListChangedEvent(FeatureListChangedEvent e) {
        // The event may arrive while the fragment has no activity. The trees are rebuilt only
        // while it is attached.
        if (getActivity() == null) {
            return;
        }
        Timber.v("Calling rebuildFeatureTree from onFeatureListChangedEvent");
        rebuildFeatureTree();
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void viewOnlyModeChanged(ViewOnlyModeChanged e) {
        if (getActivity() == null) {
            return;
        }
        // Entering view-only mode commits any open feature before both trees are rebuilt.
        if (isViewOnly()) {
            commitCurrentFeatureIfNeeded();
        }
        Timber.v("Calling rebuildFeatureTree from viewOnlyModeSet");
        rebuildFeatureTree();
        rebuildPartTree();
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onFeatureCommittedEvent(BTFeatureCommittedEvent e) {
        notifyAdapterDataChanged();
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onEnteredReorderMode(BTEnteredReorderModeEvent e) {
        clearShownDimensions();
    }

    /**
     * Handle a change in soft keyboard visibility by notifying the search text view it has lost
     * focus so ongoing cursor won't be present in search field.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onSoftKeyboardChange(BTSoftKeyboardEvent e) {
        // Focus is cleared only when the keyboard has closed, which is reported as height 0.
        if (binding_.slidingPanelView.slidingPanel.binding_.etSearch.hasFocus() &&
                e.getKeyboardHeight() == 0) {
            binding_.slidingPanelView.slidingPanel.binding_.etSearch.clearFocus();
        }

        // Forward the keyboard change to a visible feature filter editor
        if (featureFilterEditorFragment_ != null && featureFilterEditorFragment_.isVisible()) {
            featureFilterEditorFragment_.onSoftKeyboardChange(e);
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onSelectionsChanged(BTSelectionsReplacedEvent e) {
        notifyAdapterDataChanged();
       // Shown dimensions are cleared unless a feature is active in a document that cannot be
       // edited.
       if(getActiveFeature() == null || getDocumentActivity().canEditDocument() ) {
            clearShownDimensions();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onOpenFeatureFilter(BTOpenFeatureFilterEditor e) {
        FragmentManager fm = getChildFragmentManager();

        if (e.isShowFilterDialog()) {
            // When no filter has been chosen yet, the editor opens with NONE, and NONE is recorded
            // as the selected filter.
            if (selectedFilter_ == null) {
                featureFilterEditorFragment_ =
                        BTFeatureFilterEditorFragment.Companion.getInstance(
                                false, elementId_,
                                BTFeatureFilterEditorFragment.FilterParametersType.NONE);
                selectedFilter_ = BTFeatureFilterEditorFragment.FilterParametersType.NONE;
            } else {
                featureFilterEditorFragment_ =
                        BTFeatureFilterEditorFragment.Companion.getInstance(false, elementId_,
                                selectedFilter_);
            }

            // Reorder mode is left before the filter editor replaces the editor area.
            if (binding_.slidingPanelView.slidingPanel.isInReorderMode()) {
                binding_.slidingPanelView.slidingPanel.onReorderClicked();
            }
            // On feature filter, commit current feature if any editor is open
            commitCurrentFeatureIfNeeded();
            // The editor goes onto the "editor_fragment_backstack" entry. The close path pops that
            // entry inclusively, removing the editor and anything above it.
            fm.beginTransaction()
                    .replace(R.id.editor_fragment_wrapper,
                        featureFilterEditorFragment_, "TAG_FEATURE_FILTER_EDITOR")
                    .addToBackStack("editor_fragment_backstack")
                    .commit();
        } else {
            // With no filter or NONE, the regular tree is restored. Search text, if any, is
            // reapplied through onFeatureFilterUpdated; otherwise the filter icon is reset. An
            // active filter keeps the filtered tree.
            if (selectedFilter_ == null ||
                    selectedFilter_.equals(BTFeatureFilterEditorFragment.FilterParametersType.NONE)) {
                // Since no filter is active, go back to showing regular feature tree
                selectedFilter_ = null;
                String filterValue = binding_.slidingPanelView.slidingPanel.binding_.etSearch.getText().toString();
                if (!TextUtils.isEmpty(filterValue)) {
                    onFeatureFilterUpdated(null);
                } else {
                    binding_.slidingPanelView.slidingPanel.resetFilterIconState();
                }
                featureAdapter_.setFeatureListItems(filterList);
            }
            binding_.slidingPanelView.slidingPanel.isFeatureFilter_ = false;
            fm.popBackStack("editor_fragment_backstack",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
