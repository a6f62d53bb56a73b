/*
 * Polygon tool variant that draws inscribed polygons.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode;

public class BTInscribedPolygonTool extends BTPolygonTool
{
    public BTInscribedPolygonTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment)
    {
        super(glSurfaceView, partStudioFragment);   
        isInscribed = true;
    }
    
    @Override
    protected void pointEnded(MotionEvent e)
    {
        // Once the centre point is placed, inferencing switches to line-end mode from that centre
        // before the base tool handles the point.
        if (isActiveShapeSize(1))
        {
            BTSketchPoint center = (BTSketchPoint) getActiveShape().getPoints().get(0);
            inferenceManager_.changeInferencingMode(center, GBTSketchInferencingMode.LINE_END);
        }
        super.pointEnded(e);
    }
    
    @Override
    protected BTGLSketchShape getShapeType()
    {
        return BTGLSketchShape.POLYGON_INSCRIBED;
    }

}
