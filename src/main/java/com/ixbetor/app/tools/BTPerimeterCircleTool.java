/*
 * Turns the three points of a perimeter-circle shape into an add-perimeter-circle call. The call
 * carries each point's coordinates and inference id, the tool's construction flag and a non-null
 * inference set id.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

import java.util.List;

public class BTPerimeterCircleTool extends BTSketchCreatorTool {

    public BTPerimeterCircleTool(BTGLSurfaceView view, BTPartStudioFragment fragmnt) {
        super(view, fragmnt);
    }

    @Override
    protected BTGLSketchShape getShapeType() {
        return BTGLSketchShape.CIRCLE_PERIMETER;
    }

    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
        // Points 0 to 2 are read in order, so the shape must hold at least three points.
        List<BTSketchPoint> points = shape.points_;

        BTUiSketchAddPerimeterCircleCall circleCall = new BTUiSketchAddPerimeterCircleCall();
        circleCall.setEditDescription("Insert 3 point circle");
        circleCall.setIsConstruction(isConstruction());

        BTSketchPoint p1 = points.get(0);
        BTSketchPoint p2 = points.get(1);
        BTSketchPoint p3 = points.get(2);
        circleCall.setFirstX(p1.x);
        circleCall.setFirstY(p1.y);
        circleCall.setSecondX(p2.x);
        circleCall.setSecondY(p2.y);
        circleCall.setThirdX(p3.x);
        circleCall.setThirdY(p3.y);
        circleCall.setInferenceSetId(getNonNullInferenceSetId());
        circleCall.setFirstInferenceId(p1.getInferenceId());
        circleCall.setSecondInferenceId(p2.getInferenceId());
        circleCall.setThirdInferenceId(p3.getInferenceId());
        return circleCall;
    }


    @Override
    protected int getMaxPointsSize() {
        // Each circle takes three points, which getModificationMessage reads as first, second and
        // third.
        return 3;
    }
}
