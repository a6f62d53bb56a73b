/*
 * Turns taps and one-finger drags on sketch dimensions into callbacks for a subclass. onDown
 * gathers the touched dimension and every selected dimension, storing each one's start position in
 * view coordinates along with the finger's start point. onScroll and onGestureCompleted offset
 * those start positions by the finger's total travel and report them through onDimensionMove.
 * onGestureCompleted also projects the final point to a sketch point for
 * onDimensionFinishedMoving. The shared id list and start map are reset by clearActiveDimensions
 * after each gesture, double tap or two-finger tap.
 */
package com.ixbetor.app.gestures;

import android.view.MotionEvent;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.utils.BTSelectionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This gesture class is used to handle the tap double tap and drag
 * gestures with dimensions in a sketch.
 *
 */
public abstract class BTEditDimensionGestureListener extends BTGestureListener {

    /**
     * Ids of the dimensions the current drag moves; every listed id is moved on each scroll event.
     */
    private ArrayList<String> dimensionIds_ = new ArrayList<>();
    /**
     * Set by the first scroll so that onGestureCompleted can tell a drag from a plain tap, which
     * skips the finish callback.
     */
    private boolean         scrollingInitiated_;

    /**
     * Start position of each dimension in view coordinates, keyed by dimension id; moves add the
     * total finger offset to these, so no error builds up across scroll events.
     */
    private Map<String, BTGLVector2f> dimensionStartLocations_ = new HashMap<>();

    // This defines where the starting location of the drag.
    private BTGLVector2f    dragStartPosition_;

    public BTEditDimensionGestureListener(BTGLSurfaceView glSurfaceView) {
        super(glSurfaceView);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Clearing first means a double tap never leaves an earlier drag armed.
        clearActiveDimensions();

        final BTPick pick = getAndUpdateCachedPick(e);
        if (pick == null)
            return true;

        if (!glSurfaceView_.isPickValidDimension(pick))
            return false;

        final BTGLDimension dimension = glSurfaceView_.getDimension(pick.getPick().pickId());
        if (dimension == null)
            return false;

        if (!dimensionFilter(dimension))
            return false;

        // Driven dimensions are rejected here, so they are never passed to editDimension.
        if (dimension.getIsDriven())
            return false;

        editDimension(dimension);

        return true;

    }

    /**
     * Handle touch down events
     *
     * @param e The motion event triggered
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        // Pick for dimension at x,y point
        final BTPick pick = getCachedPick(e);
        if (pick == null)
            return true;

        // Only a single-pointer down grabs the touched dimension. Its position is converted to
        // sketch space and then unprojected, so it shares the touch coordinates used for dx and
        // dy.
        if (glSurfaceView_.isPickValidDimension(pick) && e.getPointerCount() == 1) {
            final BTGLDimension dimension = glSurfaceView_.getDimension(pick.getPick().pickId());
            if (dimension != null && dimensionFilter(dimension)) {
                final String dimensionKey = dimension.dimensionId();
                dimensionIds_.add(dimensionKey);
                final BTGLVector2f position = dimension.getPosition();
                final BTGLVector2f normalPosition = dimension.dimensionToSketchPoint(position);
                final BTGLVector2f unproject = glSurfaceView_.sketchToVectorUnproject(normalPosition);
                dimensionStartLocations_.put(dimensionKey, unproject);
            }
        }

        BTSelectionManager.getSelections();
        // Selected dimensions join the drag even when the touch hit something other than a
        // dimension, and dimensionFilter is not applied to them.
        for (BTSelection dimensionSelection  :  BTSelectionManager.getSelections()) {
            if (dimensionSelection.isDimension()) {
                final String dimensionKey = dimensionSelection.getDimensionId();
                if (!dimensionIds_.contains(dimensionKey)) {
                    dimensionIds_.add(dimensionKey);
                }

                final BTGLDimension dimension = glSurfaceView_.getDimension(dimensionKey);
                if (dimension == null)
                    continue;
                final BTGLVector2f position = dimension.getPosition();
                final BTGLVector2f normalPosition = dimension.dimensionToSketchPoint(position);
                final BTGLVector2f unproject = glSurfaceView_.sketchToVectorUnproject(normalPosition);
                // A dimension that was both touched and selected keeps the start location stored
                // above.
                if (!dimensionStartLocations_.containsKey(dimensionSelection.getDimensionId()))
                    dimensionStartLocations_.put(dimensionSelection.getDimensionId(), unproject);
            }
        }

        // dragStartPosition_ is set only when some dimension was grabbed; onScroll checks the id
        // list before reading it.
        if (dimensionIds_.size() > 0) {
            dragStartPosition_ = new BTGLVector2f(e.getX(), e.getY());
            return true;
        } else {
            return false;
        }
    }


    @Override
    public boolean onTwoFingerTapConfirmed(MotionEvent e1, MotionEvent e2) {
        dimensionStartLocations_.clear();
        dimensionIds_.clear();
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The size check also guards against a null dragStartPosition_.
        if ((e1.getPointerCount() != 1) || (e2.getPointerCount() != 1) || dimensionIds_.size() <= 0)
            return false;

        // Offsets are measured from the down point, not the previous event: a down at (100,200)
        // and a current point of (130,190) give dx=30, dy=-10.
        float dx = e2.getX() - dragStartPosition_.getX();
        float dy = e2.getY() - dragStartPosition_.getY();

        scrollingInitiated_ = true;

        if (dx != 0 || dy != 0) {
            for(String dimensionId : dimensionIds_) {
                moveDimension(dimensionId, dx, dy, false);
            }

            return true;
        }

        return false;
    }

    @Override
    public final void onGestureCompleted(MotionEvent e) {
        // The finish callback fires only after a real drag. The state is cleared after every
        // gesture, a tap as well, so the next touch starts fresh.
        if (scrollingInitiated_) {
            if (dimensionIds_.size() > 0) {
                float dx = e.getX() - dragStartPosition_.getX();
                float dy = e.getY() - dragStartPosition_.getY();

                if (dx != 0 || dy != 0) {
                    for(String dimensionId : dimensionIds_) {
                        moveDimension(dimensionId, dx, dy, true);
                    }
                }
            }
            scrollingInitiated_ = false;
        }
        clearActiveDimensions();
    }

    /**
     * Adds the offset to the stored start location, e.g. (50,80) with dx=30, dy=-10 gives (80,70).
     * When completed is true, that point is also projected back to a sketch point. Dimensions the
     * view no longer returns are skipped.
     */
    private void moveDimension(String dimensionId,  float dx, float dy, boolean completed) {
        final BTGLDimension dimension = glSurfaceView_.getDimension(dimensionId);
        if (dimension == null)
            return;
        final BTGLVector2f position = dimensionStartLocations_.get(dimension.dimensionId());
        float newX = position.getX() + dx;
        float newY = position.getY() + dy;

        onDimensionMove(newX, newY, dimension);

        if (completed) {
            final BTSketchPoint sketchPointRef = glSurfaceView_.sketchProject(newX, newY);
            onDimensionFinishedMoving(sketchPointRef, dimension);
        }
    }

    /**
     * Runs after every completed gesture and before a double tap, so the next touch starts fresh.
     */
    public void clearActiveDimensions() {
        dimensionIds_.clear();
        dimensionStartLocations_.clear();
        dragStartPosition_ = null;
    }

    /**
     * The default accepts every dimension; overrides limit which touched dimensions can be dragged
     * or double-tap edited.
     */
    protected boolean dimensionFilter(BTGLDimension dimension) {
        return true;
    }

    protected abstract void editDimension(BTGLDimension dimension);

    protected void onDimensionFinishedMoving(BTSketchPoint sketchPointRef, BTGLDimension dimension) {}

    /**
     * Receives the new position in view coordinates on every scroll, and once more just before
     * onDimensionFinishedMoving.
     */
    protected abstract void onDimensionMove(float newX, float newY, BTGLDimension dimension);
}
