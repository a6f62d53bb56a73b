/*
 * Turns taps, drags and long presses on a sketch into a request to split a sketch entity at one or
 * two inferred points. Each gesture feeds its touch position through
 * getAndWakeInferencedSketchPoint into setInferencePoint. That method stores the first or the
 * second point depending on waitingForSecondPoint_, draws a marker, and selects the entity that
 * will be split. When a gesture completes, submit asks the service to project the targeted entity.
 * A segment result, or a second point already chosen, leads to makeSplitCall; otherwise the tool
 * shows a hint and waits for a second point. The split call is queued on executor, and when it
 * completes the preview is cleared and the tool finishes.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLInference;
import com.ixbetor.app.graphics.gen.BTGLSketchConstraintType;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTInferenceManager;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.LogUtils;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSplitToolCall;
import com.pelratia.app.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import timber.log.Timber;

public class BTSplitEntityTool extends BTInferencedSketchToolBase
{
    // This tool splits sketch entities.  It uses the common tool base for
    // inferencing and overrides the tap/scroll/long press to implement some
    // extra logic.
    private BTSketchPoint inferencePoint_;
    /**
     * Only set while waitingForSecondPoint_ is true, and only when the point lies on the first
     * point's entity or one of its subinferences targets that entity.
     */
    private BTSketchPoint secondInferencePoint_;
    /**
     * Set when the first point's inference is atomic. While it is set, getTargetInference returns
     * its inference for any point passed in, so the second point resolves to the first point's
     * entity. A null first point or clearPreview resets it.
     */
    private BTSketchPoint entityPoint_;
    /**
     * Turned on by the projection response when the entity is not a segment. It sends later points
     * to setSecondInferencePoint and makes submit target the second point. activate and
     * clearPreview turn it off.
     */
    private boolean waitingForSecondPoint_;

    /**
     * IDs under which the surface view draws the two point markers; clearing by ID removes the old
     * marker before a new one is drawn.
     */
    private static  String FIRST_POINT_SHAPE_ID = "SplitPoint";
    private static  String SECOND_POINT_SHAPE_ID = "SecondSplitPoint";

    public BTSplitEntityTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment)
    {
        super(glSurfaceView, partStudioFragment);
    }

    @Override
    public void activate()
    {
        // A reactivated tool starts over by collecting the first point.
        waitingForSecondPoint_ = false;
        startInferencing();
        super.activate();
    }

    @Override
    public void deactivate()
    {
        // Removes both markers and the selection and resets all point state, so nothing from this
        // tool stays on screen after switching tools.
        clearPreview();
        super.deactivate();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        // A tap uses the raw touch position, whereas scroll and long press subtract offset_ so the
        // point sits where the pointer is drawn above the finger.
        setInferencePoint(getAndWakeInferencedSketchPoint(e.getX(), e.getY()));
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        // Multi-finger scrolls are left unconsumed and move no point.
        if (e2.getPointerCount() != 1)
        {
            return false;
        }

        setInferencePoint(getAndWakeInferencedSketchPoint(e2.getX(), e2.getY() - offset_));
        glSurfaceView_.showPointerAt(e2.getX(), e2.getY() - offset_);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e)
    {
        LogUtils.logTouchEvent("onLONGPRESS");

        setInferencePoint(getAndWakeInferencedSketchPoint(e.getX(), e.getY() - offset_));
        glSurfaceView_.showPointerAt(e.getX(), e.getY() - offset_);
    }

    @Override
    public void onGestureCompleted(MotionEvent e)
    {
        // The split request is only considered at the end of a gesture, using whichever point the
        // gesture last set.
        glSurfaceView_.hidePointer();
        submit();
    }

    @Override
    protected void startInferencing()
    {
        inferenceManager_.startInferencing(null, GBTSketchInferencingMode.SPLIT_TOOL, null);
    }

    private void submit() {
        // Make sure we have an inference or don't do anything.
        if (inferencePoint_ == null)
        {
            Timber.w("There was no point, so we're not submitting the split request to the server.");
            return;
        }
        // With entityPoint_ set, both branches resolve to entityPoint_'s inference; otherwise each
        // looks for an atomic coincident subinference of the chosen point.
        BTGLInference targetedInference;
        if (waitingForSecondPoint_)
        {
            targetedInference = getTargetInference(secondInferencePoint_);
        }
        else
        {
            targetedInference = getTargetInference(inferencePoint_);
        }
        if (targetedInference == null)
        {
            Timber.w("The inference was null, so we're not submitting the split request to the server.");
            return;
        }
        final BTSelection selection = BTSelectionManager.createSelectionForSelectionId(
                targetedInference.getTargetEntity(),
                partStudioFragment_.getModel());
        // A segment, or a non-segment with a second point already chosen, goes straight to the
        // split. A non-segment without a second point shows a hint and switches into waiting mode.
        // The next completed gesture then calls submit again with the second point.
        final BTSketchCallBack callBack = new BTSketchCallBack<BTUiSketchGetProjectionResponse>() {
            @Override
            protected void onSuccess(BTUiSketchGetProjectionResponse response) {
                if (response.getIsSegment() || secondInferencePoint_ != null) {
                    makeSplitCall(targetedInference);
                }
                else {
                    BTToastMaster.addToast(BTApplication.getContext().getResources().getString(R.string.split_entity_hint),
                            BTToastMaster.ToastType.HINT);
                    waitingForSecondPoint_ = true;
                }
            }
        };
        // The projection call is asynchronous, so the callback reads secondInferencePoint_ as it
        // is when the response arrives.
        checkIfClosedEntity(selection.getEntityId(), callBack);
    }

    private void makeSplitCall(final BTGLInference targetedInference) {
        // The queued call uses the values inferencePoint_ and secondInferencePoint_ hold when it
        // is queued, so later changes to them do not alter it.
        final BTSketchPoint firstPoint = inferencePoint_;
        final BTSketchPoint secondPoint = secondInferencePoint_;
        // Without a first point nothing is queued and inferencing is not restarted.
        if (firstPoint == null)
        {
            return;
        }
        // targetedInference is captured by the queued call, so the entity ID is fixed when the
        // call is queued.
        executor.submit(new BTInferenceManager.QueuedSketchCall()
        {
            @Override
            public void makeCall()
            {
                BTUiSketchSplitToolCall splitCall = new BTUiSketchSplitToolCall();
                splitCall.setEntityId(targetedInference.getTargetEntity());
                // The inference set ID is read when makeCall runs, not when the call is queued.
                splitCall.setInferenceSetId(inferenceManager_.getInferenceSetId());
                splitCall.setEditDescription("Split");
                splitCall.setInferenceId(firstPoint.getInferenceId());
                splitCall.setX(firstPoint.x);
                splitCall.setY(firstPoint.y);
                // A single-point split sends only the first position; a second point adds its
                // inference ID and coordinates.
                if (secondPoint != null)
                {
                    splitCall.setSecondInferenceId(secondPoint.getInferenceId());
                    splitCall.setX2(secondPoint.x);
                    splitCall.setY2(secondPoint.y);
                }
                // When the modify call completes, the preview is cleared and finish() ends the
                // tool.
                getService().modifySketch(splitCall, new BTSketchCallBack<BTUiSketchResponse>() {
                    @Override
                    protected void onCompleted() {
                        clearPreview();
                        finish();
                    }
                });
            }

            @Override
            public String getDescription()
            {
                return null;
            }
        });
        // Inferencing restarts right after queuing, before the queued call has run.
        startInferencing();
    }

    /**
     * The mode flag decides which point a gesture moves; the first point cannot change while the
     * tool waits for a second.
     */
    private void setInferencePoint(BTSketchPoint inferencePoint) {
        if (waitingForSecondPoint_)
        {
            setSecondInferencePoint(inferencePoint);
        }
        else
        {
            setFirstInferencePoint(inferencePoint);
        }
    }

    private void setFirstInferencePoint(BTSketchPoint inferencePoint) {
        // The old marker is cleared first, so a moved point replaces its marker instead of adding
        // another.
        glSurfaceView_.clearShapeWithoutRedraw(FIRST_POINT_SHAPE_ID);
        // A point without an inference clears the first point, the entity pin, the selection and
        // any shown inferences.
        if (inferencePoint == null || inferencePoint.getInference() == null)
        {
            inferencePoint_ = null;
            entityPoint_ = null;
            BTSelectionManager.clearSelections();
            glSurfaceView_.hideAllInferences();
            return;
        }
        inferencePoint_ = inferencePoint;
        // entityPoint_ is only overwritten by an atomic point, so it keeps the last atomic first
        // point until a null point resets it.
        if (BTInferenceManager.isAtomic(inferencePoint.getInference()))
        {
            entityPoint_ = inferencePoint;
        }
        // Computed after entityPoint_ is updated, so an atomic point targets its own inference.
        final BTGLInference targetedInference = getTargetInference(inferencePoint_);
        // The marker is drawn even when no target is found; only the inference display is hidden
        // in that case.
        glSurfaceView_.sketchShape(FIRST_POINT_SHAPE_ID, BTGLSketchShape.USER_POINT,
                Collections.singletonList(inferencePoint), false);
        if (targetedInference == null)
        {
            glSurfaceView_.hideAllInferences();
            return;
        }

        // A midpoint inference is shown at the point so the user sees the split will land on the
        // midpoint; other inference types are hidden.
        if (targetedInference.getConstraintType() == BTGLSketchConstraintType.MIDPOINT)
        {
            glSurfaceView_.showInference(targetedInference.getId(), inferenceManager_.getInferenceSetId(),
                    (float) inferencePoint_.x, (float) inferencePoint_.y);
        }
        else
        {
            glSurfaceView_.hideAllInferences();
        }

        // Selecting the target entity shows which entity will be split; a null selection leaves
        // the current selections unchanged.
        BTSelection selection = BTSelectionManager.createSelectionForSelectionId(targetedInference.getTargetEntity(),
                partStudioFragment_.getModel());
        if (selection != null)
        {
            BTSelectionManager.setSelections(new HashSet<BTSelection>(Collections.singletonList(selection)));
        }
    }

    /**
     * Resets both points, the entity pin and the mode, so the next gesture starts a fresh first
     * point.
     */
    private void clearPreview() {
        // Hide the split points and inferences
        glSurfaceView_.clearShapeWithoutRedraw(FIRST_POINT_SHAPE_ID);
        glSurfaceView_.clearShapeWithoutRedraw(SECOND_POINT_SHAPE_ID);
        setFirstInferencePoint(null);
        setSecondInferencePoint(null);
        entityPoint_ = null;
        waitingForSecondPoint_ = false;
        BTSelectionManager.clearSelections();
    }

    private void setSecondInferencePoint(BTSketchPoint inferencePoint) {
        // A point without an inference drops the stored second point.
        if (inferencePoint == null || inferencePoint.getInference() == null)
        {
            secondInferencePoint_ = null;
            return;
        }
        glSurfaceView_.clearShapeWithoutRedraw(SECOND_POINT_SHAPE_ID);
        // The second point is checked against the entity targeted by the first point.
        BTGLInference entityInference = getTargetInference(inferencePoint_);
        boolean sameEntity = false;
        if (entityInference != null) {
            sameEntity = entityInference.getTargetEntity().equals(inferencePoint.getInference().getTargetEntity());
            // The point is also accepted when one of its subinferences targets the first point's entity.
            for (BTGLInference child : inferenceManager_.getSubinferences(inferencePoint.getInference(), null))
            {
                if (child.getTargetEntity().equals(entityInference.getTargetEntity()))
                {
                    sameEntity = true;
                    break;
                }
            }
        }
        // A point on another entity is ignored: secondInferencePoint_ keeps its previous value,
        // and its marker, already cleared above, is not redrawn.
        if (sameEntity)
        {
            secondInferencePoint_ = inferencePoint;
            glSurfaceView_.sketchShape(SECOND_POINT_SHAPE_ID, BTGLSketchShape.USER_POINT,
                    Collections.singletonList(secondInferencePoint_), false);
        }
    }

    /**
     * Resolves the entity inference to split. It returns null for a null point or a point without
     * an inference, and entityPoint_'s inference when one is pinned. Otherwise it returns the
     * first atomic subinference with a coincident constraint, or null if there is none.
     */
    private BTGLInference getTargetInference(BTSketchPoint inferencePoint) {
        if (inferencePoint == null)
        {
            return null;
        }
        BTGLInference targetInference = inferencePoint.getInference();
        if (targetInference == null) {
            return null;
        }
        if (entityPoint_ != null)
        {
            return entityPoint_.getInference();
        }
        for (BTGLInference childInference : inferenceManager_.getSubinferences(targetInference, null)) {
            if (BTInferenceManager.isAtomic(childInference) &&
                    childInference.getConstraintType() == BTGLSketchConstraintType.COINCIDENT) {
                return childInference;
            }
        }
        return null;
    }

    /**
     * Asks the service to project the entity into the current sketch feature; the callback reads
     * getIsSegment from the response.
     */
    private void checkIfClosedEntity(String entityId, BTSketchCallBack callback) {
        final BTSelection selection = BTSelectionManager.createSelectionForSelectionId(entityId,
                partStudioFragment_.getModel());
        BTUiSketchGetProjectionCall projectionCall = new BTUiSketchGetProjectionCall();
        projectionCall.setSketchFeatureId(getFeatureId());
        projectionCall.setObjectToProject(selection.getEntityId());
        getService().call(projectionCall, callback);
    }

    @Override
    public BTSketchPoint getAndWakeInferencedSketchPoint(float x, float y)
    {
        // With inferencing off, the point is a plain projection onto the sketch plane.
        return shouldInference()?inferenceManager_.getAndWakeInferencedSketchPointWithoutShowing(x, y):
                glSurfaceView_.sketchProject(x, y);
    }

    @Override
    protected BTQueryFilter getFilter() {
        // Spline handles are excluded from what this tool can pick.
        BTQueryFilter filter = super.getFilter();
        // Spline handles are removed from the base filter.
        return BTFilterFactory.disallowSplineHandlesForFilter(filter);
    }
}
