package com.ixbetor.app.graphics;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import com.ixbetor.app.gestures.BTChainedGestureListener;
import com.ixbetor.app.gestures.BTGestureListener;
import com.ixbetor.app.gestures.BTSectionPlaneHandler;
import com.ixbetor.app.graphics.gen.BTGLManipulatorData;
import com.ixbetor.app.graphics.gen.BTGLMateConnector;
import com.ixbetor.app.graphics.gen.BTGLMatrix3f;
import com.ixbetor.app.graphics.gen.BTGLMatrix4d;
import com.ixbetor.app.graphics.gen.BTGLMatrix4f;
import com.ixbetor.app.graphics.gen.BTGLPointerStyle;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.BTGLVector3d;
import com.ixbetor.app.graphics.gen.BTGLVector3f;
import com.ixbetor.app.graphics.gen.DoubleVector;
import com.ixbetor.app.models.BTFeatureChildNode;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTMateConnector;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.tools.BTPrecisionSelector;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.computeddata.BTManagedDataSet;
import com.ixbetor.serialize.display.BTManipulatorValueLinear1d;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.math.BTVector3d;
import com.pelratia.app.R;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import timber.log.Timber;

public class BTGLSurfaceView extends GLSurfaceView {

    private BTChainedGestureListener chainedGestureListener_;
    /**
     * Static, so every surface view shares one queue of pending GL tasks.
     */
    private static Queue<FutureTask> queuedTasksList_ = new ConcurrentLinkedQueue<FutureTask>();

    /**
     * Feature whose visibility updates are ignored.
     */
    private String ignoreVisibilityUpdatesForFeature_;
    private BTPrecisionSelector precisionSelector_;
    private BTSectionPlaneHandler sectionPlaneHandler_;

    public BTVector3d sketchTransform(final BTSketchPoint point) {
        return getGraphicsValue(new Callable<BTVector3d>() {
            @Override public BTVector3d call() throws Exception {
                // The sketch coordinates are narrowed to float before the transform.
                return BTVector3dFromBTGLVector3f(getWindow_2().sketchTransform(new BTGLVector2f((float)point.x, (float)point.y)));
            }
        });
    }

    public BTVector3d sketchTransformDirection(final BTSketchPoint direction) {
        return getGraphicsValue(new Callable<BTVector3d>() {
            @Override public BTVector3d call() throws Exception {
                // Both points go through the same transform inside one graphics task. Subtracting
                // the image of the origin cancels the sketch plane's translation. For example, if
                // (1,0) maps to (5,2,0) and (0,0) maps to (4,2,0), the direction is (1,0,0).
                BTGLVector3f v0 = getWindow_2().sketchTransform(new BTGLVector2f((float)direction.x, (float)direction.y));
                BTGLVector3f v1 = getWindow_2().sketchTransform(new BTGLVector2f(0, 0));
                return new BTVector3d().setX(v0.getX() - v1.getX()).setY(v0.getY() - v1.getY()).setZ(v0.getZ() - v1.getZ());
            }
        });
    }

    public float unitSizeAtPoint(final BTVector3d worldPoint) {
        return getGraphicsValue(new Callable<Float>() {
            @Override public Float call() throws Exception {
                return getWindow_2().getCamera().getUnitSize(new BTGLVector3f((float)worldPoint.getX(), (float)worldPoint.getY(), (float)worldPoint.getZ()));
            }
        });
    }

    public BTGLVector3f getCameraViewDirection() {
        return getGraphicsValue(new Callable<BTGLVector3f>() {
            @Override public BTGLVector3f call() throws Exception {
                return getWindow_2().getCamera().getViewDirection();
            }
        });
    }

    public void setIgnoreVisibilityUpdatesForFeature(String featureId) {
        ignoreVisibilityUpdatesForFeature_ = featureId;
    }

    /**
     * Updates visibility for all features of the model.
     */
    public void updateVisibilityForFeatures(final BTPartStudioModel model) {
        final BTFeatureModel activeFeature = model.getActiveFeature();
        // With no active feature an empty id is passed, which shouldShowFeature reads as no active
        // feature.
        handleVisiblity(model, activeFeature != null ? activeFeature.getFeatureId() : "", model.getShownDimensionSketchIds(), model.getConsumedSketchIds());
        // One redraw is queued after all features have been updated.
        queueGraphicsRedraw();
    }

    /**
     * Applies visibility feature by feature. Each managed body costs its own blocking graphics
     * call.
     */
    private void handleVisiblity(final BTPartStudioModel model,
                                 final String currentActiveFeature,
                                 final Set<String> shownDimensionSketches,
                                 final HashSet<String> consumedSketchIds) {
        for (final BTFeatureModel featureModel : model.getFeatureList()) {
            final String featureId = featureModel.getFeatureId();
            // The ignored feature keeps whatever visibility it already had, and so do its managed
            // data sets.
            if (ignoreVisibilityUpdatesForFeature_ != null && ignoreVisibilityUpdatesForFeature_.equals(featureId)) {
                continue;
            }

            boolean shouldShow = shouldShowFeature(featureModel, currentActiveFeature, consumedSketchIds);

            // A sketch whose dimensions are shown stays visible even if its own visibility says
            // hidden.
            if (shownDimensionSketches.contains(featureId)) {
                shouldShow = true;
            }

            if (shouldShow) {
                showFeature(featureModel, currentActiveFeature.equals(featureId));
            }
            else {
                hideFeature(featureModel);
            }
            BTFeatureComputedData computedData = (BTFeatureComputedData) featureModel.getComputedData();
            if (computedData != null) {
                for (final BTManagedDataSet managedDataSet:  computedData.getManagedData()) {
                    // A managed data set is shown only if its feature is shown and its creation id
                    // is not HIDDEN. An id missing from the map compares unequal to HIDDEN, so it
                    // counts as visible.
                    final boolean showManagedDataSet = shouldShow && model.getFeatureVisibilityByFeatureId().get(managedDataSet.getCreationId()) != GBTBSFeatureVisibility.HIDDEN;
                    for (final String bodyId: managedDataSet.getBodyIds()) {
                        getGraphicsValue(() -> {
                            final BTGLMateConnector mateConnector = getWindow_2().getMateConnector(bodyId);
                            if (mateConnector != null) {
                                if (showManagedDataSet) {
                                    getWindow_2().showFeature(mateConnector.connectorId());
                                } else {
                                    getWindow_2().hideFeature(mateConnector.connectorId());
                                }
                            } else if (model.getPartListModel().findPartById(bodyId) == null) {
                                setVisibilityForPart(bodyId, showManagedDataSet);
                            }
                            // The result is discarded; it exists only so the lambda fits the
                            // Callable shape.
                            return new BTMateConnector(mateConnector);
                        });
                    }
                }
            }
        }
    }

    public boolean featureSupportsShowHide(final String featureId) {
        // When JavaUtils.shouldReturnNull() is true the graphics window is never consulted and the
        // answer is false.
        if (JavaUtils.shouldReturnNull()) {
            return false;
        }

        boolean result = false;
        // Before graphics can take events, every feature reports no show/hide support.
        if (isReadyToProcessGraphicsEvents()) {
            final Boolean value = getGraphicsValue(new Callable<Boolean>() {
                @Override public Boolean call() throws Exception {
                    return getWindow_2().featureSupportsShowHide(featureId);
                }
            });
            // A null from getGraphicsValue, after a timeout or an error, counts as unsupported.
            if (value != null) {
                result = value;
            }
        }
        return result;
    }

    /**
     * The checks run in priority order. Non-child features without show/hide support and the
     * active feature are always shown. Unset visibility hides only consumed sketches. Any value
     * other than VISIBLE or HIDDEN also hides.
     */
    public boolean shouldShowFeature(
            final BTFeatureModel featureModel, final String currentActiveFeature, final HashSet<String> consumedSketchIds) {
        if (!(featureModel instanceof BTFeatureChildNode) && !featureSupportsShowHide(featureModel.getFeatureId())) {
            return true;
        }
        if (!TextUtils.isEmpty(currentActiveFeature) && currentActiveFeature.equals(featureModel.getFeatureId())) {
            return true;
        }
        final GBTBSFeatureVisibility visibility = featureModel.getVisibility();
        if (visibility == null || visibility == GBTBSFeatureVisibility.UNSET) {
            // A null consumedSketchIds set hides nothing.
            return consumedSketchIds == null || !consumedSketchIds.contains(featureModel.getFeatureId());
        }
        if (visibility.equals(GBTBSFeatureVisibility.VISIBLE)) {
            return true;
        }
        else if (visibility.equals(GBTBSFeatureVisibility.HIDDEN)) {
            return false;
        }
        return false;
    }

    /**
     * Adds a gesture listener to this surfaceview.
     */
    public void addGestureListener(final BTGestureListener listener) {
        chainedGestureListener_.addGestureListener(listener);
        if (listener instanceof BTPrecisionSelector) {
            precisionSelector_ = (BTPrecisionSelector) listener;
        }
    }

    public void addGestureListener(final BTGestureListener listener, final int position) {
        chainedGestureListener_.addGestureListener(listener, position);
        // Only the positional overload records a section plane handler.
        if (listener instanceof BTSectionPlaneHandler) {
            sectionPlaneHandler_ = (BTSectionPlaneHandler)listener;
        }
    }

    public BTPrecisionSelector getPrecisionSelector() {
        return precisionSelector_;
    }

    public BTSectionPlaneHandler getSectionPlaneHandler() {
        return sectionPlaneHandler_;
    }

    /**
     * Removes a gesture listener from this surfaceview.
     */
    public void removeGestureListener(final BTGestureListener listener) {
        chainedGestureListener_.removeGestureListener(listener);
        // The precision selector is cleared only when this exact instance is removed.
        if (listener == precisionSelector_) {
            precisionSelector_ = null;
        }
        // Removing any section plane handler clears the stored one, even if it is a different
        // instance.
        if (listener instanceof BTSectionPlaneHandler) {
            sectionPlaneHandler_ = null;
        }
    }

    // Tool specific rendering

    /**
     * Show the pointer (crosshair) at the specified window location.
     * @param x horizontal position in screen coordinates.
     * @param y vertical position in screen coordinates.
     */
    public void showPointerAt(final float x, final float y) {
        // Queued without waiting, so the pointer appears on a later frame.
        queueGraphicsEvent(new Runnable() {
            @Override public void run() {
                getWindow_2().showPointer(new BTGLVector2f(x, y), BTGLPointerStyle.CROSS);
            }
        });
    }

    /**
     * Show the selector (reticle) at the specified window location.
     * @param x horizontal position in screen coordinates.
     * @param y vertical position in screen coordinates.
     */
    public void showSelectorAt(final float x, final float y) {
        queueGraphicsEvent(new Runnable() {
            @Override public void run() {
                getWindow_2().showPointer(new BTGLVector2f(x, y), BTGLPointerStyle.RETICLE);
            }
        });
    }

    /**
     * Hide the pointer or selector.
     */
    public void hidePointer() {
        queueGraphicsEvent(new Runnable() {
            @Override public void run() {
                getWindow_2().hidePointer();
            }
        });
    }

    public BTGLMatrix4d getManipulatorAbsoluteTransform(final String pickId) {
        return getGraphicsValue(new Callable<BTGLMatrix4d>() {
            @Override
            public BTGLMatrix4d call() throws Exception {
                return getWindow_2().getManipulatorAbsoluteTransform(pickId);
            }
        });
    }

    public BTGLManipulatorData getManipulatorData(final long pickId) {
        return getGraphicsValue(new Callable<BTGLManipulatorData>() {
            @Override public BTGLManipulatorData call() throws Exception {
                return getWindow_2().getManipulatorData(pickId);
            }
        });
    }

    public BTGLManipulatorData getBaseManipulator(final long pickId) {
        return getGraphicsValue(new Callable<BTGLManipulatorData>() {
            @Override public BTGLManipulatorData call() throws Exception {
                return getWindow_2().getBaseManipulatorData(pickId);
            }
        });
    }

    /**
     * Start dragging the manipulator labeled manipulatorId at window location (x, y).
     * @param manipulatorId The label of the manipulator.
     * @param x horizontal position in screen coordinates.
     * @param y vertical position in screen coordinates.
     */
    public void beginDraggingManipulator(final String manipulatorId, final float x, final float y) {
        // The interaction is started before the drag event is queued.
        startInteraction();
        queueGraphicsEvent(new Runnable() {
            @Override public void run() {
                getWindow_2().beginDraggingManipulator(manipulatorId, new BTGLVector2f(x, y));
            }
        });
    }

    /**
     * Move the previously selected manipulator labeled manipulatorId to window location (x, y).
     * @param manipulatorId The label of the manipulator.
     * @param x horizontal position in screen coordinates.
     * @param y vertical position in screen coordinates.
     */
    public void dragManipulator(final String manipulatorId, final float x, final float y) {
        // Queued without waiting; use dragLinearManipulator when the new value is needed.
        queueGraphicsEvent(new Runnable() {
            @Override public void run() {
                getWindow_2().dragManipulator(manipulatorId, new BTGLVector2f(x, y));
            }
        });
    }

    public BTManipulatorValueLinear1d dragLinearManipulator(final String manipulatorId, final float x, final float y) {
        return getGraphicsValue(new Callable<BTManipulatorValueLinear1d>() {
            @Override public BTManipulatorValueLinear1d call() throws Exception {
                // Dragging and reading in one task means the returned value reflects this drag.
                getWindow_2().dragManipulator(manipulatorId, new BTGLVector2f(x, y));
                return getManipulatorValueLinear1dOnGraphicsThread(manipulatorId);
            }
        });
    }

    /**
     * Ends the dragging of a manipulator.
     * @param manipulatorId The label of the manipulator.
     */
    public void endDraggingManipulator(final String manipulatorId) {
        queueGraphicsEvent(new Runnable() {
            @Override public void run() {
                getWindow_2().endDraggingManipulator(manipulatorId);
            }
        });
        // The interaction is ended after the end-drag event is queued, mirroring
        // beginDraggingManipulator.
        endInteraction();
    }

    public DoubleVector getManipulatorValue(final String manipulatorId) {
        return getGraphicsValue(new Callable<DoubleVector>() {
            @Override public DoubleVector call() throws Exception {
                return getWindow_2().getManipulatorValue(manipulatorId);
            }
        });
    }

    /**
     * Gets the current value of a 1d linear manipulator.
     * @param manipulatorId The label of the 1d linear manipulator.
     * @return new {BTManipulatorValueLinear1d} object represents the offset value.
     */
    public BTManipulatorValueLinear1d getLinearManipulatorValue1d(final String manipulatorId) {
        return getGraphicsValue(new Callable<BTManipulatorValueLinear1d>() {
            @Override public BTManipulatorValueLinear1d call() throws Exception {
                return getManipulatorValueLinear1dOnGraphicsThread(manipulatorId);
            }
        });
    }

    /**
     * Must run on the GL thread. Only the first component of the manipulator value is read, so the
     * value must have at least one element.
     */
    private BTManipulatorValueLinear1d getManipulatorValueLinear1dOnGraphicsThread(final String manipulatorId) {
        final DoubleVector manipulatorValue = getWindow_2().getManipulatorValue(manipulatorId);
        final double offset = manipulatorValue.get(0);
        final BTManipulatorValueLinear1d linearValue = new BTManipulatorValueLinear1d();
        linearValue.setOffset(offset);
        return linearValue;
    }

    /**
     * Get the ray origin at window location (x, y).
     * @return origin vector.
     */
    public BTVector3d rayOriginAtPoint(final int x, final int y) {
        return getGraphicsValue(new Callable<BTVector3d>() {
            @Override public BTVector3d call() throws Exception {
                // Each call computes its own camera ray; the origin and the direction come from
                // separate graphics tasks.
                return BTVector3dFromBTGLVector3f(getWindow_2().getCameraRay(x, y).getFirst());
            }
        });
    }

    /**
     * Get the ray direction at window location (x, y).
     * @return direction vector.
     */
    public BTVector3d rayDirectionAtPoint(final int x, final int y) {
        return getGraphicsValue(new Callable<BTVector3d>() {
            @Override
            public BTVector3d call() throws Exception {
                return BTVector3dFromBTGLVector3f(getWindow_2().getCameraRay(x, y).getSecond());
            }
        });
    }

    /**
     * Narrows each component from double to float.
     */
    private static BTGLVector3f BTGLVector3fFromBTVector3d(BTVector3d v) {
        return new BTGLVector3f((float)v.getX(), (float)v.getY(), (float)v.getZ());
    }

    private static BTGLVector3d BTGLVector3dFromBTVector3d(BTVector3d v) {
        return new BTGLVector3d(v.getX(), v.getY(), v.getZ());
    }

    private static BTVector3d BTVector3dFromBTGLVector3f(BTGLVector3f v) {
        return new BTVector3d().setX(v.getX()).setY(v.getY()).setZ(v.getZ());
    }

    private static BTVector3d BTVector3dFromBTGLVector3d(BTGLVector3d v) {
        return new BTVector3d().setX(v.getX()).setY(v.getY()).setZ(v.getZ());
    }

    private static BTGLMatrix3f BTGLMatrix3fFromBTMatrix3x3(BTMatrix3x3 mat) {
        BTGLMatrix3f rmat3 = new BTGLMatrix3f();
        rmat3.set((float)mat.getM00(), (float)mat.getM01(), (float)mat.getM02(),
                (float)mat.getM10(), (float)mat.getM11(), (float)mat.getM12(),
                (float)mat.getM20(), (float)mat.getM21(), (float)mat.getM22());
        return rmat3;
    }

    private static BTGLMatrix4f BTGLMatrix4fFromBTBSMatrix(BTBSMatrix mat) {
        BTGLMatrix4f rmat4 = new BTGLMatrix4f();
        rmat4.set((float)mat.getM00(), (float)mat.getM01(), (float)mat.getM02(), (float)mat.getM03(),
                (float)mat.getM10(), (float)mat.getM11(), (float)mat.getM12(), (float)mat.getM13(),
                (float)mat.getM20(), (float)mat.getM21(), (float)mat.getM22(), (float)mat.getM23(),
                (float)0, (float)0, (float)0, (float)1);
        return rmat4;
    }

    private static BTGLMatrix4d BTGLMatrix4dFromBTBSMatrix(BTBSMatrix mat) {
        BTGLMatrix4d rmat4 = new BTGLMatrix4d();
        rmat4.set((float)mat.getM00(), (float)mat.getM01(), (float)mat.getM02(), (float)mat.getM03(),
                (float)mat.getM10(), (float)mat.getM11(), (float)mat.getM12(), (float)mat.getM13(),
                (float)mat.getM20(), (float)mat.getM21(), (float)mat.getM22(), (float)mat.getM23(),
                0, 0, 0, 1);
        return rmat4;
    }

    public static BTGLMatrix4d BTGLMatrix4dFromBTCoordinateSystem(BTCoordinateSystem coordinateSystem) {
        BTGLMatrix4d mat = new BTGLMatrix4d();
        BTVector3d xAxis = coordinateSystem.getXAxis();
        BTVector3d yAxis = coordinateSystem.getYAxis();
        BTVector3d zAxis = coordinateSystem.getZAxis();
        BTVector3d origin = coordinateSystem.getOrigin();
        // The axes become the first three columns and the origin becomes the translation column.
        mat.set(xAxis.getX(), yAxis.getX(), zAxis.getX(), origin.getX(),
                xAxis.getY(), yAxis.getY(), zAxis.getY(), origin.getY(),
                xAxis.getZ(), yAxis.getZ(), zAxis.getZ(), origin.getZ(),
                0, 0, 0, 1);
        return mat;
    }

    public static BTBSMatrix BTBSMatrixFromBTCoordinateSystem(BTGLMateConnector coordinateSystem) {
        final BTGLVector3d xAxis = coordinateSystem.getXAxis();
        final BTGLVector3d yAxis = coordinateSystem.getYAxis();
        final BTGLVector3d zAxis = coordinateSystem.getZAxis();
        final BTGLVector3d origin = coordinateSystem.getOrigin();

        // Only the upper 3x4 block is set; the rest keeps the BTBSMatrix defaults.
        final BTBSMatrix btbsMatrix = new BTBSMatrix();
        btbsMatrix.setM00(xAxis.getX());
        btbsMatrix.setM01(yAxis.getX());
        btbsMatrix.setM02(zAxis.getX());
        btbsMatrix.setM03(origin.getX());

        btbsMatrix.setM10(xAxis.getY());
        btbsMatrix.setM11(yAxis.getY());
        btbsMatrix.setM12(zAxis.getY());
        btbsMatrix.setM13(origin.getY());

        btbsMatrix.setM20(xAxis.getZ());
        btbsMatrix.setM21(yAxis.getZ());
        btbsMatrix.setM22(zAxis.getZ());
        btbsMatrix.setM23(origin.getZ());

        return btbsMatrix;
    }


    private static BTGLMatrix4d BTGLMatrix4dFromBTCoordinateSystem(BTGLVector3d xAxis, BTGLVector3d yAxis, BTGLVector3d zAxis, BTGLVector3d origin) {
        BTGLMatrix4d mat = new BTGLMatrix4d();
        mat.set(xAxis.getX(), yAxis.getX(), zAxis.getX(), origin.getX(),
                xAxis.getY(), yAxis.getY(), zAxis.getY(), origin.getY(),
                xAxis.getZ(), yAxis.getZ(), zAxis.getZ(), origin.getZ(),
                0, 0, 0, 1);
        return mat;
    }

    private <T> T getGraphicsValue(final Callable<T> task) {
        // Uses the plain per-task timeout without the "getPickAt" minimum.
        return getGraphicsValue(task, "getGraphicsValue");
    }

    /**
     * Runs a graphics query and returns its result, or null on any failure. On the GL thread the
     * task runs inline, because queuing it and then waiting would block the thread that has to run
     * it. Any exception is logged and turned into null.
     */
    private <T> T getGraphicsValue(final Callable<T> task, final String callerClass) {
        boolean isOnGLThread = isOnGLThread();
        if (isOnGLThread) {
            try {
                return task.call();
            } catch (Exception e) {
                Timber.e(e,"Execution error");
            }
            return null;
        }
        else {
            // Not on the GL thread, so the task is queued without asking for a render, and the
            // caller blocks until it finishes or times out.
            final BTGLThreadTask<T> glThreadTask = new BTGLThreadTask<T>(task, callerClass);
            queueGraphicsEventWithoutRender(glThreadTask);
            // Wait 30 seconds for every task queued up to and including this one.
            final int queueAhead = glThreadTask.getQueuedTasksAhead() + 1;
            // The timeout grows with the queue. For example, 2 tasks ahead gives queueAhead 3 and
            // a 90 second wait.
            final int waitSeconds = queueAhead * 30;

            int queuedTasksAhead = waitSeconds;
            // Callers named "getPickAt" get at least 60 seconds even when nothing is queued ahead.
            // The single-argument overload passes "getGraphicsValue", so it never gets this floor.
            if (callerClass.equals("getPickAt")) {
                queuedTasksAhead = Math.max(60,waitSeconds);
            }
            
            try {
                return glThreadTask.get(queuedTasksAhead, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Timber.e(e,"Interrupted");
            } catch (ExecutionException e) {
                Timber.e(e,"Execution error");
            } catch (CancellationException e) {
                Timber.e(e,"Cancelled");
            } catch (TimeoutException e) {
                int tasksAhead = 0;
                String queuedTasksAheadList = "[ ";
                // This loop polls, so the listed tasks are removed from the static queue shared by
                // every instance. It stops at this task or when the queue empties.
                while (!queuedTasksList_.isEmpty()&& queuedTasksList_.peek() != glThreadTask) {
                    queuedTasksAheadList = queuedTasksAheadList + queuedTasksList_.poll().toString() + ", ";
                    tasksAhead = tasksAhead + 1;
                }
                queuedTasksAheadList += " ]";
                String exceptionDetails = "[This: " + this + Thread.currentThread() + ":" + callerClass + "] Timed out after " + queuedTasksAhead + " secs";
                exceptionDetails += ", Task Info: " + glThreadTask.toString();
                exceptionDetails += ", Queued tasks at the time of timeout: " + queuedTasksList_.size();
                exceptionDetails += ", Queued tasks ahead at the time of timeout: " + tasksAhead;
                exceptionDetails += ", Dump of queued tasks ahead at the time of timeout: " + queuedTasksAheadList;
                Timber.e(e, exceptionDetails);
                // A timeout is the only failure that shows the user a toast; interruption,
                // execution errors and cancellation are only logged. All four end in a null
                // return.
                BTToastMaster.addToast(getResources().getString(R.string.graphics_processing_error), BTToastMaster.ToastType.ERROR);

            }
            return null;
        }
    }

}
