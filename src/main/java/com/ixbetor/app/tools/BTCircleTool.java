/*
 * Builds a circle from a center and a perimeter point. Once the center is placed, pointEnded puts
 * the inference manager in circle mode around it. getModificationMessage then sends both points
 * with their inference ids as an add-circle request.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddCircleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

public class BTCircleTool extends BTSketchCreatorTool {

    public BTCircleTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment tabFragment) {
        super(glSurfaceView, tabFragment);
    }

    @Override
    protected BTGLSketchShape getShapeType() {
        return BTGLSketchShape.CIRCLE;
    }

    @Override
    protected void pointEnded(MotionEvent completeEvent) {
        // Base handling runs first, so the size check counts the point that just ended. Here only
        // the center point itself, not the whole points list, goes to the inference manager.
        super.pointEnded(completeEvent);
        if (isActiveShapeSize(1)) {
            inferenceManager_.changeInferencingMode(getActiveShape().points_.get(0), GBTSketchInferencingMode.CIRCLE);
        }
    }

    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
        BTUiSketchAddCircleCall addCircleCall = new BTUiSketchAddCircleCall();
        addCircleCall.setEditDescription("Insert circle");
        addCircleCall.setIsConstruction(isConstruction());
        BTSketchPoint centerPoint = shape.points_.get(0);
        BTSketchPoint perimeterPoint = shape.points_.get(1);
        addCircleCall.setCenterX(centerPoint.x);
        addCircleCall.setCenterY(centerPoint.y);
        addCircleCall.setPerimeterX(perimeterPoint.x);
        addCircleCall.setPerimeterY(perimeterPoint.y);
        addCircleCall.setInferenceSetId(getNonNullInferenceSetId());
        addCircleCall.setCenterInferenceId(centerPoint.getInferenceId());
        addCircleCall.setPerimeterInferenceId(perimeterPoint.getInferenceId());
        return addCircleCall;
    }

    @Override
    protected int getMaxPointsSize() {
        return 2;
    }
}
