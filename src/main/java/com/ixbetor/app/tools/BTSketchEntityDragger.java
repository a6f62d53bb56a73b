/*
 * Drags the selected entities of the current sketch feature with one finger. On the first scroll
 * of a gesture, a pick under the finger or the existing selection must be draggable, and then
 * startDrag records the start point, shows the drag display data, hides the feature and bumps a
 * per-feature sequence id. Each scroll sends the sketch-plane displacement from the start. When
 * exactly one point is dragged and inferencing is running, a snapped location measured from that
 * point's initial location is sent instead. The returned display data is drawn. When the gesture
 * ends, a stop-drag call is queued on the executor; once it completes, it clears shapes and shows
 * the feature again.
 */
package com.ixbetor.app.tools;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTInferenceManager;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.serialize.display.BTSketchDisplayData;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode;
import com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityCall;
import com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse;
import com.ixbetor.serialize.ui.sketch.BTUiStopSketchEntityDragCall;
import com.ixbetor.serialize.ui.sketch.BTUiStopSketchEntityDragResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class BTSketchEntityDragger extends BTInferencedSketchToolBase {

    /**
     * Sketch-plane point under the finger when the drag began; the base for increments when no
     * inference snaps the point.
     */
    private BTSketchPoint dragStartPoint_;
    /**
     * The last increment and location sent are kept so the stop-drag message can repeat them.
     */
    private BTSketchPoint lastDragIncrement_;
    private BTSketchPoint lastDragLocation_;

    /**
     * True from a successful startDrag until onGestureCompleted.
     */
    private boolean dragging_;
    /**
     * Set by a multi-finger scroll; blocks all further scrolls until the gesture ends.
     */
    private boolean waitForPreviousGesture_;
    /**
     * Lets inferencing start only after the first successful drag response of each drag.
     */
    private boolean firstDrag_;
    /**
     * Sketch-plane location of the single dragged point, the base for increments when its drag
     * snaps to an inference.
     */
    private BTSketchPoint draggedPointInitialLocation_;
    /**
     * Entity location minus the touch position; adding it to later touches makes inferencing
     * follow the point rather than the finger.
     */
    private BTSketchPoint draggedPointInitialOffset_;

    /**
     * A draggable entity picked under the finger that is not already selected; it is dragged
     * together with the selection.
     */
    private BTSelection temporarySelection_;
    /**
     * Non-null only when exactly one point is being dragged; it enables inferencing for the drag.
     */
    private String draggedSketchPointId_;
    /**
     * Inference the dragged point last snapped to, sent with the stop-drag call.
     */
    private String draggedInferenceId_;
    private String[] draggedSketchEntityIds_;

    /**
     * Per sketch feature id, counts the drags started on that feature.
     */
    private Map<String, Integer> dragSequenceIdsBySketchId_;

    @Override
    protected void startInferencing() {
        inferenceManager_.startInferencing(draggedSketchPointId_,
                GBTSketchInferencingMode.POINT, null);
    }

    public BTSketchEntityDragger(BTGLSurfaceView view, BTPartStudioFragment partStudioFragment) {
        super(view, partStudioFragment);
        dragSequenceIdsBySketchId_ = new HashMap<>();
    }

    public void startDrag(float x, float y) {
        Timber.d("Starting drag!");
        // Get the sketch point we started the drag on.
        BTSketchPoint startPoint = glSurfaceView_.sketchProject(x, y);
        // Without a sketch-plane projection, dragging_ stays false and onScroll gives up on the
        // gesture.
        if (startPoint == null)
            return;

        // Reset dragging variables.
        dragging_ = true;
        firstDrag_ = true;
        draggedSketchPointId_ = null;
        draggedInferenceId_ = null;
        dragStartPoint_ = startPoint;

        // A single dragged point records its id, initial location and touch offset for
        // inferencing.
        BTSelection selection = getDraggedPointSelection();
        if (selection != null) {
            draggedSketchPointId_ = selection.getSketchEntityId();
            BTSketchPoint entityLoc = glSurfaceView_.getEntityLocation(selection.getEntityId());
            draggedPointInitialLocation_ = glSurfaceView_.sketchProject(entityLoc);
            draggedPointInitialOffset_ =
                    BTSketchPoint.subtract(entityLoc, new BTSketchPoint(x, y));
        }
        String featureId = getFeatureId();
        // Get the IDs of the entities being dragged before the feature gets hidden.
        draggedSketchEntityIds_ = getDraggedSketchEntityIds();
        // Show the sketch's drag display data.
        glSurfaceView_.processSketchMessage(getSketch().getDragDisplayData(), false);

        // Hide the feature.
        glSurfaceView_.hideFeature(featureId);
        // Remove the highlights of the selections in the feature.
        glSurfaceView_.unhighlightSelectionsInFeature(featureId);
        // Ignore visibility updates for the feature while dragging.
        glSurfaceView_.setIgnoreVisibilityUpdatesForFeature(featureId);

        // Each new drag of a feature gets a fresh sequence id, which every drag message of this
        // drag carries.
        incrementDragSequenceId(featureId);
    }

    /**
     * Checks if the given selection is an entity of this sketch that can be dragged.
     */
    private boolean isSelectionDraggable(BTSelection selection) {
        // Faces, sketch text strokes and entities of other features are never draggable.
        return selection != null && selection.isEntity() && !selection.isFace()
                && !selection.isSketchTextStroke()
                && TextUtils.equals(selection.getFirstFeatureId(), getFeatureId());
    }

    /**
     * Checks if all selections for the given sketch are draggable.
     */
    private boolean areSelectionsDraggable() {
        // First make sure all selected sketch entities can be dragged.
        ArrayList<BTSelection> selections = BTSelectionManager.getSelectedSketchEntities();
        for (BTSelection selection : selections) {
            if (!isSelectionDraggable(selection)) {
                return false;
            }
        }
        // Something can only be dragged if there is a temporary selection or a selected entity.
        return hasTemporarySelection() || !selections.isEmpty();
    }

    private BTSelection getDraggedPointSelection() {
        ArrayList<BTSelection> selections = BTSelectionManager.getSelectedSketchEntities();

        // Exactly one candidate is needed among the selected entities plus the temporary one; one
        // selected entity plus a temporary one makes two and gives null.
        if(selections.size() + (hasTemporarySelection() ? 1 : 0) != 1)
            return null;
        BTSelection selection = hasTemporarySelection() ? temporarySelection_ : selections.get(0);
        return selection.isPoint() ? selection : null;

    }

    private boolean hasTemporarySelection() {
        return temporarySelection_ != null;
    }

    private BTSketchPoint updateInferencing(float x, float y) {
        BTSketchPoint inferencedPoint = null;
        // For example, an offset of (-10, 5) and a finger at (150, 195) query inferencing at (140,
        // 200).
        if (draggedSketchPointId_ != null && inferenceManager_.isInferencing()) {
            x += (float) draggedPointInitialOffset_.x;
            y += (float) draggedPointInitialOffset_.y;
            // Cleared on every update so an inference from an earlier move is not sent once the
            // point stops snapping.
            draggedInferenceId_ = null;
            inferencedPoint = getAndWakeInferencedSketchPoint(x, y);
            if (inferencedPoint != null && inferencedPoint.getInference() != null) {
                draggedInferenceId_ = inferencedPoint.getInferenceId();
            } else {
                // A point returned without an inference counts as no snap, so the caller keeps the
                // plain projected location.
                inferencedPoint = null;
            }
        }
        return inferencedPoint;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent event, float distanceX,
            float distanceY) {
        // If sketch tool is active let the sketch tools handle the scroll event.
        if (waitForPreviousGesture_ || partStudioFragment_.sketchToolIsActive() ||
                !glSurfaceView_.isViewRotationLocked())
            return false;

        // Only let single points be dragged.
        if (event.getPointerCount() != 1) {
            waitForPreviousGesture_ = true;
            return false;
        }

        // If we aren't already dragging make sure the thing being dragged is draggable.
        if (!dragging_) {
            // Make sure there is something to be dragged.
            BTPick pick = getCachedPick(e1);
            // With nothing under the start of the gesture, the scroll is consumed but no drag
            // starts.
            if (pick == null)
                return true;
            temporarySelection_ = glSurfaceView_.getSelectionFromPick(pick);
            // An entity already selected is dragged through the selection, so it is not added a
            // second time as temporary.
            if (!isSelectionDraggable(temporarySelection_)
                    || BTSelectionManager.isSelected(temporarySelection_.getSelectionId())) {
                temporarySelection_ = null;
            }
            if (!areSelectionsDraggable()) {
                return false;
            }
            // The drag starts at the first event of the gesture, not at the current finger
            // position.
            startDrag(e1.getX(), e1.getY());
            if (!dragging_) {
                return false;
            }
        }

        float x = event.getX();
        float y = event.getY();
        BTSketchPoint point = glSurfaceView_.sketchProject(x, y);
        if (point == null) {
            return false;
        }
        lastDragLocation_ = point;
        // For example, a start at (2, 3) and a current point at (5, 3) give an increment of (3,
        // 0).
        lastDragIncrement_ = BTSketchPoint.subtract(point, dragStartPoint_);

        BTSketchPoint inferencedPoint = updateInferencing(x, y);
        if (inferencedPoint != null) {
            lastDragLocation_ = inferencedPoint;
            // When snapping, the increment is measured from the dragged point's initial location
            // instead of the touch start.
            lastDragIncrement_ = BTSketchPoint.subtract(inferencedPoint, draggedPointInitialLocation_);
        }

        BTUiDragSketchEntityCall call = createDragMessage(lastDragLocation_, lastDragIncrement_);
        // Each scroll calls the service at once, not through the executor queue.
        getService().call(call, new BTSketchCallBack<BTUiDragSketchEntityResponse>() {
            @Override
            protected void onSuccess(BTUiDragSketchEntityResponse result) {
                if (firstDrag_ && draggedSketchPointId_ != null) {
                    startInferencing();
                    firstDrag_ = false;
                }
                BTSketchDisplayData displayData = result.getDisplayData();
                glSurfaceView_.processSketchMessage(displayData, false);
            }
        });
        return true;
    }

    @Override
    public void onGestureCompleted(MotionEvent event) {
        // A gesture that never started a drag only clears the wait flag so the next gesture can
        // drag.
        if (!dragging_) {
            waitForPreviousGesture_ = false;
            return;
        }
        dragging_ = false;

        // Call stop drag on the sketch.
        final BTUiStopSketchEntityDragCall stopDragMessage =
                createStopDragMessage(lastDragLocation_, lastDragIncrement_);
        executor.submit(new BTInferenceManager.QueuedSketchCall() {
            @Override
            public String getDescription() {
                return "Stop sketch drag";
            }
            @Override
            public void makeCall() {
                getService().call(stopDragMessage, new BTSketchCallBack<BTUiStopSketchEntityDragResponse>() {
                    @Override
                    protected void onCompleted() {
                        // Once the stop call completes, the temporary drag graphics go away and
                        // visibility updates resume before the feature is shown again.
                        glSurfaceView_.clearShapes();
                        glSurfaceView_.setIgnoreVisibilityUpdatesForFeature(null);
                        BTSketchModel sketch = getSketch();
                        if (sketch != null) {
                            glSurfaceView_.showFeature(sketch, true);
                            glSurfaceView_.queueGraphicsRedraw();
                        }
                        finish();
                    }
                });
            }
        });
        // Inferencing for a single-point drag ends right after the stop call is queued, not when
        // the server replies.
        if (draggedSketchPointId_ != null) {
            inferenceManager_.finishInferencing();
        }
    }

    /**
     * Unknown features give 0, so the first drag of a feature uses sequence id 1.
     */
    public int getDragSequenceId(String id) {
        if (!dragSequenceIdsBySketchId_.containsKey(id)) {
            return 0;
        }
        return dragSequenceIdsBySketchId_.get(id);
    }

    private void incrementDragSequenceId(String id) {
        int sequenceId = getDragSequenceId(id) + 1;
        dragSequenceIdsBySketchId_.put(id, sequenceId);
    }

    /**
     * Left empty, so drag state and sequence ids survive a reset.
     */
    @Override
    public void reset() {
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Double taps are not handled by this tool.
        return false;
    }

    public String[] getDraggedSketchEntityIds() {
        // With two selected entities and one temporary selection, the result holds three ids, the
        // temporary one last.
        String[] ids = BTSelectionManager.getSelectedSketchEntityIds(null);
        if (temporarySelection_ != null) {
            int length = ids.length;
            ids = Arrays.copyOf(ids, length + 1);
            ids[length] = temporarySelection_.getSketchEntityId();
        }
        return ids;
    }

    public BTUiDragSketchEntityCall createDragMessage(
            BTSketchPoint point, BTSketchPoint lastDragIncrement_) {
        BTUiDragSketchEntityCall call = new BTUiDragSketchEntityCall();
        call.setEditDescription("Drag sketch entity");
        String featureId = getFeatureId();
        call.setSketchFeatureId(featureId);
        // The increment comes from the parameter, which shadows the field of the same name.
        call.setXIncrement(lastDragIncrement_.x);
        call.setYIncrement(lastDragIncrement_.y);
        call.setXPosition(point.x);
        call.setYPosition(point.y);
        call.setSequenceId(getDragSequenceId(featureId));
        call.setEntityIds(draggedSketchEntityIds_);
        return call;
    }

    public BTUiStopSketchEntityDragCall createStopDragMessage(
            BTSketchPoint point,
            BTSketchPoint lastIncrement) {
        BTUiStopSketchEntityDragCall call = new BTUiStopSketchEntityDragCall();
        call.setEditDescription("End dragging sketch entities");
        call.setSketchFeatureId(getFeatureId());
        call.setXIncrement(lastIncrement.x);
        call.setYIncrement(lastIncrement.y);
        call.setXPosition(point.x);
        call.setYPosition(point.y);
        call.setEntityIds(draggedSketchEntityIds_);
        String inferenceId = draggedInferenceId_;
        // The inference set id is always set, as a non-null string, while the inference id is set
        // only when the point snapped.
        call.setInferenceSetId(JavaUtils.nonNullString(inferenceManager_.getInferenceSetId()));

        if (inferenceId != null) {
            call.setInferenceId(inferenceId);
        }

        return call;
    }
}
