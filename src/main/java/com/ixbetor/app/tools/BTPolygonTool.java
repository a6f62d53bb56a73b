/*
 * Builds a regular polygon in two phases. The first two taps give the center and a perimeter
 * point. Once both exist, previewNumberOfSides_ turns on, inference is suppressed, and the view
 * draws a helper circle plus a polygon preview. The side count is read back from each preview's
 * returned vector into numberOfPoints_. getModificationMessage then sends the center, perimeter,
 * side count and inscribed flag. Cancelling or finishing clears the circle and the preview flag,
 * and deactivating resets the view's side count.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLEntitySolveStatus;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.graphics.gen.FloatVector;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddPolygonCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

import java.util.ArrayList;
import java.util.List;

/** The base class for sketch polygon tools */
public abstract class BTPolygonTool extends BTSketchCreatorTool
{
    /**
     * This class never sets the flag; its current value is copied into each polygon call.
     */
    protected boolean isInscribed;
    /** Temporary sketchShape used for visualization of polygon circle */
    private BTSketchShape circleShape_ = new BTSketchShape();
    /** True while the user is choosing the number of sides */
    private boolean previewNumberOfSides_;
    /** Number of points on the previewed polygon */
    private int numberOfPoints_;

    public BTPolygonTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment)
    {
        super(glSurfaceView, partStudioFragment);
    }

    @Override
    protected void pointEnded(MotionEvent e)
    {
        super.pointEnded(e);
        // Side-count preview starts only when the second point (the perimeter) has just ended.
        if (isActiveShapeSize(2))
        {
            previewNumberOfSides_ = true;
            visualizeShape();
        }
    }

    @Override
    protected int getMaxPointsSize()
    {
        // Three points are allowed, so a touch can still be collected during the side-count
        // preview, but only the first two points are sent.
        return 3;
    }

    @Override
    public boolean shouldInference() {
        // Snapping is turned off while the side count is being chosen, so that touch is not pulled
        // onto geometry.
        return super.shouldInference() && !previewNumberOfSides_;
    }

    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
        BTUiSketchAddPolygonCall polygonCall = new BTUiSketchAddPolygonCall();
        polygonCall.setEditDescription("Insert polygon");
        polygonCall.setIsConstruction(isConstruction());

        List<BTSketchPoint> points = shape.points_;

        BTSketchPoint centerPoint = points.get(0);
        BTSketchPoint perimeterPoint = points.get(1);

        // The side count is whatever the last visualizeShape call derived, so a preview must have
        // run before committing.
        polygonCall.setNumberOfPoints(numberOfPoints_);
        polygonCall.setCenterX(centerPoint.x);
        polygonCall.setCenterY(centerPoint.y);

        polygonCall.setPerimeterX(perimeterPoint.x);
        polygonCall.setPerimeterY(perimeterPoint.y);

        polygonCall.setInferenceSetId(getNonNullInferenceSetId());
        polygonCall.setCenterInferenceId(centerPoint.getInferenceId());
        polygonCall.setPerimeterInferenceId(perimeterPoint.getInferenceId());
        polygonCall.setIsInscribed(isInscribed);

        return polygonCall;
    }

    @Override
    protected FloatVector visualizeShape()
    {
        // Both conditions are needed. With two points but no preview flag, the ordinary creator
        // preview is drawn instead.
        if (isActiveShapeSize(2) && previewNumberOfSides_)
        {
            List<BTSketchPoint> sketchPoints = new ArrayList<>(getActiveShape().getPoints());
            // Duplicate last point to give the gl view something to work with on where to
            // add the polygon facet size preview.
            sketchPoints.add(sketchPoints.get(sketchPoints.size() - 1));
            // The list now holds center, perimeter, perimeter, for example [c, p, p].
            return visualizeShape(getShapeType(), sketchPoints);
        }
        else
        {
            return super.visualizeShape();
        }
    }

    @Override
    protected FloatVector visualizeShape(BTGLSketchShape shape, List<BTSketchPoint> points)
    {
        sketchCircleShape();
        FloatVector vs = super.visualizeShape(shape, points);
        // The count is derived from the vector size by integer division. For example, 16 floats
        // give 16 / 2 - 2 = 6, and 15 give 7 - 2 = 5.
        numberOfPoints_ = vs.size() / 2 - 2;
        return vs;
    }

    /** Visualize the circular line needed to utilize the size preview */
    private void sketchCircleShape()
    {
        List<BTSketchPoint> uncommittedPoints = getActiveShape().getPoints();
        // The circle uses at most the first two points (center and perimeter). With a single
        // point, only that point is passed.
        List<BTSketchPoint> circlePoints = uncommittedPoints.subList(0, Math.min(uncommittedPoints.size(), 2));
        // Drawing under circleShape_'s own unique id lets clearCircleShape remove exactly this
        // circle later.
        glSurfaceView_.sketchShape(circleShape_.getUniqueId(),
                BTGLSketchShape.CIRCLE, circlePoints, true,
                BTGLEntitySolveStatus.CREATION);
    }

    /** Removes the visualization of the preview circle */
    private void clearCircleShape()
    {
        glSurfaceView_.clearShape(circleShape_.getUniqueId());
    }

    @Override
    protected void cancelShape()
    {
        // The circle and flag are cleared before the inherited cancel, so no helper circle or
        // disabled inference outlives the shape.
        clearCircleShape();
        previewNumberOfSides_ = false;
        super.cancelShape();
    }

    @Override
    public void deactivate()
    {
        super.deactivate();
        glSurfaceView_.resetPolygonSideCount();
    }

    @Override
    protected void doneWithShape(BTSketchShape shape)
    {
        // The same cleanup as cancelShape runs before the shape is handed to the inherited
        // completion.
        clearCircleShape();
        previewNumberOfSides_ = false;
        super.doneWithShape(shape);
    }
}
