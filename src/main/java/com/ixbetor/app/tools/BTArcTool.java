/*
 * Builds three-point arcs. The shared creator-tool base collects up to three points, and
 * pointEnded switches inferencing to arc mode after the second one. getModificationMessage then
 * turns the finished points into an add-three-point-arc request.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddThreePointArcCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

public class BTArcTool extends BTSketchCreatorTool {

    public BTArcTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment tabFragment) {
        super(glSurfaceView, tabFragment);
    }

    @Override
    protected BTGLSketchShape getShapeType() {
        return BTGLSketchShape.ARC;
    }

    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
        BTUiSketchAddThreePointArcCall addThreePointArcCall = new BTUiSketchAddThreePointArcCall();
        addThreePointArcCall.setEditDescription("Insert 3 point circle");

        addThreePointArcCall.setIsConstruction(isConstruction());
        BTSketchPoint startPoint = shape.points_.get(0);
        BTSketchPoint endPoint = shape.points_.get(1);
        BTSketchPoint midPoint = shape.points_.get(2);

        addThreePointArcCall.setStartX(startPoint.x);
        addThreePointArcCall.setStartY(startPoint.y);

        addThreePointArcCall.setEndX(endPoint.x);
        addThreePointArcCall.setEndY(endPoint.y);

        addThreePointArcCall.setMidX(midPoint.x);
        addThreePointArcCall.setMidY(midPoint.y);

        addThreePointArcCall.setInferenceSetId(getNonNullInferenceSetId());
        addThreePointArcCall.setStartInferenceId(startPoint.getInferenceId());
        addThreePointArcCall.setEndInferenceId(endPoint.getInferenceId());
        addThreePointArcCall.setMidInferenceId(midPoint.getInferenceId());
        return addThreePointArcCall;
    }

    @Override
    protected void pointEnded(MotionEvent completeEvent) {
        // The base handling runs first, so the size check below already counts the point that just
        // ended.
        super.pointEnded(completeEvent);
        if (isActiveShapeSize(2)) {
            // Switch to arc inferencing once both endpoints are placed
            inferenceManager_.changeInferencingMode(getActiveShape().points_, GBTSketchInferencingMode.ARC);
        }
    }

    @Override
    protected int getMaxPointsSize() {
        return 3;
    }
}
