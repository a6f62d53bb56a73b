/*
 * Builds chains of sketch lines from taps, and each finished two-point shape becomes an add-line
 * call for the server. When a segment completes, a new active shape starts from a copy of its last
 * point, so consecutive segments share an endpoint. A double tap, or a snap onto an internal
 * coincident point, ends the chain. After each commit, onShapeCommitted records "<created id>.end"
 * under the following shape's id, and getModificationMessage later sends it as that shape's start
 * point snap id. Shapes that began a chain are marked in firstPointShapeIds_ so they get no snap,
 * and doneWithShape drops a shape's entry.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLInference;
import com.ixbetor.app.graphics.gen.BTGLInferenceType;
import com.ixbetor.app.graphics.gen.BTGLSketchConstraintType;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEntityAddedResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BTLineTool extends BTSketchCreatorTool {

    /**
     * Maps a shape's unique id to the end-point id of the line committed just before it. It is
     * written in onShapeCommitted, read in getModificationMessage and removed in doneWithShape.
     */
    private Map<String, String> startPointInferencesByShapeId = new HashMap<>();
    /**
     * Ids of shapes that began a chain. onShapeCommitted removes such an id once instead of
     * recording a snap for it, so a chain's first line is not sent snapped to the line before it.
     */
    private List<String> firstPointShapeIds_ = new ArrayList<>();
    /**
     * Set again on double tap and when a chain ends at a coincident point, so the shape of the
     * next touch is recorded as a chain start.
     */
    private boolean isFirstPoint_ = true;

    public BTLineTool(BTGLSurfaceView view, BTPartStudioFragment fragmnt) {
        super(view, fragmnt);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // A chain is ended only while a shape is active and isActiveShapeSize(1) is false; every
        // other double tap goes to the superclass.
        if (getActiveShape() != null && !isActiveShapeSize(1)) {
            //Double tapping finishes the current line chain
            if (getActiveShape() != null) {
                doneWithActiveShape();
                //Disable any currently showing inferences
                glSurfaceView_.hideAllInferences();
                startInferencing();
            }
            isFirstPoint_ = true;
            return true;
        }
        return super.onDoubleTap(e);
    }

    @Override
    protected BTGLSketchShape getShapeType() {
        return BTGLSketchShape.LINE;
    }

    /**
     * Returns true only when the shape's last point carries a POINT inference with a COINCIDENT
     * constraint to a non-external reference. The shape needs at least one point, since an empty
     * list gives index -1 and get throws.
     */
    public boolean isSnappedToInternalCoincidentPoint(BTSketchShape activeShape) {
        boolean isSnappedToExisting = false;
        BTGLInference inference = activeShape.points_.get(activeShape.points_.size()-1).getInference();
        if (inference != null && inference.getType() == BTGLInferenceType.POINT &&
                inference.getConstraintType() == BTGLSketchConstraintType.COINCIDENT && 
                !inference.getIsToExternalReference()) {
            isSnappedToExisting = true;
        }
        return isSnappedToExisting;
    }

    @Override
    protected void pointEnded(MotionEvent e) {
        BTSketchShape activeShape = getActiveShape();
        // The id is taken from the shape active when the touch ended, before super.pointEnded
        // runs, and only once per chain.
        if (isFirstPoint_ && activeShape != null) {
            firstPointShapeIds_.add(activeShape.getUniqueId());
            isFirstPoint_ = false;
        }
        super.pointEnded(e);

        // A complete shape either ends the chain or seeds the next segment. An incomplete shape
        // holding one point switches to line-end inferencing around that point.
        if (isShapeComplete(activeShape)) {
            //We only want to stop line chains if they are snapping to a non external point
            if (isSnappedToInternalCoincidentPoint(activeShape)) {
                reset();
                isFirstPoint_ = true;
            } else {
                // The new shape starts with a copy of the last point without its inference, so the
                // next segment shares the endpoint but not the old snap.
                setActiveShape(new BTSketchShape());
                getActiveShape().points_.add(activeShape.getLastPoint().copyWithoutInference());
            }
        } else if (isActiveShapeSize(1)) {
            inferenceManager_.changeInferencingMode(getActiveShape().points_.get(0),
                    GBTSketchInferencingMode.LINE_END);
        }
    }

    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
        BTUiSketchAddLineCall lineCall = new BTUiSketchAddLineCall();
        lineCall.setEditDescription("Insert line");
        lineCall.setIsConstruction(isConstruction());

        // Two points are read here, matching getMaxPointsSize.
        BTSketchPoint p1 = shape.points_.get(0);
        BTSketchPoint p2 = shape.points_.get(1);
        lineCall.setStartX(p1.x);
        lineCall.setStartY(p1.y);
        lineCall.setEndX(p2.x);
        lineCall.setEndY(p2.y);

        lineCall.setInferenceSetId(getNonNullInferenceSetId());
        Timber.v("Inferences %s: %s / %s",
                lineCall.getInferenceSetId(), p1.getInferenceId(), p2.getInferenceId());
        lineCall.setStartInferenceId(p1.getInferenceId());
        lineCall.setEndInferenceId(p2.getInferenceId());

        // This is null for chain starts and for shapes whose predecessor has not been committed
        // yet, and in that case no start snap is sent.
        String snapToPointId = startPointInferencesByShapeId.get(shape.getUniqueId());
        Timber.v("----Looking for %s, found %s (of %d)",
                shape.getUniqueId(), snapToPointId, startPointInferencesByShapeId.size());

        if (snapToPointId != null) {
            lineCall.setStartPointSnapId(snapToPointId);
        }

        return lineCall;
    }

    @Override
    protected int getMaxPointsSize() {
        return 2;
    }

    @Override
    protected void onShapeCommitted(BTSketchShape shape, BTUiSketchResponse response) {
        // The shape after the committed one is the next completed shape, else the active one. For
        // example, committing index 0 of two completed shapes picks index 1, while committing the
        // only completed shape picks the active shape.
        int doneIndex = getCompletedShapes().indexOf(shape);
        final int nextIndex = doneIndex + 1;
        final BTSketchShape finalNextShape;

        if (getCompletedShapes().size() > nextIndex) {
            finalNextShape = getCompletedShapes().get(nextIndex);
        } else {
            finalNextShape = getActiveShape();
        }

        Timber.v("----Committed shape %d/%s (next %s)",
                doneIndex, shape.getUniqueId(),
                finalNextShape == null ? "null" : finalNextShape.getUniqueId());

        // A snap id is recorded only when the server reports an added entity.
        if (finalNextShape != null && response instanceof BTUiSketchEntityAddedResponse) {
            if (firstPointShapeIds_.contains(finalNextShape.getUniqueId())) {
                firstPointShapeIds_.remove(finalNextShape.getUniqueId());
            } else {
                BTUiSketchEntityAddedResponse entityAdded = (BTUiSketchEntityAddedResponse) response;
                // The key is the next shape's id, and the value is the created entity id with
                // ".end" appended.
                startPointInferencesByShapeId.put(finalNextShape.getUniqueId(),
                        entityAdded.getCreatedEntityId() + ".end");
                Timber.v("-----...saved %s -> %s",
                        finalNextShape.getUniqueId(),
                        entityAdded.getCreatedEntityId() + ".end");
            }
        }
        BTSketchShape nextShape = finalNextShape != null ? finalNextShape : getActiveShape();
        // A next shape with no points is only logged as an exception, not thrown, and the size
        // check below then skips the inferencing restart for it.
        if ((nextShape != null && nextShape.points_.size() == 0)) {
            CrashlyticsUtils.logException(new IndexOutOfBoundsException(
                    "Next shape has 0 points onShapeCommitted."));
        }
        //Restart point inferencing, then switch to line-end inferencing from the next shape's start point
        if ((nextShape == null || nextShape.points_.size() == 1)) {
            inferenceManager_.startInferencing(null, GBTSketchInferencingMode.POINT, new Runnable() {
                @Override
                public void run() {
                    // The callback checks the shape again before switching to line-end mode, and
                    // skips the switch if the shape is complete or empty.
                    if (nextShape != null && !isShapeComplete(nextShape) && nextShape.points_.size() > 0) {
                        inferenceManager_.changeInferencingMode(nextShape.points_.get(0),
                                GBTSketchInferencingMode.LINE_END);
                    }
                }}
            );
        }
        // The superclass runs only after the snap id and inferencing are set up.
        super.onShapeCommitted(shape, response);
    }

    @Override
    protected void doneWithShape(BTSketchShape shape) {
        Timber.v("----Removing shape %s", shape.getUniqueId());
        // Dropping the entry keeps the map limited to shapes still in use.
        startPointInferencesByShapeId.remove(shape.getUniqueId());
        super.doneWithShape(shape);
    }
}
