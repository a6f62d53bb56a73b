/*
 * Drives a server-side sketch inferencing session. It queues start, mode-change, wake and finish
 * calls on the sketch executor, records the inference set id the server returns, and applies each
 * returned delta to the surface view's copy of that set. Each queued call is a QueuedSketchCall
 * whose run() blocks until the server callback calls finish(), or until a 20 second timeout, so a
 * worker stays busy for the whole round trip. A shared counter is raised before start and finish
 * calls are submitted and lowered when they complete. isInferencing() reports true only when that
 * counter is zero and inferencing is not suppressed. Screen lookups project a point into the
 * sketch, snap it to the inference under it, optionally show that inference, and may queue a wake
 * call for its source entity.
 */
package com.ixbetor.app.models;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLInference;
import com.ixbetor.app.graphics.gen.BTGLInferenceSnap;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSketchPoolExecutor;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.inferencing.BTSketchInference;
import com.ixbetor.serialize.inferencing.BTSketchInferenceDelta;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing;
import com.ixbetor.serialize.ui.sketch.BTUiSketchInferenceResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchStartInferencing;
import com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * This class keeps track of the expected inference set id and
 * allows the client to get an inferenced sketch point based on
 * a location on the screen. It also sends edits that control the
 * sketch inferencing and responds to responses from the server
 * which update the inferences.
 *
 * Edits:
 *
 * Control:
 *  BTUiSketchStartInferencing
 *  BTUiSketchChangeInferencingMode
 *  BTUiSketchFinishInferencing
 *  BTUiSketchWakeInferenceSourceCall
 *
 * Client can call
 *  public BTSketchPoint getAndWakeInferencedSketchPoint(float screenX, float screenY)
 *  public BTSketchPoint getInferencedSketchPoint(float screenX, float screenY, String inferenceSetId)
 */
public class BTInferenceManager {
    /**
     * Feature id passed to the surface view to find the origin entity, whose first id is cached in
     * originDeterministicId_.
     */
    public static final String FEATURE_ID_ORIGIN = "Origin";

    private transient BTSketchModel sketchModel_;
    /**
     * Id of the server's active inference set. It is set from the start response, cleared after a
     * successful finish, and null when no set is active. Deltas for any other id are dropped.
     */
    private String inferenceSetId_;
    private BTGLSurfaceView glSurfaceView_;
    /**
     * Count of start and finish calls submitted but not yet completed. It is raised on the
     * caller's thread and lowered in server callbacks, which is why it is atomic.
     */
    private AtomicInteger numQueuedInferenceSetIdChanges_ = new AtomicInteger(0);   // use numQueuedInferenceSetIdChanges_.get() to read the value
    /**
     * Description of the task currently inside QueuedSketchCall.run(), reset to empty when run()
     * returns. Because it is static, every manager instance shares it.
     */
    public static String descriptionOfRunningTask = "";
    private BTPartStudioService service_;
    /**
     * Together with currentInferenceSetId_, this holds the inference currently shown on the
     * surface and the set it came from, so hideCurrentInference() can hide it on the next shown
     * lookup.
     */
    private BTGLInference currentInference;
    private String currentInferenceSetId_;
    private BTSketchPoolExecutor executor_;
    /**
     * When true, isInferencing() reports false whatever the counter holds. Start and finish calls
     * still run.
     */
    private boolean suppressInferencing_ = false;
    /**
     * Last inference sent in a wake call, used to skip repeat wakes of the same target and
     * constraint type. Start and mode-change calls reset it to null.
     */
    private BTGLInference lastWokenInference_;
    /**
     * Cache for the origin entity id; empty means it has not been looked up yet.
     */
    private String originDeterministicId_ = "";

    /**
     * Executor task wrapping one server call. run() calls makeCall(), then blocks until finish()
     * is called from that call's callback, so the worker is held for the full round trip.
     */
    public abstract static class QueuedSketchCall implements Runnable {

        /**
         * Set by finish(), by the timeout, or on interruption; any of these ends the wait loop in
         * run().
         */
        boolean done_ = false;

        public abstract void makeCall();

        public abstract String getDescription();

        /**
         * When true, finish() does nothing, so run() can only end through the 20 second timeout or
         * an interruption.
         */
        public boolean dontFinish = false;

        protected void finish()
        {
            if (dontFinish)
            {
                return;
            }
            if (BTSketchPoolExecutor.DETAILED_LOG)
            {
                Timber.v("Finishing " + BTSketchPoolExecutor.getTaskDescription(this));
            }
            // The flag is set and notify is called under the monitor, so a waiting run() wakes as
            // soon as the callback finishes rather than at the timeout.
            synchronized (this)
            {
                done_ = true;
                notify();
            }
        }

        @Override
        public final void run()
        {
            // Set before makeCall so the description covers both the call and the wait that
            // follows.
            descriptionOfRunningTask = getDescription();
            makeCall();
            // Loops because wait can return early. Each pass waits at most 20000 ms and then marks
            // the task done, logging a timeout if finish() still has not run.
            while (!done_)
            {
                synchronized (this) {
                    try {
                        if (BTSketchPoolExecutor.DETAILED_LOG) {
                            Timber.v("Waiting " + BTSketchPoolExecutor.getTaskDescription(this));
                        }
                        // wait for up to 20 seconds
                        if (!done_) {
                            wait(20000);
                        }
                        if (!done_) {
                            Timber.e("--- TIMED OUT: " + getDescription());
                            done_ = true;
                        }
                    } catch (InterruptedException ie) {
                        // an interruption is treated as finished
                        Timber.e("--- INTERRUPTED: " + getDescription());
                        done_ = true;
                    }
                }
            }
            descriptionOfRunningTask = "";
        }
    }

    /**
     * True when the inference has no sub-inferences, the same test wakeupInferenceSource applies
     * before waking.
     */
    public static boolean isAtomic(BTGLInference inference)
    {
        return inference.getSubInferences().isEmpty();
    }

    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }

    public BTInferenceManager(BTSketchModel sketchModel, BTPartStudioService service,
                              BTGLSurfaceView glSurfaceView, BTSketchPoolExecutor executor)
    {
        sketchModel_ = sketchModel;
        service_ = service;
        glSurfaceView_ = glSurfaceView;
        executor_ = executor;
    }

    /**
     * Queues a start call. On success the returned set id becomes inferenceSetId_, its delta is
     * applied, and then the optional callback runs.
     */
    public void startInferencing(final String dragEntityId,
                                 final GBTSketchInferencingMode initialMode,
                                 final Runnable callback)
    {
        // This is when we increment the numQueuedInferenceSetIdChanges_ for finishInferencing and startInferencing.
        //   if suppressInferencing_, numQueuedInferenceSetIdChanges_ is still incremented
        //   isInferencing() checks for suppressInferencing_, so the class won't be considered inferencing
        // The finish should only happen if we expect an inference set id from the network.
        if (numQueuedInferenceSetIdChanges_.get() > 0 || inferenceSetId_ != null) {
            // Ends the old or pending session first, and its finish call is submitted ahead of
            // this start call. Example: with an active set, finish raises the counter to 1 and
            // this start raises it to 2, and isInferencing() stays false until both calls
            // complete.
            finishInferencing();
        }
        // Raised here, not in makeCall, so isInferencing() turns false as soon as the start is
        // requested.
        numQueuedInferenceSetIdChanges_.incrementAndGet();

        executor_.submit(new QueuedSketchCall() {
            @Override
            public void makeCall() {
                // A new session clears the wake memory so any source can be woken again.
                lastWokenInference_ = null;
                final BTUiSketchStartInferencing inferencingMessage = new BTUiSketchStartInferencing();
                inferencingMessage.setEditDescription("Start inferencing");
                inferencingMessage.setSketchFeatureId(sketchModel_.getFeatureId());
                inferencingMessage.setInitialMode(initialMode);

                String sketchPlaneDeterministicId = sketchModel_.getSketchPlaneId();
                final List<String> externalEntityIds = new ArrayList<>();

                // The plane and origin ids are sent as external entities the server may infer
                // from; a null plane id is left out.
                if (sketchPlaneDeterministicId != null) {
                    externalEntityIds.add(sketchPlaneDeterministicId);
                }

                String originDeterminisId = getOriginDeterministicId();
                if (originDeterminisId != null)
                {
                    externalEntityIds.add(originDeterminisId);

                    // Include all horizontal/vertical inferences for the origin
                    Map<String, List<GBTSketchInferencingOption>> externalInferenceOptions = new HashMap<>();
                    // The option map is keyed by the same origin id that was added to the external
                    // list.
                    externalInferenceOptions.put(originDeterminisId,
                            Arrays.asList(GBTSketchInferencingOption.INCLUDE_ALL_HV_INFERENCES));

                    inferencingMessage.setExternalEntityOptions(externalInferenceOptions);
                }
                inferencingMessage.setExternalDeterministicIds(externalEntityIds.toArray(new String[externalEntityIds.size()]));

                if (dragEntityId != null) {
                    inferencingMessage.setDraggedEntityId(dragEntityId);
                }

                // The cast requires the sketch's data model to be a part studio. Every feature id
                // and part id of that studio is sent as inferenceable.
                final BTPartStudioModel partStudioModel = (BTPartStudioModel) sketchModel_.getGraphicsElementDataModel();

                final List<String> featureIds = new ArrayList<>();
                for (BTFeatureModel feature : partStudioModel.getFeatureList()) {
                    featureIds.add(feature.getFeatureId());
                }
                inferencingMessage.setInferenceableFeatureIds(featureIds.toArray(new String[featureIds.size()]));

                final List<String> bodyIds = new ArrayList<>();
                for (BTPartModel part : partStudioModel.getPartListModel())
                {
                    bodyIds.add(part.getId());
                }
                inferencingMessage.setInferenceableBodyDeterministicIds(bodyIds.toArray(new String[bodyIds.size()]));

                service_.call(inferencingMessage, new BTSketchCallBack<BTUiSketchInferenceResponse>() {
                    @Override
                    protected void onSuccess(final BTUiSketchInferenceResponse response) {
                        // Stored before updateInferences runs, because that method drops any delta
                        // whose id differs from inferenceSetId_.
                        inferenceSetId_ = response.getChanges().getInferenceSetId();
                        Timber.v("---- New inference set id %s", inferenceSetId_);
                        updateInferences(response.getChanges());
                        if (callback != null) {
                            callback.run();
                        }
                    }

                    @Override
                    protected void onError() {
                        // On error inferenceSetId_ keeps its old value; nothing here but logging.
                        Timber.v("--inferencingMessage: onError (" + inferencingMessage.getElementId() + ", "
                                + inferencingMessage.getMessageId() + ", " + inferencingMessage.getSketchFeatureId() + ")");
                        Timber.v("---BTUiSketchInferenceResponse:--- onError --- No new inference id thus");
                    }

                    @Override
                    protected void onCompleted() {
                        // Pairs the increment made before submit; finish() then releases the
                        // worker.
                        numQueuedInferenceSetIdChanges_.decrementAndGet();
                        finish();
                    }
                });
            }

            @Override
            public String getDescription() {
                return "Start inferencing";
            }
        });
    }

    public void changeInferencingMode(final BTSketchPoint referencePoint, final GBTSketchInferencingMode mode)
    {
        // Wraps the single point in a one-element list.
        changeInferencingMode(Collections.nCopies(1, referencePoint), mode);
    }

    public void changeInferencingMode(final List<BTSketchPoint> referencePoints, final GBTSketchInferencingMode mode)
    {
        final String editDescription = "Change inference mode to " + mode;

        executor_.submit(new QueuedSketchCall()
        {
            @Override
            public void makeCall()
            {
                lastWokenInference_ = null;
                final BTUiSketchChangeInferencingMode changeModeMessage = new BTUiSketchChangeInferencingMode();
                changeModeMessage.setEditDescription(editDescription);
                changeModeMessage.setSketchFeatureId(sketchModel_.getFeatureId());
                // Uses the set id current when the task runs, not when it was queued.
                changeModeMessage.setInferenceSetId(inferenceSetId_);
                changeModeMessage.setReferencePoints(getReferencePointsAsDoubleArray(referencePoints));
                changeModeMessage.setMode(mode);

                service_.call(changeModeMessage, new BTSketchCallBack<BTUiSketchInferenceResponse>()
                {
                    @Override
                    public void onSuccess(BTUiSketchInferenceResponse btUiSketchInferenceResponse)
                    {
                        // Mode changes leave the counter alone, so isInferencing() is unaffected
                        // while they are pending.
                        updateInferences(btUiSketchInferenceResponse.getChanges());
                    }

                    @Override
                    protected void onCompleted()
                    {
                        finish();
                    }
                });
            }

            @Override
            public String getDescription()
            {
                return editDescription;
            }
        });
    }

    /**
     * Flattens points to x,y pairs in list order. For example, (1,2) and (3,4) give [1,2,3,4]. The
     * array is twice the list size, and empty for an empty list.
     */
    private double[] getReferencePointsAsDoubleArray(final List<BTSketchPoint> referencePoints)
    {
        double[] referencePointDoubleArray = new double[referencePoints.size() * 2];
        int currentIndex = 0;
        for (final BTSketchPoint referencePoint : referencePoints)
        {
            referencePointDoubleArray[currentIndex++] = referencePoint.x;
            referencePointDoubleArray[currentIndex++] = referencePoint.y;

        }
        return referencePointDoubleArray;
    }

    public void finishInferencing() {
        // Raised synchronously so callers see a pending set change at once.
        numQueuedInferenceSetIdChanges_.incrementAndGet();
        executor_.submit(new QueuedSketchCall() {
            @Override
            public void makeCall() {
                // There is no active set when the task runs, so the counter is lowered and the
                // worker released without a server call.
                if (inferenceSetId_ == null)
                {
                    numQueuedInferenceSetIdChanges_.decrementAndGet();
                    finish();
                    return;
                }
                final BTUiSketchFinishInferencing finishInferencing = new BTUiSketchFinishInferencing();
                finishInferencing.setEditDescription("Finish inferencing");
                finishInferencing.setSketchFeatureId(sketchModel_.getFeatureId());
                finishInferencing.setInferenceSetId(JavaUtils.nonNullString(inferenceSetId_));

                service_.call(finishInferencing, new BTSketchCallBack<BTUiSketchResponse>() {
                    @Override
                    public void onSuccess(BTUiSketchResponse btUiSketchResponse) {
                        // Removes the set from the surface and clears the id, so any later delta
                        // for that set is dropped by updateInferences.
                        if (inferenceSetId_ != null)
                        {
                            glSurfaceView_.removeInferenceSet(inferenceSetId_);
                            inferenceSetId_ = null;
                        }
                    }

                    @Override
                    protected void onCompleted() {
                        numQueuedInferenceSetIdChanges_.decrementAndGet();
                        finish();
                    }
                });
            }

            @Override
            public String getDescription() {
                return "Finish inferencing";
            }
        });
    }

    public BTSketchPoint getAndWakeInferencedSketchPoint(final float screenX, final float screenY)
    {
        return getAndWakeInferencedSketchPoint(screenX, screenY, true);
    }

    public BTSketchPoint getAndWakeInferencedSketchPointWithoutShowing(final float screenX, final float screenY)
    {
        return getAndWakeInferencedSketchPoint(screenX, screenY, false);
    }

    /**
     * Looks up against the current set id and, when the snapped point carries an inference, queues
     * a wake for its source. The point is returned either way, or null if the screen point could
     * not be projected.
     */
    private BTSketchPoint getAndWakeInferencedSketchPoint(final float screenX, final float screenY, final boolean showInference)
    {
        final String currentInferenceSetId = getInferenceSetId();
        final BTSketchPoint inferencePoint = getInferencedSketchPoint(screenX, screenY, currentInferenceSetId, showInference);
        if (inferencePoint != null && inferencePoint.getInference() != null)
        {
            wakeupInferenceSource(inferencePoint.getInference());

        }

        return inferencePoint;
    }

    public BTSketchPoint getInferencedSketchPoint(final float screenX, final float screenY, final String currentInferenceSetId)
    {
        return getInferencedSketchPoint(screenX, screenY, currentInferenceSetId, true);
    }

    public BTSketchPoint getInferencedSketchPointWithoutShowing(final float screenX, final float screenY, final String currentInferenceSetId)
    {
        return getInferencedSketchPoint(screenX, screenY, currentInferenceSetId, false);
    }

    /**
     * Resolves each sub-inference id against the given set, using the current set when the
     * argument is null. Ids the surface does not return are skipped, so the result can be shorter
     * than the id list.
     */
    public List<BTGLInference> getSubinferences(final BTGLInference currentInference, String currentInferenceSetId)
    {
        final List<BTGLInference> subInferences = new ArrayList<>();

        if (currentInferenceSetId == null)
        {
            currentInferenceSetId = getInferenceSetId();
        }
        for (int j = 0; j < currentInference.getSubInferences().size(); j++)
        {
            final String subInferenceId = currentInference.getSubInferences().get(j);
            final BTGLInference subInference = glSurfaceView_.getInference(subInferenceId, currentInferenceSetId);
            if (subInference != null)
            {
                subInferences.add(subInference);
            }
        }
        return subInferences;
    }

    /**
     * Projects the screen point into sketch space, then snaps it to the inference under it in the
     * given set. With a null set id the projected point is returned unsnapped.
     */
    private BTSketchPoint getInferencedSketchPoint(final float screenX, final float screenY, final String currentInferenceSetId, final boolean showInference)
    {
        final BTSketchPoint screenPoint = glSurfaceView_.sketchProject(screenX, screenY);
        if (screenPoint == null)
        {
            return null;
        }

        if (currentInferenceSetId != null)
        {
            final BTGLInferenceSnap snap = glSurfaceView_.getInferenceAt(screenX, screenY, currentInferenceSetId);
            // The snap's id is resolved against the same set; if that gives null, the point is
            // returned unsnapped.
            final BTGLInference inference = glSurfaceView_.getInference(snap.getInferenceId(), currentInferenceSetId);

            if (showInference)
            {
                // The previously shown inference is hidden even when nothing new is found, so at
                // most one shown inference is tracked.
                hideCurrentInference();
            }

            if (inference != null)
            {
                // The point keeps the inference, which getAndWakeInferencedSketchPoint reads back
                // to decide on a wake.
                screenPoint.lockToSnap(snap, inference);

                if (showInference)
                {
                    // Show the current inference at the snap location
                    glSurfaceView_.showInference(inference.getId(), currentInferenceSetId,
                            snap.getScreenLocation().getX(), snap.getScreenLocation().getY());
                }

                // Remembered only when shown, so the next shown lookup hides it.
                if (showInference)
                {
                    currentInference = inference;
                    this.currentInferenceSetId_ = currentInferenceSetId;
                }
            }
        }

        return screenPoint;
    }

    private void hideCurrentInference()
    {
        if (currentInference != null)
        {
            glSurfaceView_.hideInference(currentInference.getId(), currentInferenceSetId_);
            currentInference = null;
            currentInferenceSetId_ = null;
        }
    }

    /**
     * Only coincident, midpoint and quadrant inferences without sub-inferences are woken; any
     * other type returns without queueing anything.
     */
    public void wakeupInferenceSource(final BTGLInference inference) {
        if (inference.getConstraintType().equals(
                glSurfaceView_.createBTGLSketchConstraintType(GBTConstraintType.COINCIDENT)) ||
                inference.getConstraintType().equals(
                        glSurfaceView_.createBTGLSketchConstraintType(GBTConstraintType.MIDPOINT)) ||
                inference.getConstraintType().equals(
                        glSurfaceView_.createBTGLSketchConstraintType(GBTConstraintType.QUADRANT)))
        {
            // Don't wake up inferences with sub-inferences
            if (inference.getSubInferences().isEmpty())
            {
                executor_.submit(new QueuedSketchCall() {
                    @Override
                    public void makeCall() {
                        final String atomicInferenceId = inference.getId();
                        final String targetEntityId = inference.getTargetEntity();


                        // Skips when the last woken inference shares this target entity and
                        // constraint type. For example, repeated lookups over one line's
                        // coincident inference send one wake, not one per lookup.
                        if (lastWokenInference_ != null && lastWokenInference_.getTargetEntity().equals(inference.getTargetEntity()) &&
                                lastWokenInference_.getConstraintType().equals(inference.getConstraintType())) {
                            Timber.d("--- Skipping already woken entity %s", targetEntityId);
                            finish();
                            return;
                        }
                        // Recorded before the server call, so a wake queued behind this one for
                        // the same target is skipped.
                        lastWokenInference_ = inference;
                        final BTUiSketchWakeInferenceSourceCall wakeSourceEntityCall = new BTUiSketchWakeInferenceSourceCall();
                        wakeSourceEntityCall.setEditDescription("Wake inference source");
                        wakeSourceEntityCall.setSketchFeatureId(sketchModel_.getFeatureId());
                        // Sent with the set id current when the task runs.
                        wakeSourceEntityCall.setInferenceSetId(inferenceSetId_);
                        wakeSourceEntityCall.setAtomicInferenceId(atomicInferenceId);
                        service_.call(wakeSourceEntityCall, new BTSketchCallBack<BTUiSketchInferenceResponse>() {
                            @Override
                            protected void onSuccess(final BTUiSketchInferenceResponse response) {
                                Timber.v("Updating inferences from wakeup...");
                                updateInferences(response.getChanges());
                            }

                            @Override
                            protected void onCompleted() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public String getDescription() {
                        return "Wake inference source";
                    }
                });
            }
        }
    }

    /**
     * Applies a server delta to the surface's copy of the set: deletions first, then additions. A
     * delta whose id differs from inferenceSetId_, including one arriving while it is null, is
     * only logged.
     */
    public void updateInferences(final BTSketchInferenceDelta delta)
    {
        final String deltaInferenceSetId = delta.getInferenceSetId();
        if (deltaInferenceSetId.equals(inferenceSetId_))
        {
            final String[] deletedInferenceIds = delta.getDeletedInferences();
            for (final String deletedInferenceId : deletedInferenceIds)
            {
                glSurfaceView_.removeInference(deletedInferenceId, deltaInferenceSetId);
            }

            final BTSketchInference[] newInferences = delta.getNewInferences();
            for (final BTSketchInference newInference : newInferences)
            {
                glSurfaceView_.addInference(newInference, deltaInferenceSetId);
            }
        } else
        {
            Timber.w("Inference set changed. Expected id %s but got id %s", inferenceSetId_, deltaInferenceSetId);
        }
    }

    /**
     * Looks the origin up once and caches the first entity id of the origin feature; get(0) needs
     * a non-empty list.
     */
    private String getOriginDeterministicId() {
        if (originDeterministicId_.isEmpty())
        {
            List<String> entityIds = glSurfaceView_.getEntitiesForFeature(FEATURE_ID_ORIGIN);
            originDeterministicId_ = entityIds.get(0);
        }
        return originDeterministicId_;
    }

    public boolean isInferencing()
    {
        // False while suppressed or while any start or finish call is still pending.
        return !suppressInferencing_ && numQueuedInferenceSetIdChanges_.get() == 0;
    }

    public void suppressInferencing()
    {
        // Suppression only changes what isInferencing() reports; queued calls still run.
        suppressInferencing_ = true;
    }

    public void unsuppressInferencing()
    {
        suppressInferencing_ = false;
    }
}
