/*
 * Builds an arc from a center, a start point that sets the radius, and an end point. While the
 * shape is drawn, visualizeShape calls flipHeuristics to decide which way the arc sweeps and keeps
 * that in isClockwise_. getAndWakeInferencedSketchPoint pulls touch points onto the circle through
 * the start point. isDragging_, set from onScroll and cleared in onGestureCompleted, decides when
 * that snapping applies. getModificationMessage snaps the end point once more and sends center,
 * start, end and direction as one request.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.graphics.gen.FloatVector;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddCenterPointArcCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

import java.util.Arrays;
import java.util.List;

/**
 * Sketch tool for creating a centerpoint arc.
 */
public class BTCenterpointArcTool extends BTSketchCreatorTool {

    /**
     * Last end point seen by flipHeuristics. It is reset to INVALID whenever the shape does not
     * hold three points, so the next three-point pass decides the direction afresh.
     */
    private BTSketchPoint lastEndLocation_;
    /**
     * Sweep direction chosen by flipHeuristics; read both when drawing and when building the
     * request.
     */
    private boolean isClockwise_;
    /** True while a scroll gesture is in progress. */
    private boolean isDragging_;

    public BTCenterpointArcTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment tabFragment) {
        super(glSurfaceView, tabFragment);
    }

    @Override
    protected FloatVector visualizeShape() {
        // Runs first so isClockwise_ reflects the current end point before anything is drawn.
        flipHeuristics();

        // The radius line and the arc are rendered as separate shapes
        if (isActiveShapeSize(2)) {
            // With center and start placed, the radius line is drawn under its own id, derived
            // from the shape id, next to the shape itself.
            glSurfaceView_.sketchShape(lineIdForShape(getActiveShape()), BTGLSketchShape.LINE, getActiveShape().getPoints(), true);
            return glSurfaceView_.sketchShape(getActiveShape().getUniqueId(), getShapeType(), getActiveShape().getPoints(), true);
        } else {
            // Once the shape leaves the two-point stage, the helper line is removed so it does not
            // stay on screen.
            glSurfaceView_.clearShape(lineIdForShape(getActiveShape()));
            if (isClockwise_ && isActiveShapeSize(3)) {
                List<BTSketchPoint> myPoints = getActiveShape().getPoints();
                // Swap the last two points to render the arc clockwise
                List<BTSketchPoint> clockwise = Arrays.asList(
                        myPoints.get(0), myPoints.get(2), myPoints.get(1));
                return glSurfaceView_.sketchShape(getActiveShape().getUniqueId(), getShapeType(), clockwise, isConstruction());
            } else {
                // When counter-clockwise, default visualization is correct
                return super.visualizeShape();
            }
        }
    }

    private String lineIdForShape(BTSketchShape shape) {
        return String.format("%s-line", shape.getUniqueId());
    }

    /**
     * Decides direction from the first point, the second point and the end point. It recomputes on
     * the first three-point pass, and afterwards only when the end point's move from its last
     * location crosses the ray from the first point through the second. Crossing the line on the
     * far side of the first point is not a ray crossing, so the sweep can grow past a half turn
     * without flipping. The sign of the cross product of (second − first) and (end − first) gives
     * the result: below zero means clockwise.
     */
    private void flipHeuristics() {
        if (isActiveShapeSize(3)) {
            List<BTSketchPoint> myPoints = getActiveShape().points_;
            final BTSketchPoint startPoint = myPoints.get(0);
            final BTSketchPoint inBetweenPoint = myPoints.get(1);
            final BTSketchPoint endPoint = myPoints.get(2);

            // Direction is re-evaluated when the end point crosses the ray from the first point through the second.
            final BTSketchPoint previousPoint = lastEndLocation_.isValid() ? lastEndLocation_ : inBetweenPoint;
            if (!lastEndLocation_.isValid() ||
                    BTSketchPoint.segmentIntersectsRay(endPoint, previousPoint, startPoint, BTSketchPoint.subtract(inBetweenPoint, startPoint))) {
                BTSketchPoint latestLine = BTSketchPoint.subtract(inBetweenPoint, startPoint);
                BTSketchPoint previousLine = BTSketchPoint.subtract(endPoint, startPoint);
                isClockwise_ = BTSketchPoint.crossProduct(latestLine, previousLine) < 0.0;
            }
            // Remembered so the next call tests the segment from here to the new end point.
            lastEndLocation_ = endPoint;
        } else {
            lastEndLocation_ = BTSketchPoint.INVALID;
        }
    }

    @Override
    public BTSketchPoint getAndWakeInferencedSketchPoint(float x, float y) {
        // Only x and y of the returned point are overwritten below, and its other data is left as
        // the base set it.
        BTSketchPoint point = super.getAndWakeInferencedSketchPoint(x, y);

        if (shouldSnapToArc()) {
            List<BTSketchPoint> myPoints = getActiveShape().points_;
            final BTSketchPoint centerPoint = myPoints.get(0);
            final BTSketchPoint edgePoint = myPoints.get(1);
            BTSketchPoint snapPoint = snapPointToArc(point, centerPoint, edgePoint);
            point.x = snapPoint.x;
            point.y = snapPoint.y;
        }

        return point;
    }

    /**
     * When not dragging, snapping starts once the shape holds two points. During a drag it waits
     * until three points exist, so the two-point stage moves freely.
     */
    private boolean shouldSnapToArc() {
        if (!isDragging_) {
            return isActiveShapeSize(2) || isActiveShapeSize(3);
        }
        return isActiveShapeSize(3);
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float x, float y) {
        // Keeps whatever the base reports for this scroll, which shouldSnapToArc then reads.
        isDragging_ = super.onScroll(event1, event2, x, y);
        return isDragging_;
    }

    @Override
    public void onGestureCompleted(MotionEvent completeEvent) {
        super.onGestureCompleted(completeEvent);

        // Cleared after the base finishes, so the next gesture starts under the non-drag snapping
        // rule.
        isDragging_ = false;
    }

    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
        List<BTSketchPoint> myPoints = shape.points_;
        final BTSketchPoint centerPoint = myPoints.get(0);
        final BTSketchPoint startPoint = myPoints.get(1);
        final BTSketchPoint endPoint = myPoints.get(2);

        // Projects the end point onto the circle of radius |center − start| around the center, so
        // the request's end lies on that circle even if the touch did not. Its inference id still
        // comes from the unsnapped point.
        BTSketchPoint newEndPoint = snapPointToArc(endPoint, centerPoint, startPoint);

        BTUiSketchAddCenterPointArcCall addCenterPointArcCall = new BTUiSketchAddCenterPointArcCall();
        addCenterPointArcCall.setEditDescription("Insert center point arc");

        addCenterPointArcCall.setCenterX(centerPoint.x);
        addCenterPointArcCall.setCenterY(centerPoint.y);

        addCenterPointArcCall.setStartX(startPoint.x);
        addCenterPointArcCall.setStartY(startPoint.y);

        addCenterPointArcCall.setEndX(newEndPoint.x);
        addCenterPointArcCall.setEndY(newEndPoint.y);

        addCenterPointArcCall.setInferenceSetId(getNonNullInferenceSetId());
        addCenterPointArcCall.setCenterInferenceId(centerPoint.getInferenceId());
        addCenterPointArcCall.setStartInferenceId(startPoint.getInferenceId());
        addCenterPointArcCall.setEndInferenceId(endPoint.getInferenceId());
        addCenterPointArcCall.setIsConstruction(isConstruction());
        addCenterPointArcCall.setIsClockwise(isClockwise());
        return addCenterPointArcCall;
    }

    /**
     * Snaps the specified arc point to the arc created from the center point and edge point.
     * @return the snapping point.
     */
    private static BTSketchPoint snapPointToArc(BTSketchPoint queryPoint, BTSketchPoint centerPoint,
                                                BTSketchPoint edgePoint) {
        // Example: center (0,0) and edge (3,4) give radius 5. The query point's offset from the
        // center is normalized, scaled to 5 and shifted back by the center.
        double radius = BTSketchPoint.distance(centerPoint, edgePoint);
        BTSketchPoint radiusPoint = BTSketchPoint.subtract(queryPoint, centerPoint);
        BTSketchPoint normalized = BTSketchPoint.normal(radiusPoint);
        BTSketchPoint resultPoint = BTSketchPoint.scale(normalized, radius);
        return BTSketchPoint.add(resultPoint, centerPoint);
    }

    @Override
    protected void pointEnded(MotionEvent completeEvent) {
        // After the second point, the whole points list goes to the inference manager in
        // center-arc mode.
        super.pointEnded(completeEvent);
        if (isActiveShapeSize(2)) {
            // Switch to center arc inferencing once center and start points are placed
            inferenceManager_.changeInferencingMode(getActiveShape().points_, GBTSketchInferencingMode.CENTER_ARC);
        }
    }

    private boolean isClockwise() {
        return isClockwise_;
    }

    @Override
    protected BTGLSketchShape getShapeType() {
        return BTGLSketchShape.CENTERPOINT_ARC;
    }

    @Override
    protected int getMaxPointsSize() {
        return 3;
    }
}
