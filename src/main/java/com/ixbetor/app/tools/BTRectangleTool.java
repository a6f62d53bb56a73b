/*
 * Builds a corner rectangle from two taps. The creator tool collects up to two points, and
 * getModificationMessage sends the first point and the opposite corner, with their inference ids,
 * as an add-rectangle call that honours the construction setting.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddRectangleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

import java.util.List;

public class BTRectangleTool extends BTSketchCreatorTool
{
    public BTRectangleTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment)
    {
        super(glSurfaceView, partStudioFragment);
    }

    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
        BTUiSketchAddRectangleCall rectangleCall = new BTUiSketchAddRectangleCall();
        rectangleCall.setEditDescription("Insert corner rectangle");
        rectangleCall.setIsConstruction(isConstruction());

        List<BTSketchPoint> points = shape.points_;

        BTSketchPoint firstPoint = points.get(0);
        // Index 0 is the starting corner and index 1 the diagonally opposite corner. The call
        // needs both, so the shape must hold two points here.
        BTSketchPoint oppositePoint = points.get(1);

        rectangleCall.setFirstX(firstPoint.x);
        rectangleCall.setFirstY(firstPoint.y);

        rectangleCall.setOppositeX(oppositePoint.x);
        rectangleCall.setOppositeY(oppositePoint.y);

        rectangleCall.setInferenceSetId(getNonNullInferenceSetId());
        rectangleCall.setFirstInferenceId(firstPoint.getInferenceId());
        rectangleCall.setOppositeInferenceId(oppositePoint.getInferenceId());

        return rectangleCall;
    }

    @Override
    protected final BTGLSketchShape getShapeType()
    {
        return BTGLSketchShape.RECTANGLE;
    }

    @Override
    protected int getMaxPointsSize() {
        // Two points are enough: one corner and the corner diagonally opposite it.
        return 2;
    }
}
