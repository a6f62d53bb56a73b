/*
 * Provides the shared behaviour of sketch pattern tools: tracking the selected sketch entities,
 * choosing and snapping a base point, and showing manipulators for the user to drag or tap. When
 * selections change, the tool asks the server for each entity's projection and caches the returned
 * control points per selection id in selectionToPointsMap_. findBasePoint and
 * setBasePointWithSnapping read that cache and hand the result to the subclass through
 * onUpdateBasePoint. Subclasses fill manipulators_ in refreshManipulators, and updateManipulators
 * pushes each one to the surface view. Gesture callbacks route manipulator picks into drag and tap
 * handlers, and a confirmed tap on empty space commits the pattern to the server, whose completion
 * resets the tool and restarts point inferencing.
 */
package com.ixbetor.app.tools;

import android.os.Handler;
import android.view.MotionEvent;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTSelectionsReplacedCompleteEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.filters.BTUserPointFilter;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.gestures.BTBoxSelectListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLManipulatorData;
import com.ixbetor.app.graphics.gen.BTGLUtils;
import com.ixbetor.app.graphics.gen.DoubleVector;
import com.ixbetor.app.models.BTInferenceManager;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.tools.manipulators.BTManipulatorLinear2d;
import com.ixbetor.app.tools.manipulators.BTManipulatorValueLinear2d;
import com.ixbetor.app.utils.BTMatrix2x2;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.serialize.bsedit.BTCurveGeometry;
import com.ixbetor.serialize.bsedit.BTCurveGeometryCircle;
import com.ixbetor.serialize.bsedit.BTCurveGeometryInterpolatedSpline;
import com.ixbetor.serialize.bsedit.BTGeometryFilter;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTGeometryType;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * BTSketchPatternTool handles the shared behavior of the sketch pattern tools.
 *
 */
public abstract class BTSketchPatternTool extends BTSketchPreviewDimensionTool implements BTInferencedSketchTool {

    /**
     * Callback used to receive information from the server about the entity being selected.
     */
    public interface BTFetchSelectionPointsCallback {
        /**
         * Receives the control points built for one selection: one for a point, two for a segment,
         * plus a circle centre or spline interpolation points when the geometry has them; the list
         * may be empty.
         */
        void onComplete(List<BTVector3d> controlPoints);
    }

    /**
     * Manipulators keyed by manipulator id; adding one with an id already present replaces the old
     * entry.
     */
    private Map<String, BTManipulator> manipulators_;
    /**
     * Id of the manipulator being dragged in the current gesture. onDown sets it when the pick
     * lands on a manipulator, and onUp, onSingleTapUp and clearManipulators reset it to null, so a
     * non-null value means a drag is in progress.
     */
    private String manipulatorIdForCurrentGesture_;

    /** Base selection of the tool */
    private BTSelection baseSelection_;

    /**
     * BTInferenceManager facilitates common inferencing related actions.
     */
    BTInferenceManager inferenceManager_;

    BTSketchPoint basePoint_;

    /**
     * Cache of control points per selection id, filled asynchronously by fetchPointsForSelection
     * callbacks and read by findBasePoint and setBasePointWithSnapping; selections whose reply has
     * not arrived are simply absent and get skipped.
     */
    private Map<String, List<BTVector3d>> selectionToPointsMap_ = new HashMap<String, List<BTVector3d>>();

    BTSketchPoint currentInference_;

    /**
     * getDefaultSketchPatternDistance returns this value for any length unit other than "inch".
     */
    static final double DEFAULT_ENDPOINT_DISTANCE_MM = 0.025;
    static final double DEFAULT_ENDPOINT_DISTANCE_INCH = 0.0254;
    /**
     * Scale applied to the rotated perpendicular in defaultCountLabelSketchPoint to offset the
     * count label from the end of the direction.
     */
    static final double DEFAULT_ENDPOINT_DISTANCE = 0.05;
    static final double DEFAULT_ANGLE_LABEL_RADIUS_MULTIPLIER = 1.2;

    /**
     * Number of added selections in the current replace whose point fetch has not completed; the
     * batch finishes when it reaches zero.
     */
    int replaceAddCounter_;

    /**
     * Incremented on each replace so that fetch callbacks from an earlier replace can recognise
     * they are stale and return without touching the cache or the counter.
     */
    private int replaceGeneration_;

    public BTSketchPatternTool(final BTGLSurfaceView glsurface, BTPartStudioFragment fragment) {
        super(glsurface, fragment);
        manipulators_ = new HashMap<String, BTManipulator>();

        // The inference manager shares the sketch, service, surface view and executor with the
        // tool; shouldInference later checks that same executor for idleness.
        inferenceManager_ = new BTInferenceManager(getSketch(), getService(),
                glsurface, executor);
    }

    /**
     * Called by setBasePoint with the chosen base point, whether from findBasePoint or
     * setBasePointWithSnapping; subclasses store it and update their pattern.
     */
    abstract void onUpdateBasePoint(BTSketchPoint point);

    /**
     * Refresh the manipulators that allow the user to visualize and manipulate the preview.
     */
    protected abstract void refreshManipulators();

    /**
     * Get message that can be used to modify a sketch.
     * @return BTUiSketchModification message corresponding to this tool.
     */
    abstract BTUiSketchModificationMessage getSketchModificationMessage();

    /**
     * Activate the BTSketchPatternTool, initialize the pattern values and start inferencing.
     */
    @Override
    public void activate() {
        // The base activation runs first so the pattern values are initialised on an activated
        // tool, and inferencing starts only after those values exist.
        super.activate();

        initializePatternValues();

        startInferencing();
    }

    /**
     * Initialize the values of the pattern.
     */
    abstract void initializePatternValues();

    /**
     * Deactivate the BTSketchPatternTool and stop inferencing.
     */
    @Override
    public void deactivate() {
        // Inferencing is finished before the base deactivation so the manager stops before the
        // tool's shared state is torn down.
        inferenceManager_.finishInferencing();
        super.deactivate();
    }

    /**
     * Reset the resources used by this tool.
     */
    public void reset() {
        // Inferencing is stopped, the base state is reset, and point inferencing is started again,
        // so the tool stays ready for the next pattern; commitToServer relies on this after a
        // successful modification.
        inferenceManager_.finishInferencing();
        super.reset();
        startInferencing();
    }

    private void startInferencing() {
        // Starts inferencing in POINT mode with null for both other arguments.
        inferenceManager_.startInferencing(null,
                GBTSketchInferencingMode.POINT, null);
    }

    @Override
    public BTSketchPoint getAndWakeInferencedSketchPoint(float x, float y) {
        // Inferred points are used only while inferencing is on and the executor is idle;
        // otherwise the screen position is projected straight onto the sketch without any
        // inference.
        if (shouldInference()) {
            return inferenceManager_.getAndWakeInferencedSketchPoint(x, y);
        } else {
            return glSurfaceView_.sketchProject(x, y);
        }
    }

    @Override
    public void suppressInferencing() {
        inferenceManager_.suppressInferencing();
    }

    @Override
    public void unsuppressInferencing() {
        inferenceManager_.unsuppressInferencing();
    }

    @Override
    public boolean shouldInference() {
        // Both conditions must hold: with inferencing active but the executor busy, the tool falls
        // back to plain projection.
        return (inferenceManager_.isInferencing() &&
                executor.isIdle());
    }

    /**
     * Computes the default position of the count label.
     * @param arrowStartPoint Start point of the direction
     * @param textStartPoint  End point of the direction, the label is placed next to it
     * @param angle Angle by which the normal of the direction is rotated
     * @return The default label position
     */
    protected BTSketchPoint defaultCountLabelSketchPoint(BTSketchPoint arrowStartPoint,
                                                                    BTSketchPoint textStartPoint,
                                                                    double angle) {
        // The label position is textStartPoint plus DEFAULT_ENDPOINT_DISTANCE times the
        // direction's normal rotated by angle. For example, with angle 0 the rotation leaves the
        // normal unchanged, so the label sits 0.05 times that normal away from textStartPoint, to
        // the side of the arrow's end.
        BTSketchPoint perpVector = BTSketchPoint.normal(
                BTSketchPoint.subtract(textStartPoint,
                        arrowStartPoint));
        BTMatrix2x2 rotationalMat = BTMatrix2x2.rotationMatrixByAngle(angle);
        BTSketchPoint rotatedVector = rotationalMat.multiplySketchPoint(perpVector);
        BTSketchPoint labelPoint = BTSketchPoint.add(
                textStartPoint,
                BTSketchPoint.scale(rotatedVector,
                        DEFAULT_ENDPOINT_DISTANCE));
        return labelPoint;
    }

    private boolean pickIsManipulator(BTPick pick) {
        // A pick counts as a manipulator when it belongs to the surface view's manipulator label
        // group.
        return (pick.getPick().isGroup(BTGLUtils.getMANIPULATOR_LABEL())) ;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A null pick ends the gesture as handled without calling the base handler.
        BTPick pick = getCachedPick(e);
        if (pick == null) {
            return true;
        }
        // Touching a manipulator records its id and starts the drag at the touch position; the
        // base onDown still runs afterwards.
        if (pickIsManipulator(pick)) {
            long pickId = pick.getPick().pickId();
            String manipulatorId = glSurfaceView_.getManipulatorData(pickId).getManipulatorId();
            manipulatorIdForCurrentGesture_ = manipulatorId;
            glSurfaceView_.beginDraggingManipulator(manipulatorIdForCurrentGesture_, e.getX(), e.getY());
        }
        return super.onDown(e);
    }

    @Override
    public boolean onUp(MotionEvent e) {
        // The final drag position is applied through onDragManipulatorWithId before the view ends
        // the drag, then the gesture id is cleared and the dragEnded hook runs; onUp with no
        // active drag goes straight to the base handler.
        if (manipulatorIdForCurrentGesture_ != null) {
            onDragManipulatorWithId(manipulatorIdForCurrentGesture_);
            glSurfaceView_.endDraggingManipulator(manipulatorIdForCurrentGesture_);
            manipulatorIdForCurrentGesture_ = null;
            dragEnded();
        }
        return super.onUp(e);
    }

    /**
     * Hook invoked once at the end of each manipulator drag; empty here so subclasses can override
     * it.
     */
    protected void dragEnded(){}

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        BTPick pick = getCachedPick(e);
        if (pick == null) {
            return true;
        }
        // A tap on a manipulator is forwarded to the view and to onTapManipulatorWithId and
        // consumed, so the base tap handling never sees it.
        if  (pickIsManipulator(pick)) {
            long pickId = pick.getPick().pickId();
            BTGLManipulatorData manipulatorData = glSurfaceView_.getManipulatorData(pickId);
            String manipulatorId = manipulatorData.getManipulatorId();
            glSurfaceView_.tapManipulator(manipulatorId, e.getX(), e.getY());
            onTapManipulatorWithId(manipulatorId);
            manipulatorIdForCurrentGesture_ = null;
            return true;
        }
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        BTPick pick = getCachedPick(e);
        if (pick == null) {
            return true;
        }

        // Commit when tapping outside the model, manipulators and dimensions.
        if (!pick.getPick().isModel() && !pickIsManipulator(pick) && !isPickValidDimension(pick) && isWellFormed()) {
            commitToServer();
            return true;
        }

        // Manipulator taps are consumed here without calling the base handler, since onSingleTapUp
        // already handled them; other picks go to the base class.
        if (pickIsManipulator(pick) || super.onSingleTapConfirmed(e)) {
            return true;
        }
        return false;
    }

    private boolean isPickValidDimension(BTPick pick) {
        // A pick counts as a dimension when it belongs to the dimension label group.
        if (pick.getPick().isGroup(BTGLUtils.getDIMENSION_LABEL())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // While a manipulator is being dragged, scrolls move it to the latest touch position and
        // refresh the preview instead of reaching the base scroll handling.
        if (manipulatorIdForCurrentGesture_ != null) {
            glSurfaceView_.dragManipulator(manipulatorIdForCurrentGesture_, e2.getX(), e2.getY());
            onDragManipulatorWithId(manipulatorIdForCurrentGesture_);
            return true;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    void addManipulator(BTManipulator manipulator) {
        // A null manipulator or one with a null id is logged and not stored, so manipulators_
        // never holds a null key or value.
        if (manipulator != null) {
            if (manipulator.getManipulatorId() != null) {
                manipulators_.put(manipulator.getManipulatorId(), manipulator);
            } else {
                Timber.e("Attempt to add manipulator with null ID");
            }
        } else {
            Timber.e("Attempt to add null manipulator");
        }
    }

    BTManipulator manipulatorForId(String manipulatorId) {
        if (manipulatorId != null) {
            // Returns null for a null id or for an id with no registered manipulator.
            return manipulators_.get(manipulatorId);
        }
        return null;
    }

    /**
     * Returns the existing manipulator for the id, or creates and registers one with zero origin,
     * zero directions and zero offsets; updatePlanarManipulator is expected to fill in the real
     * geometry afterwards.
     */
    final BTManipulatorLinear2d findOrCreateLinear2dManipulatorWithId(String manipulatorId) {
        BTManipulatorLinear2d linear2dManipulator = linear2dManipulatorForId(manipulatorId);
        if (linear2dManipulator == null) {
            Timber.d("Creating new linear2d manipulator");
            BTManipulatorValueLinear2d initialValue = new BTManipulatorValueLinear2d();
            initialValue.setXOffset(0.0);
            initialValue.setYOffset(0.0);
            linear2dManipulator = new BTManipulatorLinear2d();
            linear2dManipulator.setManipulatorId(manipulatorId);
            linear2dManipulator.setOrigin(new BTVector3d());
            linear2dManipulator.setXDirection(new BTVector3d());
            linear2dManipulator.setYDirection(new BTVector3d());
            linear2dManipulator.setValue(initialValue);
            addManipulator(linear2dManipulator);
        }
        return linear2dManipulator;
    }

    final BTManipulatorLinear2d linear2dManipulatorForId(String manipulatorId) {
        // If another manipulator type is registered under this id, the cast throws
        // ClassCastException.
        return (BTManipulatorLinear2d) manipulatorForId(manipulatorId);
    }

    final void updatePlanarManipulator(BTManipulatorLinear2d planarManipulator, BTSketchPoint value) {
        // The sketch plane axes in 3d are derived by transforming the sketch origin and the unit
        // points (1,0) and (0,1) and normalising the differences from the origin, so the
        // manipulator moves along the sketch's own x and y directions.
        BTVector3d origin = glSurfaceView_.sketchTransform(BTSketchPoint.ZERO);
        BTVector3d xDirection = BTSketchUtils.normalize(BTSketchUtils.subtract(
                glSurfaceView_.sketchTransform(new BTSketchPoint(1.0, 0.0)), origin));
        BTVector3d yDirection = BTSketchUtils.normalize(BTSketchUtils.subtract(
                glSurfaceView_.sketchTransform(new BTSketchPoint(0.0, 1.0)), origin));

        planarManipulator.setOrigin(origin);
        planarManipulator.setXDirection(xDirection);
        planarManipulator.setYDirection(yDirection);
        // The cast assumes the value is a BTManipulatorValueLinear2d, as set by
        // findOrCreateLinear2dManipulatorWithId; the offsets are the given point's sketch
        // coordinates.
        BTManipulatorValueLinear2d manipulatorValue = (BTManipulatorValueLinear2d) planarManipulator.getValue();
        manipulatorValue.setXOffset(value.x);
        manipulatorValue.setYOffset(value.y);
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent e) {
        if (super.onDoubleTap(e)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the default length unit from the document activity; only the exact string "inch"
     * selects the inch distance, and any other unit yields the millimetre distance.
     */
    protected double getDefaultSketchPatternDistance() {
        String length = (String) ((BTDocumentActivity)getActivity()).getDefaultUnits().get(
                GBTQuantityType.LENGTH);
        if (length.equals("inch")) {
            return DEFAULT_ENDPOINT_DISTANCE_INCH;
        } else {
            return DEFAULT_ENDPOINT_DISTANCE_MM;
        }
    }

    @Override
    protected BTQueryFilter getFilter() {
        // The result accepts entities that pass the built-in filter and are lines, circles,
        // ellipses or arcs, or that match the user point filter; all of this is then limited to
        // the current sketch feature.
        BTQueryFilter builtInFilters = super.getFilter();

        BTGeometryFilter lineFilter = BTFilterFactory.geometryFilter(GBTGeometryType.LINE);
        BTGeometryFilter circleFilter = BTFilterFactory.geometryFilter(GBTGeometryType.CIRCLE);
        BTGeometryFilter ellipseFilter = BTFilterFactory.geometryFilter(GBTGeometryType.ELLIPSE);
        BTGeometryFilter arcFilter = BTFilterFactory.geometryFilter(GBTGeometryType.ARC);

        BTOrFilter completeFilter = BTFilterFactory.orFilter(BTFilterFactory.andFilter(builtInFilters,
                BTFilterFactory.orFilter(BTFilterFactory.orFilter(lineFilter, circleFilter), BTFilterFactory.orFilter(ellipseFilter, arcFilter))),
                new BTUserPointFilter());

        // Restrict to the current sketch and disallow text and images
        return BTFilterFactory.disallowTextAndImageForFilter(BTFilterFactory.currentSketchFilter(getFeatureId(), completeFilter));
    }

    /**
     * Keeps the current base point while its selection is still selected, so adding or removing
     * other entities does not move the base.
     */
    private void findBasePoint() {
        List<BTSelection> selections = BTSelectionManager.getSelectedSketchEntities();

        if (baseSelection_ != null && selections.contains(baseSelection_)) {
            return;
        }

        BTSelection foundSelection = null;
        BTVector3d foundVector = null;
        // Among all cached control points of the selected entities, the one with the smallest dot
        // product with this vector wins. The large x weight makes x dominate: points (1,5) and
        // (2,0) give 987659 and 1975308, so (1,5) is chosen, and y only decides between points
        // with very close x.
        BTVector3d referenceLine = new BTVector3d().setX(987654.0).setY(1.0).setZ(0.0);
        double extremeDot = 0.0;
        for (BTSelection selection : selections) {
            List<BTVector3d> tmpVectors = selectionToPointsMap_.get(selection.getSelectionId());
            if (tmpVectors == null) {
                continue;
            }
            for (BTVector3d point : tmpVectors) {
                double dot = BTSketchUtils.dot(point, referenceLine);
                // The first point seen always becomes the candidate, because extremeDot has no
                // meaningful value until foundVector is set.
                if (foundVector == null || dot < extremeDot) {
                    extremeDot = dot;
                    foundVector = point;
                    foundSelection = selection;
                }
            }
        }

        // When no selected entity has cached points, only the base selection is cleared; the base
        // point is left unchanged because setBasePoint is not called.
        if (foundVector != null) {
            baseSelection_ = foundSelection;
            setBasePoint(new BTSketchPoint(foundVector.getX(), foundVector.getY()));
        } else {
            baseSelection_ = null;
        }
    }

    /**
     * Sets the base point to the closest control point of the selected entities, or to the
     * given point if there is none.
     * @param point the originally selected point.
     */
    void setBasePointWithSnapping(BTSketchPoint point) {
        // Only entities that are currently selected and whose points are already cached can serve
        // as snap targets.
        List<BTSelection> selections = BTSelectionManager.getSelectedSketchEntities();
        BTSketchPoint closestPoint = null;
        double bestDistanceSquared = Double.POSITIVE_INFINITY;
        // Find the closest point on one of the selections for snapping.
        for (BTSelection selection : selections) {
            List<BTVector3d> vectors = selectionToPointsMap_.get(selection.getSelectionId());
            if (vectors == null) {
                continue;
            }
            for (BTVector3d vector : vectors) {
                BTSketchPoint p = new BTSketchPoint(vector.getX(), vector.getY());
                double distance = BTSketchPoint.distance(p, point);
                // The nearest control point wins, compared by BTSketchPoint.distance; for a tap at
                // (0,0) with cached points (3,4) and (1,1), the base snaps to (1,1).
                if (distance < bestDistanceSquared) {
                    bestDistanceSquared = distance;
                    closestPoint = p;
                }
            }
        }
        if (closestPoint != null) {
            setBasePoint(closestPoint);
        } else {
            // Without any cached control point, the tapped point itself becomes the base point.
            setBasePoint(point);
        }
    }

    private void setBasePoint(BTSketchPoint point) {
        onUpdateBasePoint(point);
    }

    /**
     * Send sketch to server.
     */
    @Override
    public void commitToServer() {
        // Does nothing unless the pattern is well formed; on completion the tool resets, which
        // clears the preview state and restarts inferencing.
        if (isWellFormed()) {
            BTUiSketchModificationMessage message = getSketchModificationMessage();
            getService().modifySketch(message, new BTSketchCallBack<BTUiSketchResponse>() {
                @Override
                protected void onCompleted() {
                    BTSketchPatternTool.this.reset();
                }
            });
        }
    }

    /**
     * Hide the preview geometry by removing the associated manipulators
     */
    @Override
    void hidePreview() {
        super.hidePreview();
        // The manipulators are cleared both from the local map and from the surface view, so a
        // later refresh rebuilds them through refreshManipulators.
        clearManipulators();
    }

    protected void clearManipulators() {
        manipulators_.clear();
        // Clearing the gesture id stops a later onUp or onScroll from referring to a manipulator
        // that no longer exists.
        manipulatorIdForCurrentGesture_ = null;
        glSurfaceView_.clearManipulators();
    }

    /**
     * Refresh the preview geometry
     */
    @Override
    void refreshPreview() {
        // Refreshing the preview means rebuilding the manipulators and pushing them to the view.
        updateManipulators();
    }

    // Subclasses can override these methods to respond to interactions with
    // the manipulators.
    void onTapManipulatorWithId(String manipulatorId) {
        // Both handlers refresh or hide the preview after the view has updated the manipulator
        // value.
        refreshOrHidePreview();
    }

    void onDragManipulatorWithId(String manipulatorId) {
        refreshOrHidePreview();
    }

    // Used internally to refresh the preview geometry by updating the
    // manipulators in the glSurfaceView
    private void updateManipulators() {
        // The subclass first updates or adds entries in manipulators_, and then every stored
        // manipulator is added or updated in the view, including ones the subclass did not touch
        // this time.
        refreshManipulators();

        for (BTManipulator manipulator : manipulators_.values()) {
            glSurfaceView_.addOrUpdateManipulator(manipulator);
        }
    }

    BTSketchPoint pointForPlanarManipulatorId(String manipulatorId, BTSketchPoint defaultPoint) {
        // The view's current value is read back; a 2d linear manipulator or the origin manipulator
        // may report two or three values, and only the first two are used as sketch x and y.
        DoubleVector manipulatorValue = glSurfaceView_.getManipulatorValue(manipulatorId);
        if (manipulatorValue.size() != 2 && manipulatorValue.size() != 3) {
            Timber.e("Expected 2 or 3 manipulator values for 2d linear manipulator or the origin manipulator. Values: %s", manipulatorValue);
            // Any other count is logged and the caller's default point is returned, so callers
            // always receive a point.
            return defaultPoint;
        }
        double xOffset = manipulatorValue.get(0);
        double yOffset = manipulatorValue.get(1);
        return new BTSketchPoint(xOffset, yOffset);
    }

    private void fetchPointsForSelection(final BTSelection selection,
                                         final BTFetchSelectionPointsCallback callback) {
        // Asks the server to project the selected entity into the current sketch feature; the
        // callback runs only from onSuccess, and a null callback discards the result.
        BTUiSketchGetProjectionCall getProjCall = new BTUiSketchGetProjectionCall();
        getProjCall.setSketchFeatureId(getFeatureId());
        String objectToProjectId = selection.getSelectionId();
        getProjCall.setObjectToProject(objectToProjectId);
        getService().call(getProjCall, new BTSketchCallBack<BTUiSketchGetProjectionResponse>() {
            @Override
            protected void onSuccess(BTUiSketchGetProjectionResponse data) {
                if (callback == null) {
                    return;
                }

                List<BTVector3d> pointList = new ArrayList<>();
                if (data.getIsPoint()) {
                    // Single control point for point selection
                    BTVector3d point = new BTVector3d().setX(data.getX()).setY(data.getY()).setZ(1.0);
                    pointList.add(point);
                } else if (data.getIsSegment()) {
                    // Two control points for line selection
                    pointList.add(new BTVector3d().setX(data.getX()).setY(data.getY()).setZ(1.0));
                    pointList.add(new BTVector3d().setX(data.getX2()).setY(data.getY2()).setZ(1.0));
                }

                // The geometry checks run after the point and segment checks, so a circle's centre
                // is appended to whatever endpoints the response carried.
                BTCurveGeometry curveGeometry = data.getGeometry();
                if (curveGeometry instanceof BTCurveGeometryCircle) {
                    BTCurveGeometryCircle circleGeometry = (BTCurveGeometryCircle) curveGeometry;
                    pointList.add(new BTVector3d().setX(circleGeometry.getXCenter())
                            .setY(circleGeometry.getYCenter()).setZ(1.0));
                }

                if (curveGeometry instanceof BTCurveGeometryInterpolatedSpline) {
                    BTCurveGeometryInterpolatedSpline splineGeometry = (BTCurveGeometryInterpolatedSpline) curveGeometry;
                    // Interpolation points come as a flat list of x,y pairs; an odd trailing value
                    // is ignored. For example, [0, 0, 1, 2, 3] yields (0,0) and (1,2).
                    for (int i = 0; i + 1 < splineGeometry.getInterpolationPoints().size(); i += 2) {
                        double x = splineGeometry.getInterpolationPoints().get(i);
                        double y = splineGeometry.getInterpolationPoints().get(i + 1);
                        pointList.add(new BTVector3d().setX(x).setY(y).setZ(1.0));
                    }
                }

                callback.onComplete(pointList);
            }
        });
    }

    @Override
    protected void processPreselection() {
        // Selections are filtered first so only entities this tool accepts are fetched.
        BTSelectionManager.filterCurrentSelections();
        final List<BTSelection> selections = BTSelectionManager.getSelections();
        // A copy tracks outstanding replies; each callback removes its selection, and only the
        // callback that empties the list computes the base point and runs the base preselection,
        // so that happens once after all points are cached.
        final List<BTSelection> selectionsAwaitingResponse = new ArrayList<BTSelection>(selections);
        for (final BTSelection selection : selections) {
            addTextAndImageSelections(selection);
            fetchPointsForSelection(selection, new BTFetchSelectionPointsCallback() {
                @Override
                public void onComplete(List<BTVector3d> vectors) {
                    selectionToPointsMap_.put(selection.getSelectionId(), vectors);
                    selectionsAwaitingResponse.remove(selection);
                    if (selectionsAwaitingResponse.isEmpty()) {
                        findBasePoint();
                        BTSketchPatternTool.super.processPreselection();
                    }
                }
            });
        }
        // With no selections no callback will ever fire, so the base point and base preselection
        // are handled right away.
        if (selections.isEmpty()) {
            findBasePoint();
            super.processPreselection();
        }
    }

    @Override
    void onSelectionAdded(final BTSelection selection) {
        addTextAndImageSelections(selection);
        // The base onSelectionAdded runs only after this selection's points arrive, so the base
        // point is recomputed with the new points already cached.
        fetchPointsForSelection(selection, new BTFetchSelectionPointsCallback() {
            @Override
            public void onComplete(List<BTVector3d> vectors) {
                selectionToPointsMap_.put(selection.getSelectionId(), vectors);
                findBasePoint();
                BTSketchPatternTool.super.onSelectionAdded(selection);
            }
        });
    }

    @Override
    void onSelectionRemoved(BTSelection selection) {
        // Removal is synchronous: the cached points are dropped and the base point recomputed
        // before the base handler runs.
        removeTextAndImageSelections(selection);
        selectionToPointsMap_.remove(selection.getSelectionId());
        findBasePoint();
        super.onSelectionRemoved(selection);
    }

    @Override
    void onSelectionsCleared() {
        // Clearing the cache leaves findBasePoint with no candidates, so it clears the base
        // selection.
        selectionToPointsMap_.clear();
        findBasePoint();
        super.onSelectionsCleared();
    }

    @Override
    void onSelectionsChanged(final BTSelectionsReplacedEvent event) {
        // Only events flagged for processing here are handled; others are ignored.
        if (event.shouldProcessChangedSelectionsInQLVEditor()) {
            if (event.shouldRunOnBoxSelectHandlerThread()) {
                final boolean shouldSendReturnEvent = event.shouldSendCompletionEvent();
                // Work is posted to the event's service handler when one is provided; if it is
                // null the error is logged and the same work runs on the calling thread, so the
                // selections are still processed.
                Handler handler = event.getServiceHandler();
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Timber.d("BSD: onSelectionChanged - onHandler  entered");
                            if (shouldSendReturnEvent) {
                                // A completion event is created only when the event asks for one;
                                // otherwise null is passed and sendEvent posts nothing.
                                utilOnSelectionChanged(event, new BTSelectionsReplacedCompleteEvent(BTBoxSelectListener.SUBSCRIBER_SKETCH_PATTERN));
                            } else {
                                utilOnSelectionChanged(event, null);
                            }
                        }
                    });
                } else {
                    Timber.e("BSD: onSelectionChanged - Handler should not be null");
                    if (shouldSendReturnEvent) {
                        utilOnSelectionChanged(event, new BTSelectionsReplacedCompleteEvent(BTBoxSelectListener.SUBSCRIBER_SKETCH_PATTERN));
                    } else {
                        utilOnSelectionChanged(event, null);
                    }
                }
            } else {
                Timber.d("BSD: onSelectionChanged entered");
                // Events that need no handler thread are processed inline and never send a
                // completion event.
                utilOnSelectionChanged(event, null);
            }
        }
    }


    private void utilOnSelectionChanged(final BTSelectionsReplacedEvent event, final BTSelectionsReplacedCompleteEvent completeEvent) {
        // Each replace starts a new batch: cached points are cleared, the counter is set to the
        // number of added selections, and the generation is bumped before any fetch is issued.
        replaceAddCounter_ = 0;
        // Clear all of our local cache.
        selectionToPointsMap_.clear();

        for (BTSelection deletedSelection : event.getDeletedSelections()) {
            selectionToPointsMap_.remove(deletedSelection.getSelectionId());
        }

        final Set<BTSelection> addedSelections = event.getAddedSelections();
        replaceAddCounter_ = addedSelections.size();
        // Each callback captures this generation, so replies from an older replace cannot
        // decrement the counter or write points into the new cache.
        final int generation = ++replaceGeneration_;
        for (final BTSelection addedSelection : addedSelections) {
            addTextAndImageSelections(addedSelection);
            fetchPointsForSelection(addedSelection, new BTFetchSelectionPointsCallback() {
                @Override
                public void onComplete(List<BTVector3d> vectors) {
                    if (generation != replaceGeneration_) {
                        return;
                    }
                    selectionToPointsMap_.put(addedSelection.getSelectionId(), vectors);
                    --replaceAddCounter_;
                    // When the last reply of the current batch arrives, the base point and preview
                    // are updated and the completion event is sent, once per batch.
                    if (replaceAddCounter_ == 0) {
                        findBasePoint();
                        refreshOrHidePreview();
                        sendEvent(completeEvent);
                    }
                }
            });
        }

        // With no added selections no callback will fire, so the batch is finished right away.
        if (replaceAddCounter_ == 0) {
            findBasePoint();
            refreshOrHidePreview();
            sendEvent(completeEvent);
        }
    }


    /**
     * In case the selection is of type text or image, sketch control box
     * entities are also added to the list of selections and makes the sketch
     * control box part of the selection set as well
     */
    private void addTextAndImageSelections(BTSelection selection) {
        // For text or image selections, the entities of the sketch control box are added as
        // selections too; ids already among the selected sketch entities are skipped so none is
        // added twice.
        if (selection.isSketchText() || selection.isSketchImage()) {
            List<String> selectedSketchControlBoxIds = Arrays.asList(BTSelectionManager.getSelectedSketchEntityIds(null));
            List<BTSelection> selectionsToAdd = new ArrayList<>();
            List<String> selectionSketchEntityIds = selection.getSketchControlBoxEntityIds();
            for (String id : selectionSketchEntityIds) {
                // Add the entity if it doesn't already exist
                if (!selectedSketchControlBoxIds.contains(id)) {
                    BTSelection newSelection = glSurfaceView_.createSelectionForSketchEntity(id);
                    selectionsToAdd.add(newSelection);
                }
            }

            // New selections are collected first and added afterwards, so the selection manager
            // changes only after the id list has been fully checked.
            for (BTSelection newSelection : selectionsToAdd) {
                BTSelectionManager.addSelection(newSelection);
            }
        }
    }

    private void removeTextAndImageSelections(BTSelection selection) {
        // The reverse of addTextAndImageSelections: only control box entities that are currently
        // selected are removed.
        if (selection.isSketchText() || selection.isSketchImage()) {
            List<String> selectedSketchControlBoxIds = Arrays.asList(BTSelectionManager.getSelectedSketchEntityIds(null));
            List<BTSelection> selectionsToRemove = new ArrayList<>();
            List<String> selectionSketchEntityIds = selection.getSketchControlBoxEntityIds();
            for (String id : selectionSketchEntityIds) {
                if (selectedSketchControlBoxIds.contains(id)) {
                    BTSelection newSelection = glSurfaceView_.createSelectionForSketchEntity(id);
                    selectionsToRemove.add(newSelection);
                }
            }

            for (BTSelection newSelection: selectionsToRemove) {
                BTSelectionManager.removeSelection(newSelection);
            }
        }
    }

    private void sendEvent(BTSelectionsReplacedCompleteEvent completeEvent) {
        // A null completion event means no completion was requested, so nothing is posted to the
        // application bus.
        if (completeEvent != null) {
            Timber.d("BSD: utilOnSelectionChanged -  - sending BTSelectionReplacedCompleteEvent");
            BTApplication.bus.post(completeEvent);
        }
    }
}
