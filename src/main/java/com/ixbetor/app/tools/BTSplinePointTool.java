/*
 * Inserts a point on a spline in the current sketch as soon as the user selects one. Selection
 * events arrive through an Otto subscription, and each selection is sent at once as an
 * add-spline-point call at its projected screen location. Once the call completes, the selection
 * is cleared, so every pick inserts exactly one point.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTGeometryType;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddSplinePointCall;
import com.squareup.otto.Subscribe;

/**
 * Tool to insert spline points
 */
public class BTSplinePointTool extends BTSketchManipulateTool {

    public BTSplinePointTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment activity) {
        super(glSurfaceView, activity);
    }

    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent e) {
        // Each added selection produces its own server call; no batching happens.
        commitToServer(e.getSelection());
    }

    @Override
    public void reset() {
        // Only clears the selection, without calling the parent reset, so the tool stays active
        // for further insertions.
        BTSelectionManager.clearSelections();
    }


    @Override
    protected BTQueryFilter getFilter() {
        // Splines only
        BTAndFilter filter = BTFilterFactory.andFilter(
            BTFilterFactory.geometryFilter(GBTGeometryType.SPLINE), 
            super.getFilter()
           );
        // Limits the spline filter to entities of the sketch feature this tool is editing.
        return BTFilterFactory.currentSketchFilter(getFeatureId(), filter);
    }

    private void commitToServer(BTSelection selection) {
        BTUiSketchAddSplinePointCall circle = new BTUiSketchAddSplinePointCall();
        // The spline is split at the tap position, projected from the screen onto the sketch
        // plane.
        BTSketchPoint cursorPoint = glSurfaceView_.sketchProject(selection.getScreenLocation());
        circle.setX(cursorPoint.x);
        circle.setY(cursorPoint.y);
        circle.setSplineId(selection.getSketchEntityId());
        circle.setEditDescription("Insert spline point");

        getService().call(circle, new BTSketchCallBack() {

            @Override
            protected void onCompleted() {
                reset();
            }
        });
    }
}
