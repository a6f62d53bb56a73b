package com.ixbetor.app.fragments;
import android.graphics.Color;
import android.text.TextUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.fragments.editors.BTColorPickerEditor;
import com.ixbetor.app.fragments.editors.BTMaterialSelectionEditor;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.fragments.editors.BTPartStudioInsertAndGoToAssemblyEditor;
import com.ixbetor.app.graphics.gen.BTGLVector3f;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.toolbar.BTToolbarConstraintItem;
import com.ixbetor.app.toolbar.BTToolbarSketchItem;
import com.ixbetor.app.tools.BTArcTool;
import com.ixbetor.app.tools.BTCenterRectangleTool;
import com.ixbetor.app.tools.BTCircleTool;
import com.ixbetor.app.tools.BTCircumscribedPolygonTool;
import com.ixbetor.app.tools.BTDimensionTool;
import com.ixbetor.app.tools.BTExtendTool;
import com.ixbetor.app.tools.BTLineTool;
import com.ixbetor.app.tools.BTPerimeterCircleTool;
import com.ixbetor.app.tools.BTPointTool;
import com.ixbetor.app.tools.BTRectangleTool;
import com.ixbetor.app.tools.BTSketchIntersectTool;
import com.ixbetor.app.tools.BTSketchTransformTool;
import com.ixbetor.app.tools.BTSketchUseTool;
import com.ixbetor.app.tools.BTSplineTool;
import com.ixbetor.app.tools.BTTangentArcTool;
import com.ixbetor.app.tools.BTTextTool;
import com.ixbetor.app.utils.BTCopyPasteManager;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.ui.BTUiCopySketchToClipboardCall;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.ixbetor.serialize.ui.sketch.BTUiDeleteSketchEntityCall;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Fragment for a part studio element. It handles the part list release state, color picker
 * previews, sketch copy and paste, part isolation, and visibility toggles for mate connectors,
 * planes and sketches. It also maps toolbar commands to sketch tools and constraints.
 */
public class BTPartStudioFragment extends BTGraphicsElementFragment implements
                                  BTPartPropertiesEditor.PartPropertiesParent,
                                  BTActiveToolbarSketchItemProvider,
                                  BTIsolateFragment.BTIsolateListener {

    /** The adapter used for the list of parts. */
    private PartListAdapter partAdapter_;

    /** Map of configuration Ids to a map of element Id plus part Id to the part release data. */
    private HashMap<String, HashMap<String, BTPartReleasePackage>> hmConfigurationPartId_;

    private BTPartStudioModel model_;

    private ArrayList<BTListItem> featureListViewItems_ = new ArrayList<>();

    /**
     * If a part is selected to show the popup menu that item is put into this
     * variable otherwise it will be null.
     */
    private BTPartModel openedMenuPart_ = null;

    /**
     * A flag to track whether or not inferencing has been suppressed in this part studio.
     */
    boolean inferencingSuppressed_;

    /**
     * Marks each part released or not from the release map of its configuration, then refreshes
     * the list once. Lookup keys are the element id and part id joined with no separator, matching
     * the keys built in setConfigurationIdMap.
     */
    private void updatePartIsReleased() {
        for (BTPartModel part : getPartListModel()) {
            if (hmConfigurationPartId_ != null && hmConfigurationPartId_.containsKey(part.getConfigurationId())) {
                HashMap<String, BTPartReleasePackage> partReleaseMap = hmConfigurationPartId_.get(part.getConfigurationId());
                String unsyncedPartId = part.getPartDisplayData().getId();
                String elementId = getElementId();

                // We need to find the document item for this fragment in order to make the comparison
                if (getDocumentActivity().isPublication()) {
                    BTDocumentPublicationItem publicationItem = (BTDocumentPublicationItem) getDocumentActivity().getElementById(elementId_);
                    elementId = publicationItem != null ? publicationItem.getElementId() : "";
                }
                String key = elementId + unsyncedPartId;
                if (partReleaseMap != null) {
                    // Set for every part in a known configuration, so parts missing from the map
                    // are reset to not released.
                    part.setReleased(partReleaseMap.containsKey(key));
                    if (partReleaseMap.containsKey(key)) {
                        BTPartReleasePackage partReleasePackage = partReleaseMap.get(key);
                        if (partReleasePackage != null) {
                            part.setObselete(partReleasePackage.getIsObsolete());
                            part.setAutoObsoletionReleaseId(partReleasePackage.getAutoObsoletionReleaseId());
                        }
                        part.setRevision(partReleaseMap.get(key));
                    }
                }
            }
        }
        partAdapter_.notifyDataSetChanged();
    }

    /**
     * Groups release packages by configuration. Requires hmConfigurationPartId_ to be non-null. A
     * later package with the same element and part id replaces an earlier one in the same
     * configuration.
     */
    private void setConfigurationIdMap(List<BTPartReleasePackage> partReleasePackageList) {
        for (BTPartReleasePackage releasePackage : partReleasePackageList) {

            // get the configuration hash map, or add one if it doesn't exist
            HashMap<String, BTPartReleasePackage> hmPartId = hmConfigurationPartId_.get(releasePackage.getConfiguration());
            if (hmPartId == null) {
                hmPartId = new HashMap<>();
            }

            // Same key format as the lookup in updatePartIsReleased.
            String unsyncedPartId = releasePackage.getElementId() + releasePackage.getPartId();

            // We need to find the document item for this fragment in order to make the comparison
            String elementId = getElementId();
            if (getDocumentActivity().isPublication()) {
                BTDocumentPublicationItem publicationItem = (BTDocumentPublicationItem) getDocumentActivity().getElementById(elementId_);
                if (publicationItem != null) {
                    elementId = publicationItem.getElementId();
                }
            }

            // Only packages from this part studio's element assign a configuration, and only to
            // the first part with a matching id.
            if (releasePackage.getElementId().equals(elementId)) {
                for (BTPartModel part : getPartListModel()) {
                    if (part.getId().equals(releasePackage.getPartId())) {
                        part.setConfigurationId(releasePackage.getConfiguration());
                        break;
                    }
                }
            }

            hmPartId.put(unsyncedPartId, releasePackage);
            // Written back each pass so a newly created inner map gets registered.
            hmConfigurationPartId_.put(releasePackage.getConfiguration(), hmPartId);
        }
    }

    public void deleteSketchEntity(String sketchFeatureId, String sketchEntityId) {
        deleteSketchEntities(sketchFeatureId, new String[]{ sketchEntityId });
    }

    /**
     * Selection is cleared as soon as the call is sent, without waiting for the server's reply.
     */
    public void deleteSketchEntities(String sketchFeatureId, String[] sketchEntityIds) {
        BTUiDeleteSketchEntityCall call = new BTUiDeleteSketchEntityCall();
        call.setEditDescription("Delete sketch entities");
        call.setSketchFeatureId(sketchFeatureId);
        call.setEntityIds(sketchEntityIds);
        getElementService().send(call);
        BTSelectionManager.clearSelections();
    }

    @Override
    public void onColorPickerColorChanged(BTPartModel part) {
        // Converts 0 to 255 channels to the 0 to 1 floats the renderer takes. For example, an
        // alpha of 128 gives 128 / 255, about 0.502.
        int color = part.getColor();
        float r = Color.red(color) / 255.0f;
        float g = Color.green(color) / 255.0f;
        float b = Color.blue(color) / 255.0f;
        float a = Color.alpha(color) / 255.0f;
        BTGLVector3f partColor = new BTGLVector3f(r, g, b);
        // This is only a viewport preview. Nothing is sent until save is tapped.
        glSurfaceView_.setPartColorOverride(part.getId(), partColor, a);
    }

    @Override
    public void onColorPickerSaveTapped(BTPartModel part) {
        // The preview override is dropped before the part update is sent, whether saving or
        // cancelling.
        glSurfaceView_.removePartColorOverride(part.getId(), true);
        String description = "Change part appearance : " + part.getName();
        getElementService().sendUpdatePartMessage(part, description);
    }

    @Override
    public void onColorPickerCancelTapped(BTPartModel selectedPart) {
        glSurfaceView_.removePartColorOverride(selectedPart.getId(), false);
    }

    @Override
    public BTPartModel findPartById(String id) {
        return getPartListModel().findPartById(id);
    }

    private void openColorPicker(BTPartModel part) {
        // Seeds a missing appearance from the color and opacity currently rendered, so the editor
        // opens on what the viewport shows.
        if (part.getAppearance() == null) {
            part.setAppearanceByBTGLAppearance(getGlSurfaceView().getPartColor(part.getId()),
                    getGlSurfaceView().getPartOpacity(part.getId()));
        }
        BTColorPickerEditor editor = BTColorPickerEditor.newInstance(part.getId());
        openEditor(editor);
    }

    public boolean isInferencingSuppressed() {
        return inferencingSuppressed_;
    }

    /**
     * Copies the currently selected entities of the given sketch to the clipboard. With nothing
     * selected, the id list is empty.
     */
    public void copySketch(final String sourceElementId, String sketchId) {
        BTUiCopySketchToClipboardCall copyRequest = new BTUiCopySketchToClipboardCall();

        List<String> sketchEntityIdCollection = Arrays.asList(BTSelectionManager
                .getSelectedSketchEntityIds(null));
        copyRequest.setNodeId(sketchId);
        BTPartStudioService service = getElementService();
        copyRequest.setConnectionSource(service.getWebSocketManager().getConnectionSource());
        copyRequest.setSketchEntityIds(sketchEntityIdCollection);
        copyRequest.setElementId(sourceElementId);
        service.call(copyRequest, new BTWebsocketCallback() {
            // Set by onError, so that onCompleted only marks copy data as available when no error
            // came first.
            boolean failed = false;

            @Override
            protected void onError() {
                Timber.e("Failed copy");
                failed = true;
            }

            @Override
            protected void onCompleted() {
                if (!failed) {
                    BTCopyPasteManager copyPasteManager = BTCopyPasteManager.getInstance();
                    copyPasteManager.setHasCopyData(true);
                }
            }
        });
    }

    void pasteSketch(String planeId) {
        pasteSketch(model_.getFeature(planeId));
    }

    /**
     * A plane pastes a new sketch onto the plane's first viewport entity with an empty node id. A
     * sketch pastes into itself with an empty plane. Any other feature is logged and nothing is
     * sent.
     */
    void pasteSketch(BTFeatureModel feature) {
        // Check for null feature
        if (feature == null) {
            return;
        }
        String sketchPlane = "";
        String nodeId = "";
        String description = "";
        if (feature.isPlane()) {
            // Fails if the plane feature has no viewport entities.
            sketchPlane = (String) getGlSurfaceView().getEntitiesForFeature(feature.getFeatureId()).get(0);
            description = "Paste sketch";
        } else if (feature.isSketch()) {
            nodeId = feature.getNodeId();
            description = "Paste into sketch";
        } else {
            Timber.e("Pasting unknown feature (" + feature.getFeatureId() + ")");
            return;
        }

        sendPasteRequest(sketchPlane, nodeId, description);
    }

    public void sendPasteRequest(String sketchPlane, String nodeId, String description) {
        getElementService().sendPasteRequest(sketchPlane, nodeId, description, getModel());
    }

    private void openMaterialEditor(BTPartModel part) {
        BTMaterialSelectionEditor editor = BTMaterialSelectionEditor.newInstance(part.getId());
        openEditor(editor);
    }

    /**
     * The editor only opens when the activity has an edit-in-assembly context for this part
     * studio. Otherwise a verbose log line is written and nothing happens.
     */
    public void openPartStudioInsertAndGoToAssemblyEditor() {
        BTDocumentActivity activity = getDocumentActivity();
        BTElementEditAssemblyContext editAssemblyContext = activity.getEditContextForPartStudioId(elementId_);
        if (editAssemblyContext != null) {
            String assemblyElementId = editAssemblyContext.getElementId();
            String activeContextId = activity.getGlSurfaceView().getActiveContextId();
            openEditor(BTPartStudioInsertAndGoToAssemblyEditor.newInstance(model_.getElementId(), assemblyElementId,
                    activeContextId));
            return;
        }
        Timber.v("Should not be null - editAssemblyContext");
    }

    /**
     * Part ids in ascending distance order. updateIsolatedParts stops at the first part beyond the
     * threshold, so this order must hold.
     */
    private List<String> partsSortedByDistance_;
    private Map<String, Float> isolateDistanceMap_;
    /**
     * Read as a percentage, 0 to 100, by updateIsolatedParts.
     */
    int isolateSliderPosition_;

    ArrayList<String> currentIsolatedParts_;

    @Override
    public void setIsolateSliderPosition(int sliderPosition, int sliderMax) {
        isolateSliderPosition_ = sliderPosition;
        updateIsolatedParts();
    }

    @Override
    public void exitIsolateDialog() {
        // Unhighlight parts in the viewport and exit isolate mode.
        setIsolatedParts(Collections.emptyList());

        // Remove the dialog fragment
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        Fragment popupFrag = fm.findFragmentByTag("BTIsolateFragment");
        if (popupFrag != null) {
            trans.remove(popupFrag);
        }
        // Committed even when no dialog fragment was found, and the flag is reset either way.
        trans.commit();
        isShowingIsolateDialog_ = false;
    }

    /**
     * Rebuilds the isolated set from currentIsolatedParts_ on every slider change. Parts fall out
     * again when the slider moves back, and currentIsolatedParts_ must be non-null here. The
     * farthest part's distance is divided by 0.9 and the slider is offset by 0.05. For example, a
     * farthest distance of 9.0 gives maxDistance 10. Slider 50 then gives a threshold of (0.50 -
     * 0.05) * 10 = 4.5. Slider 0 gives a negative threshold, so only the base parts stay isolated.
     * Slider 100 gives 0.95 * 10 = 9.5, which includes every part.
     */
    private void updateIsolatedParts() {
        Set<String> nextIsolatedParts = new HashSet<String>(currentIsolatedParts_);
        // With no base parts or no measured distances, the base set is passed on unchanged, which
        // may be empty.
        if(nextIsolatedParts.size() > 0 && partsSortedByDistance_.size() > 0) {
            float maxDistance = isolateDistanceMap_.get(
                       partsSortedByDistance_.get(partsSortedByDistance_.size() - 1)) / 0.9f;
            // Keeps the threshold from collapsing to zero when every part sits at distance 0.
            if(maxDistance == 0)
                maxDistance = 0.01f;
            float minIsolateDistanceOffset = 0.05f;
            float minIsolateDistance = (((float)isolateSliderPosition_/100f) -
                             minIsolateDistanceOffset) * maxDistance;
            // Only add the parts (sorted by distance) up to minIsolateDistance.
            for (String partId : partsSortedByDistance_) {
                // Unboxing fails if a sorted id has no entry in isolateDistanceMap_, so both
                // collections must be filled together.
                float partDistance = isolateDistanceMap_.get(partId);
                if (partDistance <= minIsolateDistance) {
                    if (!nextIsolatedParts.contains(partId)) {
                        nextIsolatedParts.add(partId);
                    }
                }
                else {
                    // Stopping at the first part past the threshold is only correct because
                    // partsSortedByDistance_ is in ascending distance order.
                    break;
                }
            }
        }
        glSurfaceView_.setIsolatedParts(new ArrayList(nextIsolatedParts));
    }

    @Override
    public void makeIsolate() {
        List<String> isolatedParts = new ArrayList<>();
        String part = null;
        // The part whose menu is open wins, but only while the isolate dialog isn't already
        // showing. Otherwise exactly one selection is required.
        if(openedMenuPart_ != null && !isShowingIsolateDialog_) {
            part = openedMenuPart_.getId();
        } else if(!BTSelectionManager.getSelections().isEmpty() &&
                BTSelectionManager.getSelections().size() == 1) {
            part = ((BTSelection) BTSelectionManager.getSelections().get(0)).getPartId();
        }

        // Isolate either the part whose menu is open or the single selected part.
        if (!TextUtils.isEmpty(part) &&
                model_.getPartListModel().findPartById(part) != null) {
            isolatedParts.add(part);
        } else {
            return;
        }

        showIsolateDialog(isolatedParts);
    }

    /**
     * Toggle rule: if any mate connector is visible, all are hidden, otherwise all are shown.
     * Entries come from the feature list view items, skipping rows that aren't features. With no
     * mate connectors, an empty VISIBLE request is still sent.
     */
    public void hideShowMateConnector() {
        List<String> mateConnectorIds = new ArrayList<>();
        boolean hide = false;
        for (BTListItem item : featureListViewItems_) {
            if (!(item instanceof BTFeatureModel)) {
                continue;
            }
            BTFeatureModel feature = (BTFeatureModel)item;
            if(feature.isMateConnector()) {
                mateConnectorIds.add(feature.getFeatureId());
                if (item.isVisible()) {
                    hide = true;
                }
            }
        }
        BTPartStudioService service = getElementService();
        GBTBSFeatureVisibility status = hide ? GBTBSFeatureVisibility.HIDDEN : GBTBSFeatureVisibility.VISIBLE;
        service.sendSetFeatureVisibilityMessage(mateConnectorIds, status);
    }

    /**
     * Same toggle rule as hideShowMateConnector, applied to plane features from the model's
     * feature list.
     */
    public void hideShowPlanes() {
        List<BTFeatureModel> planeIds = new ArrayList<>();
        boolean hide = false;
        for (BTFeatureModel feature : model_.getFeatureList()) {
            if (feature.isPlane()) {
                planeIds.add(feature);
                if (feature.isVisible()) {
                    hide = true;
                }
            }
        }
        BTPartStudioService service = getElementService();
        GBTBSFeatureVisibility status = hide ? GBTBSFeatureVisibility.HIDDEN : GBTBSFeatureVisibility.VISIBLE;
        service.sendSetFeaturesVisibilityMessage(planeIds, status);
    }

    /**
     * Same toggle rule, applied to sketch features from the model's feature list.
     */
    public void hideShowSketches() {
        List<BTFeatureModel> sketchIds = new ArrayList<>();
        boolean hide = false;
        for (BTFeatureModel feature : model_.getFeatureList()) {
            if (feature.isSketch()) {
                sketchIds.add(feature);
                if (feature.isVisible()) {
                    hide = true;
                }
            }
        }
        BTPartStudioService service = getElementService();
        GBTBSFeatureVisibility status = hide ? GBTBSFeatureVisibility.HIDDEN : GBTBSFeatureVisibility.VISIBLE;
        service.sendSetFeaturesVisibilityMessage(sketchIds, status);
    }

    /**
     * Hide the selected parts in a part studio.
     */
    public void hideSelectedParts() {
        hideShowSelectedParts(false /* showParts */);
    }

    /**
     * Show the selected parts in a part studio.
     */
    public void showSelectedParts() {
        hideShowSelectedParts(true /* showParts */);
    }

    /**
     * Every sketch tool command below shares this guard: an editable document that isn't a
     * publication, and an active sketch with a plane assigned. If any part fails, the command does
     * nothing, with no message.
     */
    public void line() {
        // Only try activating the line tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTLineTool.class));
        }
    }

    public void midpoint() {
        // The active tool is closed before the constraint is applied. The other constraint
        // commands below apply theirs without closing it.
        deactivateActiveTool();
        applyConstraint(BTToolbarConstraintItem.MIDPOINT.getConstraintType());
    }

    public void dimension() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTDimensionTool.class));
        }
    }

    public void centerPointRectangle() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTCenterRectangleTool.class));
        }
    }

    public void perpendicular() {
        // Closes the active tool first, like midpoint.
        deactivateActiveTool();
        applyConstraint(BTToolbarConstraintItem.PERPENDICULAR.getConstraintType());
    }

    public void threePointArc() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTArcTool.class));
        }
    }

    public void threePointCircle() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTPerimeterCircleTool.class));
        }
    }

    public void spline() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTSplineTool.class));
        }
    }

    public void circumscribedPolygon() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTCircumscribedPolygonTool.class));
        }
    }

    public void intersection() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTSketchIntersectTool.class));
        }
    }

    public void transformSketch() {
        // Only try activating the transform tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null
                && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTSketchTransformTool.class));
        }
    }

    public void centerPointCircle() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTCircleTool.class));
        }
    }

    public void point() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTPointTool.class));
        }
    }

    public void cornerRectangle() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTRectangleTool.class));
        }
    }

    public void use() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTSketchUseTool.class));
        }
    }

    public void extend() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTExtendTool.class));
        }
    }

    public void coincident() {
        // Applied with whatever tool is active, which is not closed first.
        applyConstraint(BTToolbarConstraintItem.COINCIDENT.getConstraintType());
    }

    public void concentric() {
        applyConstraint(BTToolbarConstraintItem.CONCENTRIC.getConstraintType());
    }

    public void symmetric() {
        applyConstraint(BTToolbarConstraintItem.SYMMETRIC.getConstraintType());
    }

    public void fix() {
        applyConstraint(BTToolbarConstraintItem.FIX.getConstraintType());
    }

    public void vertical() {
        applyConstraint(BTToolbarConstraintItem.VERTICAL.getConstraintType());
    }

    public void horizontal() {
        applyConstraint(BTToolbarConstraintItem.HORIZONTAL.getConstraintType());
    }

    public void tangent() {
        applyConstraint(BTToolbarConstraintItem.TANGENT.getConstraintType());
    }

    public void parallel() {
        applyConstraint(BTToolbarConstraintItem.PARALLEL.getConstraintType());
    }

    public void equal() {
        applyConstraint(BTToolbarConstraintItem.EQUAL.getConstraintType());
    }

    public void text() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTTextTool.class));
        }
    }

    public void tangentArc() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTTangentArcTool.class));
        }
    }
}
