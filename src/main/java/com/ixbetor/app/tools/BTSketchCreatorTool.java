/*
 * Base for tools that build a sketch shape point by point from touches. A touch-down adds an
 * inferenced point to the active shape. Scrolling or a long press moves that last point. A second
 * finger landing within 300 ms of the gesture start removes the point again. Each of these changes
 * redraws the shape under its unique id with CREATION status. When a gesture ends or
 * commitToServer() is called, a shape holding exactly getMaxPointsSize() points moves into the
 * completed-shape queue, and the modification message the subclass builds for it is submitted to
 * the executor. When that call succeeds or fails, the shape leaves the queue and its graphics are
 * cleared, and inferencing restarts once the queue is empty.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLEntitySolveStatus;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.graphics.gen.FloatVector;
import com.ixbetor.app.models.BTInferenceManager;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.app.utils.LogUtils;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;

import java.util.List;
import java.util.UUID;
import java.util.Vector;

import timber.log.Timber;

public abstract class BTSketchCreatorTool extends BTInferencedSketchToolBase {

    /**
     * Set when a quick second finger removed the point that onDown just added; while set, onScroll
     * ignores movement so no point is moved in its place. The next onDown clears it.
     */
    private boolean didRemovePointToSlide_ = false;

    /**
     * List of all the shapes whose sketch entities have not yet been added, but are queued for addition.
     * This list does NOT include the shape currently being drawn (see {@link #activeShape_ activeShape_}
     * for that.)
     */
    private List<BTSketchShape> completedShapes_ = new Vector<>();

    /**
     * One shape's ordered points plus a random id that keys its graphics on the surface view; the
     * outer class reads and appends to points_ directly.
     */
    public static final class BTSketchShape{
        protected Vector<BTSketchPoint> points_ = new Vector<>();

        private String shapeId_;

        public String getUniqueId() {
            // The id is created on first request and then reused, so every later sketchShape and
            // clearShape call refers to the same drawing.
            if (shapeId_ == null) {
                shapeId_ = UUID.randomUUID().toString();
            }

            return shapeId_;
        }

        public BTSketchPoint getLastPoint() { return points_.isEmpty() ? null : points_.get(points_.size() - 1); }
        /**
         * On an empty shape the removal does nothing, so the new point simply becomes the only
         * point.
         */
        public void replaceLastPoint(BTSketchPoint newPoint) {
            removeLastPoint();
            points_.add(newPoint);
        }
        public void removeLastPoint() {
            if (points_.isEmpty()) {
                return;
            }
            points_.remove(points_.size() - 1);
        }

        public boolean isEmpty() {
            return points_.isEmpty();
        }

        /**
         * Returns a new Vector holding the same point objects, so adding or removing through it
         * does not change the shape.
         */
        public Vector<BTSketchPoint> getPoints() {
            return new Vector<>(points_);
        }
    }

    protected abstract BTGLSketchShape getShapeType();

    /**
     * Point count at which a shape counts as complete; isShapeComplete requires an exact match,
     * not at least this many.
     */
    protected abstract int getMaxPointsSize();

    @Override
    protected void startInferencing() {
        inferenceManager_.startInferencing(getDraggedEntityId(), GBTSketchInferencingMode.POINT, null);
    }

    /**
     * Returns the shape that is currently being created (i.e., that we're drawing in draw mode).
     */
    public BTSketchShape getActiveShape() {
        return activeShape_;
    }

    protected List<BTSketchShape> getCompletedShapes() {
        return completedShapes_;
    }

    protected void setActiveShape(BTSketchShape shape) {
        activeShape_ = shape;
    }

    private BTSketchShape activeShape_;// the shape that is in-progress. It'll be added to completedShapes_ when complete

    protected abstract BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape);

    public BTSketchCreatorTool(BTGLSurfaceView view, BTPartStudioFragment partStudioFragment) {
        super(view, partStudioFragment);
    }

    protected FloatVector visualizeShape() {
        // Needs an active shape, since getActiveShape() is dereferenced without a null check.
        return visualizeShape(getShapeType(), getActiveShape().points_);
    }

    protected FloatVector visualizeShape(BTGLSketchShape shape, List<BTSketchPoint> points) {
        // Clears the previous drawing under the same id without a redraw before drawing again, so
        // each update replaces the shape instead of stacking copies.
        glSurfaceView_.clearShapeWithoutRedraw(getActiveShape().getUniqueId());
        return glSurfaceView_.sketchShape(getActiveShape().getUniqueId(), shape, points, isConstruction(),
                BTGLEntitySolveStatus.CREATION);
    }

    /**
     * A null inferenced point adds nothing and skips the redraw; the active shape is created
     * lazily on the first accepted point.
     */
    protected void addPoint(float x, float y) {
        BTSketchPoint pt = getAndWakeInferencedSketchPoint(x, y);
        if (pt == null) {
            return;
        }
        if (getActiveShape() == null) {
            setActiveShape(new BTSketchShape());
        }
        getActiveShape().points_.add(pt);

        visualizeShape();
    }

    /**
     * Has no null check on the active shape; both callers, onScroll and onLongPress, check for one
     * before calling.
     */
    protected void moveLastPoint(float x, float y) {
        BTSketchPoint pt = getAndWakeInferencedSketchPoint(x, y);
        if (pt == null) {
            return;
        }
        getActiveShape().replaceLastPoint(pt);
        visualizeShape();
    }

    /**
     * An active shape emptied here stays active and is redrawn with no points.
     */
    protected void removeLastPoint() {
        if (getActiveShape() == null) {
            return;
        }
        getActiveShape().removeLastPoint();
        visualizeShape();
    }

    @Override
    public void commitToServer() {
        // Only a complete active shape is sent; an incomplete one stays active and nothing is
        // queued.
        queueCurrentShapeIfComplete();
    }

    /**
     * Queues a call that sends the given shape to the server.
     */
    protected void commitToServer(final BTSketchShape shape) {
        // The call runs when the executor reaches it; finish() is invoked from the callback's
        // onCompleted.
        executor.submit(new BTInferenceManager.QueuedSketchCall() {

            private BTUiSketchModificationMessage call;

            @Override
            public void makeCall() {
                Timber.v("LogUtils--> Committing shape [%s]", shape.getUniqueId());
                // The message is built only when the call runs and is kept so getDescription can
                // report its edit description; before that a placeholder text is returned.
                call = getModificationMessage(shape);
                getService().modifySketch(call, new BTSketchCallBack<BTUiSketchResponse>() {
                    @Override
                    protected void onSuccess(BTUiSketchResponse result) {
                        Timber.v("Received a create sketch response for shape [%s]!", shape.getUniqueId());
                        onShapeCommitted(shape, result);
                    }

                    @Override
                    protected void onError() {
                        Timber.e("Error processing shape [%s]",
                                shape.getUniqueId());
                        // The error path also reports the shape as committed, with a null
                        // response, so it still leaves the queue and its graphics are cleared.
                        onShapeCommitted(shape, null);
                    }

                    @Override
                    protected void onCompleted() {
                        finish();
                    }
                });
            }

            @Override
            public String getDescription() {
                return call == null ? "Uninitialized sketch call" : call.getEditDescription();
            }

        });
    }

    /**
     * With two queued shapes, the first response leaves one in the queue and inferencing stays
     * off; the second empties the queue and restarts it.
     */
    protected void onShapeCommitted(BTSketchShape shape, BTUiSketchResponse response) {
        getCompletedShapes().remove(shape);
        doneWithShape(shape);
        if (getCompletedShapes().isEmpty()) {
            startInferencing();
        }
    }

    protected final boolean isActiveShapeComplete() {
        return (getActiveShape() != null && isShapeComplete(getActiveShape()));
    }

    protected boolean isShapeComplete(BTSketchShape shape) {
        // For example, with a maximum of 2, shapes with 0 or 1 points are incomplete, 2 points
        // complete, and a third point would make the equality fail.
        return shape != null && shape.points_.size() == getMaxPointsSize();
    }

    /**
     * Only the active shape is dropped; shapes already in completedShapes_ stay queued and their
     * server calls still run.
     */
    protected void cancelShape() {
        doneWithActiveShape();
        glSurfaceView_.hidePointer();
        glSurfaceView_.hideAllInferences();
        glSurfaceView_.clearShapes();
    }

    protected void doneWithShape(BTSketchShape shape) {
        glSurfaceView_.clearShape(shape.getUniqueId());
    }

    protected void doneWithActiveShape() {
        if(activeShape_ != null) {
            doneWithShape(activeShape_);
            setActiveShape(null);
        }
    }

    protected String getNonNullInferenceSetId() {
        return JavaUtils.nonNullString(inferenceManager_.getInferenceSetId());
    }

    @Override
    public boolean onDown(MotionEvent event) {
        Timber.v("LogUtils--> Pointer count = %d", event.getPointerCount());
        // Uses the raw touch position, while onScroll and onLongPress shift y by offset_.
        addPoint(event.getX(), event.getY());
        didRemovePointToSlide_ = false;
        return true;
    }

    @Override
    public boolean onPointerDown(MotionEvent event) {
        // A second pointer within 300 ms of the down event is taken as the start of a two-finger
        // gesture, so the point onDown added is removed. The event returns false.
        if (event.getEventTime() - event.getDownTime() < 300) {
            removeLastPoint();
            didRemovePointToSlide_ = true;
            glSurfaceView_.hideAllInferences();
            glSurfaceView_.hidePointer();
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent event, float distanceX,
                                    float distanceY) {
        // Movement is ignored for multi-finger scrolls, after the quick-second-finger removal, or
        // when there is no point to move.
        if (event.getPointerCount() != 1 || didRemovePointToSlide_ || getActiveShape() == null || getActiveShape().isEmpty()) return false;
        LogUtils.logTouchEvent(">SKETCH SCROLL");
        // Pointer and moved point are both drawn offset_ above the finger in view coordinates.
        glSurfaceView_.showPointerAt(event.getX(), event.getY() - offset_);
        moveLastPoint(event.getX(), event.getY() - offset_);
        return true;
    }

    protected void pointEnded(MotionEvent event) {
        queueCurrentShapeIfComplete();
        glSurfaceView_.hideAllInferences();
    }

    /**
     * Moves a shape from the activeShape_ into the completedShapes list, unless this shape is not yet complete.
     */
    protected void queueCurrentShapeIfComplete() {
        if (isActiveShapeComplete()) {
            BTSketchShape newShape = getActiveShape();
            // The active slot is cleared before queuing, so the next touch starts a new shape
            // while this one waits for the server.
            setActiveShape(null);
            Timber.v("LogUtils--> Active shape [%s] complete, queuing (%d).",
                    newShape.getUniqueId(), getCompletedShapes().size());
            getCompletedShapes().add(newShape);

            commitToServer(newShape);
        }
    }


    @Override
    public void onLongPress(MotionEvent event) {
        LogUtils.logTouchEvent("onLONGPRESS");
        // Without an active shape a long press does nothing; with an empty one, replaceLastPoint
        // ends up adding the first point.
        if (getActiveShape() != null) {
            glSurfaceView_.showPointerAt(event.getX(), event.getY() - offset_);
            moveLastPoint(event.getX(), event.getY() - offset_);
        }
    }

    @Override
    public void onGestureCompleted(MotionEvent e) {
        LogUtils.logTouchEvent("@ GESTURE END");
        Timber.i("LogUtils--> TOUCH: [%d, %d]", (int) e.getRawX(), (int) e.getRawY());
        glSurfaceView_.hidePointer();
        pointEnded(e);
    }

    @Override
    public void activate() {
        super.activate();
        // Inferencing begins only after the base activation has run.
        startInferencing();
    }

    @Override
    public void deactivate() {
        // The in-progress shape and all drawn shapes are cleared before the base deactivation.
        cancelShape();
        super.deactivate();
    }

    protected void deactivateWithoutCancelingShape() {
        // Deactivates without cancelling the shape in progress.
        super.deactivate();
    }

    @Override
    public void reset() {
        cancelShape();
        super.reset();
    }

    /**
     * False when there is no active shape, whatever size is asked for.
     */
    protected boolean isActiveShapeSize(int size) {
        return getActiveShape() != null && getActiveShape().points_.size() == size;
    }

    // Creating shapes never drags an existing entity.
    private String getDraggedEntityId() {
        return null;
    }
}
