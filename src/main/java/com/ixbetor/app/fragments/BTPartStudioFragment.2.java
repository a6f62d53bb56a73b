package com.ixbetor.app.fragments;
import android.text.TextUtils;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.models.BTFeatureChildNode;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTRollbackItem;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.GroupHeader;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.toolbar.BTNormalToolbarItem;
import com.ixbetor.app.toolbar.BTToolbarConstraintItem;
import com.ixbetor.app.toolbar.BTToolbarFeature;
import com.ixbetor.app.toolbar.BTToolbarFeatureItem;
import com.ixbetor.app.toolbar.BTToolbarItem;
import com.ixbetor.app.toolbar.BTToolbarSketchItem;
import com.ixbetor.app.tools.BTChamferTool;
import com.ixbetor.app.tools.BTFilletTool;
import com.ixbetor.app.tools.BTSketchImportDXFDWGTool;
import com.ixbetor.app.tools.BTSketchImportImageTool;
import com.ixbetor.app.tools.BTSketchTool;
import com.ixbetor.app.tweaks.TweakValues;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Part Studio screen: drags rows of the feature list to reorder features, and routes toolbar and
 * shortcut actions to feature creation or to sketch tools, depending on whether a sketch is
 * active.
 */
public class BTPartStudioFragment extends BTGraphicsElementFragment implements
        BTPartPropertiesEditor.PartPropertiesParent, BTActiveToolbarSketchItemProvider, BTIsolateFragment.BTIsolateListener {

    BTSketchTool activeTool_;
    private GroupHeader defaultGeometry_;
    public FeatureListAdapter featureAdapter_;

    private BTPartStudioModel model_;

    private ArrayList<BTListItem> featureListViewItems_ = new ArrayList<>();

    private ArrayList<BTListItem> filterList = new ArrayList<>();

    @Override
    protected ItemTouchHelper.Callback getItemTouchHelperCallback() {
        // Rows can be dragged up or down. Swipe flags are 0, so onSwiped never fires.
        return new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            // Store the first from item and the last to item with their
            // indices so the reorder can be applied when the drag ends.
            BTListItem origFromItem, lastToItem;
            int origIndex = -1, lastMoveIndex;

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int from = source.getAdapterPosition();
                int to = target.getAdapterPosition();

                int topReorderLimit = getTopReorderLimit();
                // With the feature filter on and the search box empty, a move is refused if it
                // goes nowhere or touches a row above the reorder limit. Once search text is
                // entered, this check rejects nothing.
                if (binding_.slidingPanelView.slidingPanel.isFeatureFilter()) {
                    if ((from == to || from < topReorderLimit || to < topReorderLimit)
                            && TextUtils.isEmpty(binding_.slidingPanelView.etSearch.getText().toString())) {
                        return false;
                    }
                } else {
                    // Without the filter, only the target is checked, so a row can never be
                    // dropped into the pinned rows at the top.
                    if (to < topReorderLimit) {
                        return false;
                    }
                }

                BTListItem fromItem = featureAdapter_.getItem(from);
                BTListItem toItem = featureAdapter_.getItem(to);
                // The adapter has no item at the target position, so the target feature is
                // resolved from other lists.
                if (toItem == null) {
                    // The position two before the end of filterList maps to the last feature in
                    // the model.
                    if (filterList.size() - 2 == to) {
                        toItem = model_.getFeatureList().get(model_.getFeatureList().size() - 1);
                    } else {
                        BTListItem listItem = featureListViewItems_.get(to);
                        int toIndex = model_.getFeatureList().indexOf(listItem);
                        // A group header that is not in the feature list resolves to an index
                        // equal to its child count.
                        if (toIndex < 0 && listItem instanceof GroupHeader) {
                            toIndex = ((GroupHeader) listItem).getChildCount();
                        }
                        // An item that is still not found gives -1, which becomes 0, the first
                        // model entry.
                        if (toIndex < 0) {
                            toIndex = toIndex + 1;
                        }
                        toItem = model_.get(toIndex);
                    }
                }
                // Only features and the rollback item can swap with each other. Any other pairing
                // refuses the move.
                if ((fromItem instanceof BTFeatureModel || fromItem instanceof BTRollbackItem) &&
                        (toItem instanceof BTFeatureModel || toItem instanceof BTRollbackItem)) {
                    // A child node is never a drop target, even though it passes the type check
                    // above.
                    if (toItem instanceof BTFeatureChildNode) {
                        return false;
                    }

                    // The origin is recorded only on the first accepted move of a drag. Later
                    // moves update only the last target.
                    if (origIndex == -1) {
                        origIndex = from;
                        origFromItem = fromItem;
                    }
                    lastMoveIndex = to;
                    lastToItem = toItem;
                    // Only adapter rows are swapped while dragging. The model is reordered once,
                    // in clearView, when the drag ends.
                    featureAdapter_.swapItem(from, to);
                    return true;
                } else {
                    // A refused move resets the origin. clearView then skips the reorder unless a
                    // later move is accepted, and that move starts a new origin.
                    origIndex = -1;
                    return false;
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) { }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // The reorder runs only if the row ended somewhere other than where it started.
                // The flag is true for an upward move: origin 5 and last move 3 give true.
                if (origIndex > -1 && origIndex != lastMoveIndex) {
                    reorderFeatureListIfPossible(origFromItem, lastToItem, lastMoveIndex < origIndex);
                }
                // State is cleared before the superclass call so the next drag starts with
                // origIndex at -1. lastMoveIndex is not reset but is read only while origIndex is
                // set.
                clearState();
                super.clearView(recyclerView, viewHolder);
            }

            protected void clearState() {
                origIndex = -1;
                lastToItem = null;
                origFromItem = null;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Long press never starts a drag, so a drag has to be started explicitly through
                // the touch helper.
                return false;
            }
        };
    }

    private int getTopReorderLimit() {
        // Rows above this position are fixed: the default geometry header, plus its children when
        // it is expanded. Expanded with 3 children gives 4, so positions 0 to 3 are fixed.
        // Collapsed gives 1.
        return defaultGeometry_.isExpanded() ? defaultGeometry_.getChildCount() + 1 : 1;
    }

    private void activateFeatureToolbar() {
        getDocumentToolbar().setInSketchMode(false);
        reloadCustomFeaturesInToolbar();
    }

    @Override
    public void setToolbarIsViewOnly(boolean isViewOnly) {
        super.setToolbarIsViewOnly(isViewOnly);
        // The feature toolbar is restored unless a sketch is being edited.
        if (getActiveFeature() == null || !(getActiveFeature() instanceof BTSketchModel)) {
            activateFeatureToolbar();
        }
    }

    public void activateSketchToolbar() {
        getDocumentToolbar().setInSketchMode(true);
        reloadCustomFeaturesInToolbar();
    }

    public void onToolItemClick(BTToolbarItem item) {
        if (item instanceof BTToolbarFeature ) {
            BTToolbarFeature feature = (BTToolbarFeature) item;
            // Tapping the tool for the feature type that is already active does nothing, so no
            // duplicate feature is started.
            if (getActiveFeature() == null || !getActiveFeature().getFeatureSpec().getFeatureType()
                    .equals(feature.getFullFeatureType().getFeatureTypeName())) {
                Collection<BTSelection> sketchPreselections = getSketchPreselections(feature);
                createFeature(feature.getFullFeatureType(), sketchPreselections);
            }
        } else if (getActiveFeature() instanceof BTSketchModel) {
            // Sketch tools, constraints and construction toggling are ignored until the sketch has
            // a plane.
            if (!((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                return;
            }

            if (item instanceof BTToolbarSketchItem) {
                BTToolbarSketchItem sketchItem = (BTToolbarSketchItem) item;
                openSketchTool(sketchItem);

                // activeTool_ is checked only after openSketchTool, and import tools go straight
                // on to their insert step.
                if (activeTool_ instanceof BTSketchImportDXFDWGTool) {
                    insertDxfDwg();
                } else if (activeTool_ instanceof BTSketchImportImageTool) {
                    insertImage();
                }
            } else if (item instanceof BTToolbarConstraintItem) {
                BTToolbarConstraintItem constraintItem = (BTToolbarConstraintItem) item;
                // The active tool is deactivated before the constraint is applied.
                deactivateActiveTool();
                applyConstraint(constraintItem.getConstraintType());
            } else if (item == BTNormalToolbarItem.CONSTRUCTION) {
                toggleConstruction();
            }
        } else {
            if (item == BTNormalToolbarItem.ADD_FEATURE) {
                openAddFeatureDialog("u");
            } else if (item == BTNormalToolbarItem.ADD_ENTERPRISE_CUSTOM_FEATURE) {
                openAddFeatureDialog("c");
            }
        }
    }

    public void fillet() {
        // Sketch fillet needs edit rights, no publication, and an active sketch that has a plane.
        // Otherwise it does nothing.
        if (!getDocumentActivity().canEditDocument() || getDocumentActivity().isPublication()) {
            return;
        }
        if (getActiveFeature() == null || !(getActiveFeature() instanceof BTSketchModel)) {
            return;
        }
        if (!((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
            return;
        }
        openSketchTool(BTToolbarSketchItem.getByToolClass(BTFilletTool.class));
    }

    public void sketchChamfer() {
        // Same guards as fillet.
        if (!getDocumentActivity().canEditDocument() || getDocumentActivity().isPublication()) {
            return;
        }
        if (getActiveFeature() == null || !(getActiveFeature() instanceof BTSketchModel)) {
            return;
        }
        if (!((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
            return;
        }
        openSketchTool(BTToolbarSketchItem.getByToolClass(BTChamferTool.class));
    }

    public void createFeatureFillet() {
        // Goes through the toolbar click path, so sketch preselections are passed to the new
        // feature. The direct createFeature calls pass null.
        onToolItemClick(BTToolbarFeatureItem.FILLET);
    }

    public void createFeatureExtrude() {
        // Unlike shouldAllowFeatureCreation, this check still lets extrude start while a sketch is
        // being edited.
        if (getActiveFeature() == null || !getActiveFeature().getFeatureSpec().getFeatureType()
                .equals(BTFullFeatureType.EXTRUDE.getFeatureTypeName())) {
            onToolItemClick(BTToolbarFeatureItem.EXTRUDE);
        }
    }

    public void createFeatureCornerBreak() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_CORNER_BREAK)) {
            onToolItemClick(BTToolbarFeatureItem.SHEET_METAL_CORNER_BREAK);
        }
    }

    public void createFeatureSketch() {
        // A new sketch is refused only when the active feature is already a new sketch.
        if (getActiveFeature() == null || !getActiveFeature().getFeatureSpec().getFeatureType()
                .equals(BTFullFeatureType.NEW_SKETCH.getFeatureTypeName())) {
            createFeature(BTFullFeatureType.NEW_SKETCH, null);
        }
    }

    public void createFeatureMateConnector() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.MATE_CONNECTOR)) {
            createFeature(BTFullFeatureType.MATE_CONNECTOR, null);
        }
    }

    public void createFeatureChamfer() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.CHAMFER)) {
            createFeature(BTFullFeatureType.CHAMFER, null);
        }
    }

    public void createFeatureEditCurve() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.EDIT_CURVE)) {
            createFeature(BTFullFeatureType.EDIT_CURVE, null);
        }
    }

    public void createFeatureRoutingCurve() {
        // Routing curve also needs the tweak flag to be on.
        if (shouldAllowFeatureCreation(BTFullFeatureType.ROUTING_CURVE) && TweakValues.routingCurve) {
            createFeature(BTFullFeatureType.ROUTING_CURVE, null);
        }
    }

    public void createFeatureThreeDFitSpline() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.FIT_SPLINE)) {
            createFeature(BTFullFeatureType.FIT_SPLINE, null);
        }
    }

    public void createFeatureBendRelief() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_BEND_RELIEF)) {
            createFeature(BTFullFeatureType.SHEET_METAL_BEND_RELIEF, null);
        }
    }

    public void createFeatureBoolean() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.BOOLEAN_BODIES)) {
            createFeature(BTFullFeatureType.BOOLEAN_BODIES, null);
        }
    }

    public void createFeatureBoundarySurface() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.BOUNDARY_SURFACE)) {
            createFeature(BTFullFeatureType.BOUNDARY_SURFACE, null);
        }
    }

    public void createFeatureBridgingCurve() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.BRIDGING_CURVE)) {
            createFeature(BTFullFeatureType.BRIDGING_CURVE, null);
        }
    }

    public void createFeatureCircularPattern() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.CIRCULAR_PATTERN)) {
            createFeature(BTFullFeatureType.CIRCULAR_PATTERN, null);
        }
    }

    public void createFeatureCompositeCurve() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.COMPOSITE_CURVE)) {
            createFeature(BTFullFeatureType.COMPOSITE_CURVE, null);
        }
    }

    public void createFeatureCompositePart() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.COMPOSITE_PART)) {
            createFeature(BTFullFeatureType.COMPOSITE_PART, null);
        }
    }

    public void createFeatureCorner() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_CORNER)) {
            createFeature(BTFullFeatureType.SHEET_METAL_CORNER,  null);
        }
    }

    public void createFeatureDeletePart() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.DELETE_BODIES)) {
            createFeature(BTFullFeatureType.DELETE_BODIES, null);
        }
    }

    public void createFeatureDeleteFace() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.DELETE_FACE)) {
            createFeature(BTFullFeatureType.DELETE_FACE, null);
        }
    }

    public void createFeatureDecal() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.DECAL)) {
            createFeature(BTFullFeatureType.DECAL, null);
        }
    }

    public void createFeatureCurvePattern() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.CURVE_PATTERN)) {
            createFeature(BTFullFeatureType.CURVE_PATTERN, null);
        }
    }

    public void createFeatureDerived() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.DERIVED)) {
            createFeature(BTFullFeatureType.DERIVED, null);
        }
    }

    public void createFeatureDraft() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.DRAFT)) {
            createFeature(BTFullFeatureType.DRAFT, null);
        }
    }

    public void createFeatureEnclose() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.ENCLOSE)) {
            createFeature(BTFullFeatureType.ENCLOSE, null);
        }
    }

    public void createFeatureExternalThread() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.EXTERNAL_THREAD)) {
            createFeature(BTFullFeatureType.EXTERNAL_THREAD, null);
        }
    }

    public void createFeatureFaceBlend() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.FACE_BLEND)) {
            createFeature(BTFullFeatureType.FACE_BLEND, null);
        }
    }

    public void createFeatureFill() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.FILL)) {
            createFeature(BTFullFeatureType.FILL, null);
        }
    }

    public void createFeatureShell() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHELL)) {
            createFeature(BTFullFeatureType.SHELL, null);
        }
    }

    public void createFeatureRib() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.RIB)) {
            createFeature(BTFullFeatureType.RIB, null);
        }
    }

    public void createFeatureSheetMetalModelId() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_START)) {
            createFeature(BTFullFeatureType.SHEET_METAL_START, null);
        }
    }

    public void addCustomFeature() {
        if (getActiveFeature() == null || !getActiveFeature().getFeatureSpec().getFeatureType()
                .equals(BTFullFeatureType.RIB.getFeatureTypeName())) {
            openAddFeatureDialog("u");
        }
    }

    public void createFeatureReplaceFace() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.REPLACE_FACE)) {
            createFeature(BTFullFeatureType.REPLACE_FACE, null);
        }
    }

    public void createFeatureProjectedCurve() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.PROJECTED_CURVE)) {
            createFeature(BTFullFeatureType.PROJECTED_CURVE, null);
        }
    }

    public void createFeaturePlane() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.CREATE_PLANE)) {
            createFeature(BTFullFeatureType.CREATE_PLANE, null);
        }
    }

    public void createFeatureOffsetSurface() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.OFFSET_SURFACE)) {
            createFeature(BTFullFeatureType.OFFSET_SURFACE, null);
        }
    }

    public void createFeatureMoveFace() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.MOVE_FACE)) {
            createFeature(BTFullFeatureType.MOVE_FACE, null);
        }
    }

    public void createFeatureMoveBoundary() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.EXTEND_SURFACE)) {
            createFeature(BTFullFeatureType.EXTEND_SURFACE, null);
        }
    }

    public void createFeatureModifyFillet() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.MODIFY_FILLET)) {
            createFeature(BTFullFeatureType.MODIFY_FILLET, null);
        }
    }

    public void createFeatureMirror() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.MIRROR)) {
            createFeature(BTFullFeatureType.MIRROR, null);
        }
    }

    public void createFeatureMakeJoint() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_MAKE_JOINT)) {
            createFeature(BTFullFeatureType.SHEET_METAL_MAKE_JOINT, null);
        }
    }

    public void createFeatureLoft() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.LOFT)) {
            createFeature(BTFullFeatureType.LOFT, null);
        }
    }

    /**
     * True when nothing is active, or when the active feature is not a sketch and is of a
     * different type. Always false while a sketch is being edited.
     */
    public boolean shouldAllowFeatureCreation(BTFullFeatureType fullFeatureType) {
        boolean editingSketch = getActiveFeature() != null && getActiveFeature().isSketch();
        return (getActiveFeature() == null || (!editingSketch && !fullFeatureType.getFeatureTypeName().equals(
                getActiveFeature().getFeatureSpec().getFeatureType())));
    }

    public void createFeatureLinearPattern() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.LINEAR_PATTERN)) {
            createFeature(BTFullFeatureType.LINEAR_PATTERN, null);
        }
    }

    public void createFeatureIsocline() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.ISOCLINE)) {
            createFeature(BTFullFeatureType.ISOCLINE, null);
        }
    }

    public void createFeatureIntersectionCurve() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.INTERSECTION_CURVE)) {
            createFeature(BTFullFeatureType.INTERSECTION_CURVE, null);
        }
    }

    public void createFeatureHem() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_HEM)) {
            createFeature(BTFullFeatureType.SHEET_METAL_HEM, null);
        }
    }

    public void createFeatureHole() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.HOLE)) {
            createFeature(BTFullFeatureType.HOLE, null);
        }
    }

    public void createFeatureHelix() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.HELIX)) {
            createFeature(BTFullFeatureType.HELIX, null);
        }
    }

    public void createFeatureFlange() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_FLANGE)) {
            createFeature(BTFullFeatureType.SHEET_METAL_FLANGE, null);
        }
    }

    public void createFeatureFinishSheetMetalModel() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_START)) {
            createFeature(BTFullFeatureType.SHEET_METAL_END,  null);
        }
    }

    public void createFeatureWrap() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.WRAP)) {
            createFeature(BTFullFeatureType.WRAP, null);
        }
    }

    public void createFeatureVariable() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.VARIABLE)) {
            createFeature(BTFullFeatureType.VARIABLE, null);
        }
    }

    public void createFeatureTrimCurve() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.TRIM_CURVE)) {
            createFeature(BTFullFeatureType.TRIM_CURVE, null);
        }
    }

    public void createFeatureTransform() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.TRANSFORM)) {
            createFeature(BTFullFeatureType.TRANSFORM, null);
        }
    }

    public void createFeatureThicken() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.THICKEN)) {
            createFeature(BTFullFeatureType.THICKEN, null);
        }
    }

    public void createFeatureTab() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_TAB)) {
            createFeature(BTFullFeatureType.SHEET_METAL_TAB, null);
        }
    }

    public void createFeatureSweep() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SWEEP)) {
            createFeature(BTFullFeatureType.SWEEP, null);
        }
    }

    public void createFeatureSplit() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SPLIT_PART)) {
            createFeature(BTFullFeatureType.SPLIT_PART, null);
        }
    }

    public void revolve() {
        // Like extrude, this skips shouldAllowFeatureCreation, so a revolve can start while a
        // sketch is active.
        if (getActiveFeature() == null || !getActiveFeature().getFeatureSpec().getFeatureType()
                .equals(BTFullFeatureType.REVOLVE.getFeatureTypeName())) {
            createFeature(BTFullFeatureType.REVOLVE, null);
        }
    }
}
