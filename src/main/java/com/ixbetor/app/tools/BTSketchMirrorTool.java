/*
 * Mirrors sketch entities in two stages: the first accepted selection must be a sketch line, which
 * becomes the mirror axis, and each later selection is mirrored across it through a service call.
 * mirrorLineSelection_ is the state that switches the stages. It changes both the filter and how
 * onSelectionAdded treats a new selection. reset and deactivate clear the axis and its highlight,
 * returning to the first stage.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.bsedit.BTGeometryFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTGeometryType;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCreateMirroredEntityCall;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

public class BTSketchMirrorTool extends BTSketchManipulateTool {

    /**
     * A null value means the tool is still waiting for the mirror line.
     */
    private BTSelection mirrorLineSelection_;

    public BTSketchMirrorTool(BTGLSurfaceView glSurfaceView,
            BTPartStudioFragment partStudioFragment) {
        super(glSurfaceView, partStudioFragment);
    }

    @Override
    public void reset() {
        BTSelectionManager.clearSelections();
        // The highlight is removed before the field is cleared, because highlightMirrorLine does
        // nothing once it is null.
        highlightMirrorLine(BTGLHighlight.Action.REMOVE);
        mirrorLineSelection_ = null;
    }

    @Override
    protected BTQueryFilter getFilter() {
        BTQueryFilter filter;
        // The selection filter allows only sketch lines until an axis is chosen, then any sketch
        // entity without spline handles. Text and images are excluded in both stages.
        if (mirrorLineSelection_ == null) {
            // Initially, restrict the query to be a line from the sketch.
            BTGeometryFilter geometryFilter = new BTGeometryFilter();
            geometryFilter.setGeometryType(GBTGeometryType.LINE);

            BTQueryFilter edgeFilter = getEdgeSketchFilter();
            filter = BTFilterFactory.andFilter(geometryFilter, edgeFilter);
        } else {
            // Do not allow spline handles for the mirrored entity
            filter = BTFilterFactory.disallowSplineHandlesForFilter(getDefaultSketchFilter());
        }
        return BTFilterFactory.disallowTextAndImageForFilter(filter);
    }

    @Override
    protected void processPreselection() {
        // If a line is already selected when the tool starts, it becomes the axis, and any other
        // entities that were selected, excluding the line's own id, are mirrored at once.
        BTSelection mirrorLineSelection = BTSelectionManager.getLineSelection();
        if (mirrorLineSelection != null) {
            setMirrorLine(mirrorLineSelection);
            final String mirrorLineSketchId = mirrorLineSelection_.getSketchEntityId();
            final String[] selectedIds = BTSelectionManager.getSelectedSketchEntityIds(mirrorLineSketchId);
            if (selectedIds.length > 0) {
                createMirrorCall(selectedIds);
            }
        } else {
            BTSelectionManager.clearSelections();
            showMirrorHint(R.string.mirror_line_hint);
        }
    }

    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent e) {
        BTSelection selection = e.getSelection();
        if (mirrorLineSelection_ == null) {
            // While no axis is set, selections that are not lines are ignored.
            if (selection.isLine()) {
                setMirrorLine(selection);
            }
        } else {
            BTSelection transformedSelection = BTSelectionManager.filterAndTransformSelection(selection);
            // A selection that fails filtering and transforming clears the whole selection instead
            // of mirroring anything.
            if (transformedSelection != null) {
                createMirrorCall(new String[] {transformedSelection.getSketchEntityId()});
            } else {
                BTSelectionManager.clearSelections();
            }
        }
    }

    private void showMirrorHint(int message) {
        BTToastMaster.addToast(message, BTToastMaster.ToastType.HINT);
    }

    private void createMirrorCall(String[] entityIds) {
        final BTUiSketchCreateMirroredEntityCall call = new BTUiSketchCreateMirroredEntityCall();
        call.setEditDescription("Mirror Sketch");
        call.setMirrorLineDeterministicId(mirrorLineSelection_.getEntityId());
        call.setMirrorLineId(mirrorLineSelection_.getSketchEntityId());
        call.setIsConstruction(isConstruction());
        call.setEntityIds(entityIds);
        getService().call(call, new BTSketchCallBack());
        // The selection is cleared after each call, so every later pick is mirrored on its own
        // against the same axis.
        BTSelectionManager.clearSelections();
    }

    private void setMirrorLine(BTSelection selection) {
        mirrorLineSelection_ = selection;
        showMirrorHint(R.string.mirror_entity_hint);

        // Remove the selection from the selected list and set a highlight on the selection
        BTSelectionManager.removeSelection(selection);
        highlightMirrorLine(BTGLHighlight.Action.ADD);
        // The filter is reset after the field is set, so getFilter now returns the second-stage
        // filter.
        BTSelectionManager.setFilter(getFilter());
    }

    private void highlightMirrorLine(BTGLHighlight.Action action) {
        if (mirrorLineSelection_ != null) {
            glSurfaceView_.processHighlight(action, BTGLHighlight.Level.SUB_SELECT, BTGLHighlight.Type.ENTITY, mirrorLineSelection_.getEntityId());
        }
    }

    @Override
    public void deactivate() {
        super.deactivate();
        // Reset runs after the base deactivation, so selections, highlight and axis do not carry
        // over to the next activation.
        reset();
    }
}
