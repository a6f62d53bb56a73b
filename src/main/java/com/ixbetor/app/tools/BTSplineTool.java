/*
 * Draws splines one point per tap and sends each finished curve to the server as an add-spline
 * call. Extra per-shape data lives in splineDataById, keyed by the shape's unique id: the end
 * derivatives come from the last rendered geometry, and a closed flag is set when the user snaps
 * back to the first point. The snap works through a fake coincident inference placed on the first
 * point. A later point that lands on it marks the spline as closed and finishes it. Double tap
 * ends an open spline, and reset or deactivate removes the fake inference set.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.graphics.gen.FloatVector;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.inferencing.BTSketchAtomicInference;
import com.ixbetor.serialize.inferencing.BTSketchInferencePointZone;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddSplineCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tool to draw splines
 */
public class BTSplineTool extends BTSketchCreatorTool {

    /**
     * Id of both the fake inference and its inference set, which mark the spline's first point for
     * closing.
     */
    public static final String FAKE_INFERENCE_ID = "fake";

    /**
     * Written by visualizeShape and pointEnded, and read when the server message is built.
     */
    public static class BTExtraSplineData {
        public BTSketchPoint startDerivative_;
        public BTSketchPoint endDerivative_;
        public boolean closed;
    }

    /**
     * An entry is created on first access and removed when its shape is done, so the map only
     * holds shapes still in progress.
     */
    private Map<String, BTExtraSplineData> splineDataById = new HashMap<>();

    @Override
    protected void doneWithShape(BTSketchShape shape) {
        splineDataById.remove(shape.getUniqueId());
        super.doneWithShape(shape);
    }

    @Override
    public void reset() {
        super.reset();
        // Removes the closing marker so it does not carry over to the next spline.
        glSurfaceView_.removeInferenceSet(FAKE_INFERENCE_ID);
    }

    public BTSplineTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment activity) {
        super(glSurfaceView, activity);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Drops the last point before deciding whether the active spline has points left to
        // finish.
        removeLastPoint();
        if (getActiveShape() != null && !isActiveShapeSize(0)) {
            // Double tap implicitly marks the end of the spline
            queueCurrentShapeIfComplete();
            if (getActiveShape() != null) {
                doneWithActiveShape();
                glSurfaceView_.hideAllInferences();
            }
            return true;
        }
        return super.onDoubleTap(e);
    }

    @Override
    public void onGestureCanceled(MotionEvent e) {
        removeLastPoint();
    }

    // Do some extra cleanup to remove the inference sets
    public void deactivate() {
        // Reset runs first so the fake inference set is removed before the parent tool
        // deactivates.
        reset();
        super.deactivate();
    }

    @Override
    public BTSketchPoint getAndWakeInferencedSketchPoint(float screenX, float screenY) {
        // Checks the fake closing inference without displaying it. Only when it snaps is the
        // displaying call made, so the closing marker shows up.
        BTSketchPoint retVal = inferenceManager_.getInferencedSketchPointWithoutShowing(screenX, screenY, FAKE_INFERENCE_ID);
        if (retVal == null || retVal.getInference() == null) {
            return super.getAndWakeInferencedSketchPoint(screenX, screenY);
        }

        inferenceManager_.getInferencedSketchPoint(screenX, screenY, FAKE_INFERENCE_ID);
        return retVal;
    }


    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
        BTUiSketchAddSplineCall spline = new BTUiSketchAddSplineCall();

        spline.setEditDescription("Insert spline");
        spline.setIsConstruction(isConstruction());

        List<Double> x = spline.getX();
        List<Double> y = spline.getY();
        for (BTSketchPoint pt : shape.points_) {
            x.add(pt.x);
            y.add(pt.y);
            spline.getInferenceId().add(pt.getInferenceId());
        }

        // Start and end derivatives come from the values visualizeShape stored for this shape.
        BTExtraSplineData extra = getExtraSplineData(shape.getUniqueId());

        spline.setStartDerivativeX(extra.startDerivative_.x);
        spline.setStartDerivativeY(extra.startDerivative_.y);
        spline.setEndDerivativeX(extra.endDerivative_.x);
        spline.setEndDerivativeY(extra.endDerivative_.y);
        spline.setInferenceSetId(getNonNullInferenceSetId());

        if (extra.closed) {
            spline.setIsClosed(true);
            // The closing point is implied by the closed flag, so drop it
            y.remove(y.size() - 1);
            x.remove(x.size() - 1);
            spline.getInferenceId().remove(spline.getInferenceId().size() - 1);
        }

        return spline;
    }

    @Override
    protected BTGLSketchShape getShapeType() {
        return BTGLSketchShape.SPLINE;
    }

    @Override
    protected void pointEnded(MotionEvent e) {
        // Runs after each placed point, either closing the spline or, after the first point,
        // arming the closing marker.
        BTSketchShape currentShape = getActiveShape();
        if (currentShape != null && !currentShape.isEmpty()) {
            // If the last inference corresponds to the one we placed, the spline must be closed
            if (FAKE_INFERENCE_ID.equals(currentShape.getLastPoint().getInferenceId())) {
                getExtraSplineData(getActiveShape().getUniqueId()).closed = true;
                // Queueing here finishes the closed spline at once, without waiting for a double
                // tap.
                queueCurrentShapeIfComplete();
                glSurfaceView_.removeInferenceSet(FAKE_INFERENCE_ID);
                // Restarting inferencing afterwards gives the next spline a clean inference state.
                inferenceManager_.finishInferencing(); // clear out fake inference so that it doesn't appear for the next point
                startInferencing();
            } else if (currentShape.points_.size() == 1) {
                // Create a fakeInference at the first point so that we can detect closing the spline
                BTSketchPoint immutablePoint = currentShape.points_.get(0);
                BTSketchAtomicInference fakeInference = new BTSketchAtomicInference();
                fakeInference.setId(FAKE_INFERENCE_ID);
                BTSketchInferencePointZone zone = new BTSketchInferencePointZone();
                zone.setX(immutablePoint.x);
                zone.setY(immutablePoint.y);
                fakeInference.setZone(zone);
                fakeInference.setConstraintType(GBTConstraintType.COINCIDENT);
                fakeInference.setEntityId("");
                fakeInference.setDeterministicId("");
                fakeInference.setIsPointInference(true);
                fakeInference.setIsToExternalReference(false);
                glSurfaceView_.addInference(fakeInference, FAKE_INFERENCE_ID);
            }
            // Hides inferences after every point, whatever branch was taken.
            glSurfaceView_.hideAllInferences();
        }
    }
    
    /**
     * Creates an empty entry on first use, so callers always get an object back for any id.
     */
    private BTExtraSplineData getExtraSplineData(String id) {
        BTExtraSplineData extra = splineDataById.get(id);
        if (extra == null) {
            extra = new BTExtraSplineData();
            splineDataById.put(id, extra);
        }
        return extra;
    }

    @Override
    protected boolean isShapeComplete(BTSketchShape currentShape) {
        // Two points are enough for a spline to be sent.
        return currentShape.points_.size() >= 2;
    }

    @Override
    protected FloatVector visualizeShape() {
        BTSketchShape shape = getActiveShape();
        FloatVector glPoints = super.visualizeShape();

        // Take the derivatives from the last four values of the visualized shape
        int glPointsSize = glPoints.size();
        // With n values, (n-4, n-3) become the start derivative and (n-2, n-1) the end derivative.
        // For example, n = 10 uses indices 6 and 7, then 8 and 9. Fewer than four values leave any
        // earlier derivatives in place.
        if (glPointsSize >= 4) {
            BTExtraSplineData splineData = getExtraSplineData(shape.getUniqueId());
            splineData.startDerivative_ = new BTSketchPoint(glPoints.get(glPointsSize - 4),
                                                            glPoints.get(glPointsSize - 3));
            splineData.endDerivative_ = new BTSketchPoint(glPoints.get(glPointsSize - 2),
                                                          glPoints.get(--glPointsSize));
        }

        return glPoints;
    }

    // No limit on the number of spline points
    @Override
    protected int getMaxPointsSize() {
        return Integer.MAX_VALUE;
    }
}
