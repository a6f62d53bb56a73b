/*
 * Builds a sketch point from one tap. The creator tool collects a single point, and
 * getModificationMessage turns that point's coordinates and inference ids into an add-point call.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

/** The point in a partStudio tool */
public class BTPointTool extends BTSketchCreatorTool
{
    public BTPointTool(BTGLSurfaceView partStudioDisplay, BTPartStudioFragment partStudioFragment)
    {
        super(partStudioDisplay, partStudioFragment);
    }

    @Override
    protected BTGLSketchShape getShapeType()
    {
        return BTGLSketchShape.POINT;
    }

    @Override
    protected int getMaxPointsSize() {
        // A limit of one point means that the first tap fills the shape.
        return 1;
    }

    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape)
    {
        BTUiSketchAddPointCall addPointCall = new BTUiSketchAddPointCall();
        addPointCall.setEditDescription("Insert point");
        // Index 0 is the only point, because getMaxPointsSize limits the shape to one.
        BTSketchPoint p = shape.points_.get(0);
        addPointCall.setX(p.x);
        addPointCall.setY(p.y);
        addPointCall.setInferenceSetId(getNonNullInferenceSetId());
        addPointCall.setInferenceId(p.getInferenceId());
        return addPointCall;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // A double tap drops any point that is still in progress before the inherited handling
        // runs.
        if (getActiveShape() != null) {
            setActiveShape(null);
        }
        return super.onDoubleTap(e);
    }
}
