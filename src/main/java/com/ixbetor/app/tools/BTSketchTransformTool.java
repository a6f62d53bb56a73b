/*
 * Moves and rotates the selected sketch entities with a rigid 2D manipulator that has a spatial
 * handle, a planar handle, two linear handles and a rotation handle, and shows length and angle
 * preview dimensions that can also be typed into. initializePatternValues builds the preview
 * dimensions at the sketch origin, and updateManipulator then adds the manipulator once with
 * identity matrices. Each drag or tap goes through onChangeManipulatorWithId, which updates
 * endPoint_, angle_ and the dimensions and decides whether the manipulator's absolute transform is
 * read into transform_. refreshPreview draws the selection under transform_ times
 * inverseTransform_, and getSketchModificationMessage sends that same product, re-expressed in
 * sketch plane coordinates. The dimension objects must exist before setEndPoint,
 * setPreviewDimensionsBase or setAngle dereference them, so initializePatternValues has to run
 * first.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.filters.BTUserPointFilter;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLMatrix4d;
import com.ixbetor.app.graphics.gen.BTGLSketchConstraintType;
import com.ixbetor.app.graphics.gen.DoubleVector;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.dimensions.BTAngularPreviewDimension;
import com.ixbetor.app.models.dimensions.BTLinearPreviewDimension;
import com.ixbetor.app.models.dimensions.BTPreviewDimension;
import com.ixbetor.app.utils.BTMatrix2x2;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchTransformGeometryCall;

import java.util.Arrays;

import timber.log.Timber;

/**
 * SketchPatternTool to move and rotate the selected sketch entities.
 */
public class BTSketchTransformTool extends BTSketchPatternTool {

    /**
     * Shape id under which refreshPreview draws the transformed copy of the selection.
     */
    private static final String PREVIEW_SHAPE_ID = "sketchTransform";
    /**
     * Base id of the whole manipulator; getManipulatorAbsoluteTransform is queried with it, while
     * each handle is addressed by one of the suffixed ids below.
     */
    private static final String SKETCH_TRANSFORM_MANIPULATOR = "sketchTransformManipulator";
    private static final String SKETCH_TRANSFORM_MANIPULATOR_SPATIAL = SKETCH_TRANSFORM_MANIPULATOR + ":" + "TranslationXYZ";
    private static final String SKETCH_TRANSFORM_MANIPULATOR_PLANAR = SKETCH_TRANSFORM_MANIPULATOR + ":" + "TranslationXY";
    private static final String SKETCH_TRANSFORM_MANIPULATOR_LINEAR_1 = SKETCH_TRANSFORM_MANIPULATOR + ":" + "TranslationX";
    private static final String SKETCH_TRANSFORM_MANIPULATOR_LINEAR_2 = SKETCH_TRANSFORM_MANIPULATOR + ":" + "TranslationY";
    private static final String SKETCH_TRANSFORM_MANIPULATOR_ANGULAR = SKETCH_TRANSFORM_MANIPULATOR + ":" + "RotationZ";
    /**
     * Guards updateManipulator so the manipulator is added only once; clearValues sets it back to
     * false so the next refresh adds it again.
     */
    private boolean isTransformManipulatorCreated_ = false;

    private static final String LENGTH_DIMENSION_PARAMETER_ID = "length";
    private static final String ANGLE_DIMENSION_PARAMETER_ID = "angle";
    private static final String LENGTH_1_CONSTRAINT_ID = "fakeLengthConstraint1";
    private static final String LENGTH_2_CONSTRAINT_ID = "fakeLengthConstraint2";
    private static final String ANGLE_CONSTRAINT_ID = "fakeAngleConstraint";

    /**
     * Base point of the transform in sketch coordinates; onUpdateBasePoint moves it and shifts
     * endPoint_ by the same amount.
     */
    private BTSketchPoint origin_;
    /**
     * Sketch point where the translation handles currently put the moved anchor; the length
     * dimensions end here.
     */
    private BTSketchPoint endPoint_;
    /**
     * Screen position of the last touch down; maybeSnapManipulator uses it to keep the finger's
     * offset from the handle.
     */
    private BTSketchPoint panStart_;
    /**
     * Current rotation; it is fed to Math.cos and Math.sin, so it is in radians.
     */
    private double angle_;
    /**
     * Unit axes for the manipulator and for the planar decomposition; with origin_ at ZERO they
     * are the normalized (d, 0) and (0, d), where d is the default pattern distance.
     */
    private BTSketchPoint direction1_;
    private BTSketchPoint direction2_;
    // Cached values if you change what manipulator is being used we need to preserve the origin and angle.
    private BTSketchPoint cachedAnchor_;
    /**
     * Angle at the end of the last drag; angular manipulator values are added to it in setAngle.
     */
    private double cachedAngle_;

    /**
     * Point from which linear and rotated offsets are measured; dragEnded moves it to endPoint_.
     */
    private BTSketchPoint currentManipulatorBase_;
    private BTLinearPreviewDimension length1PreviewDimension_;
    private BTLinearPreviewDimension length2PreviewDimension_;
    private BTAngularPreviewDimension anglePreviewDimension_;

    /**
     * Handle used most recently; a change of handle re-anchors the dimensions in
     * setLastManipulatorId.
     */
    private String lastManipulatorId_;
    /**
     * Distance from the base point to the angle label, applied after sketchUnproject, so it is in
     * screen units.
     */
    private final double DEFAULT_ANGLE_LABEL_RADIUS_SCALE = 200;

    /**
     * Latest absolute manipulator transform; its product with inverseTransform_ is the transform
     * that is previewed and sent.
     */
    private BTGLMatrix4d transform_ = new BTGLMatrix4d();
    /**
     * Correction matrix that adjustTransformToManipulator sets so the product keeps its value when
     * transform_ is replaced.
     */
    private BTGLMatrix4d inverseTransform_ = new BTGLMatrix4d();

    public BTSketchTransformTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment fragment) {
        super(glSurfaceView, fragment);
    }

    @Override
    void onPreviewDimensionEdited(BTPreviewDimension dimension, Double value, String unit) {
        BTLinearPreviewDimension linearDimensionToUpdate = null;
        // Make sure that the end point is up to date with the last drag for the proper manipulator type.
        String manipulatorIdToUpdate = null;
        // The two length dimensions map to the two linear handles; any other dimension is treated
        // as the angle dimension further down.
        if (dimension.equals(length1PreviewDimension_)) {
            manipulatorIdToUpdate = SKETCH_TRANSFORM_MANIPULATOR_LINEAR_1;
            linearDimensionToUpdate = (BTLinearPreviewDimension) dimension;
        } else if (dimension.equals(length2PreviewDimension_)) {
            manipulatorIdToUpdate = SKETCH_TRANSFORM_MANIPULATOR_LINEAR_2;
            linearDimensionToUpdate = (BTLinearPreviewDimension) dimension;
        }

        if (linearDimensionToUpdate != null) {
            // Screen position of the old end, taken before setEndPoint moves it, to serve as the
            // start of the replayed drag.
            BTSketchPoint endPoint = glSurfaceView_.sketchUnproject(
                    linearDimensionToUpdate.getEndPoint());
            double lengthInBaseUnits = BTUtils.convertToBaseUnit(value, unit);
            // Direction from origin to end; for example origin (0,0), end (3,4) and a typed 10
            // give unit (0.6,0.8) and a new end of (6,8).
            BTSketchPoint unitVector = BTSketchPoint.normal(
                    BTSketchPoint.subtract(linearDimensionToUpdate.getEndPoint(),
                                           linearDimensionToUpdate.getOrigin()));
            setEndPoint(
                    BTSketchPoint.add(linearDimensionToUpdate.getOrigin(),
                                      BTSketchPoint.scale(unitVector, lengthInBaseUnits)));
            BTSketchPoint endPoint2 = glSurfaceView_.sketchUnproject(endPoint_);
            // Begin, drag and end imitate a user gesture from the old end to the new one, so the
            // manipulator holds the typed length.
            glSurfaceView_.beginDraggingManipulator(manipulatorIdToUpdate,
                                           (float)endPoint.x, (float)endPoint.y);

            glSurfaceView_.dragLinearManipulator(manipulatorIdToUpdate,
                                                 (float)endPoint2.x, (float)endPoint2.y);

            // Read while the drag is still open, before endDraggingManipulator closes it.
            transform_ = glSurfaceView_.getManipulatorAbsoluteTransform(SKETCH_TRANSFORM_MANIPULATOR);
            glSurfaceView_.endDraggingManipulator(manipulatorIdToUpdate);
            // Commits the new end as the base for later drags.
            dragEnded();
            linearDimensionToUpdate.setEndPoint(endPoint_);
            linearDimensionToUpdate.setLabelLocation(
                    BTSketchPoint.midPoint(linearDimensionToUpdate.getOrigin(), endPoint_));
            updatePreviewDimension(linearDimensionToUpdate);
        } else if (dimension.equals(anglePreviewDimension_)) {
            // Set the angle of the preview dimension based on input.
            double finalAngle = BTUtils.convertToBaseUnit(value, unit);
            // Rotation still needed relative to the current angle; for example angle_ 0.5 and a
            // typed 1.5 give 1.0.
            double transformAngle = finalAngle - angle_;
            BTSketchPoint endPoint = glSurfaceView_.sketchUnproject(anglePreviewDimension_.getEndPoint());
            BTSketchPoint manipDirection = BTSketchPoint.normal(new BTSketchPoint(Math.cos(transformAngle), Math.sin(transformAngle)));
            // Drag target half a unit from the anchor in the direction of that rotation.
            BTSketchPoint manipLocation = BTSketchPoint.add(anglePreviewDimension_.getAnchor(), BTSketchPoint.scale(manipDirection, 0.5));
            BTSketchPoint manipulatorEndPoint = glSurfaceView_.sketchUnproject(manipLocation);
            glSurfaceView_.beginDraggingManipulator(SKETCH_TRANSFORM_MANIPULATOR_ANGULAR,
                    (float)endPoint.x, (float)endPoint.y);

            glSurfaceView_.dragManipulator(SKETCH_TRANSFORM_MANIPULATOR_ANGULAR, (float)manipulatorEndPoint.x, (float)manipulatorEndPoint.y);
            transform_ = glSurfaceView_.getManipulatorAbsoluteTransform(SKETCH_TRANSFORM_MANIPULATOR);

            glSurfaceView_.endDraggingManipulator(SKETCH_TRANSFORM_MANIPULATOR_ANGULAR);
            // newValue is true, so the typed angle is used as is and is not added to cachedAngle_.
            setAngle(finalAngle, unit, true);
            refreshPreview();
        }

        // Runs for either branch, so a later switch of handle starts from this end point and
        // angle.
        cachedAnchor_ = new BTSketchPoint(endPoint_.x, endPoint_.y);
        cachedAngle_ = angle_;
    }

    @Override
    void onUpdateBasePoint(BTSketchPoint point) {
        BTSketchPoint diff = BTSketchPoint.subtract(point, origin_);
        origin_ = point;

        currentManipulatorBase_ = point;
        setPreviewDimensionsBase(point);

        setEndPoint(BTSketchPoint.add(endPoint_, diff));
    }

    /**
     * Keeps both length dimensions ending at the new point, with labels midway from the cached
     * anchor, or from origin_ before any anchor is cached.
     */
    private void setEndPoint(BTSketchPoint endPoint) {
        endPoint_ = endPoint;
        length1PreviewDimension_.setEndPoint(endPoint);
        length1PreviewDimension_.setLabelLocation(
                BTSketchPoint.midPoint(getCachedAnchor(), endPoint_));
        length2PreviewDimension_.setEndPoint(endPoint);
        length2PreviewDimension_.setLabelLocation(
                BTSketchPoint.midPoint(getCachedAnchor(), endPoint_));
    }

    @Override
    protected void refreshManipulators() {
        updateManipulator();
    }

    @Override
    protected void clearManipulators() {
        // clearValues also clears the created flag, so updateManipulator adds the manipulator
        // again later.
        super.clearManipulators();
        clearValues();
    }

    /**
     * World coordinate system of the manipulator: origin_ mapped to world, x and y from
     * direction1_ and direction2_, z from the plane matrix applied to (0,0,1).
     */
    private void updateManipulator() {
        if (!isTransformManipulatorCreated_) {
            BTVector3d origin = glSurfaceView_.sketchTransform(origin_);

            BTCoordinateSystem coordinateSystem = new BTCoordinateSystem();

            BTVector3d xAxis = glSurfaceView_.sketchTransformDirection(direction1_);
            BTVector3d yAxis = glSurfaceView_.sketchTransformDirection(direction2_);
            BTVector3d zAxis = BTSketchUtils.multiplyVector3d(getSketch().getPlaneMatrix(),
                    new BTVector3d().setZ(1));
            coordinateSystem.setXAxis(xAxis);
            coordinateSystem.setYAxis(yAxis);
            coordinateSystem.setZAxis(zAxis);
            coordinateSystem.setOrigin(origin);

            glSurfaceView_.addRigidManipulator2D(SKETCH_TRANSFORM_MANIPULATOR, coordinateSystem);
            isTransformManipulatorCreated_ = true;
            // Identity for both matrices, so the combined transform leaves the selection in place
            // until a handle moves.
            transform_.set(1.0,0,0,0,
                    0,1.0,0,0,
                    0,0,1.0,0,
                    0,0,0,1.0);
            inverseTransform_.set(1.0,0,0,0,
                    0,1.0,0,0,
                    0,0,1.0,0,
                    0,0,0,1.0);
        }
    }

    @Override
    void initializePatternValues() {
        // The dimensions are created first because setPreviewDimensionsBase and setEndPoint below
        // dereference them.
        length1PreviewDimension_ = new BTLinearPreviewDimension();
        length2PreviewDimension_ = new BTLinearPreviewDimension();
        anglePreviewDimension_ = new BTAngularPreviewDimension();

        origin_ = BTSketchPoint.ZERO;
        currentManipulatorBase_ = BTSketchPoint.ZERO;
        // Set before setPreviewDimensionsBase so its label midpoint branch sees a non-null end.
        endPoint_ = BTSketchPoint.ZERO;
        setPreviewDimensionsBase(BTSketchPoint.ZERO);
        setEndPoint(BTSketchPoint.ZERO);

        // origin_ is ZERO here, so the subtraction leaves the offset point unchanged before it is
        // normalized.
        direction1_ = BTSketchPoint.normal(BTSketchPoint.subtract(new BTSketchPoint(getDefaultSketchPatternDistance(), 0), origin_));
        direction2_ = BTSketchPoint.normal(BTSketchPoint.subtract(new BTSketchPoint(0, getDefaultSketchPatternDistance()), origin_));

        length1PreviewDimension_
                .setPlaneMatrix(getSketch().getPlaneMatrix())
                .setFeatureId(getFeatureId())
                .setParameterId(LENGTH_DIMENSION_PARAMETER_ID)
                .setUnit(glSurfaceView_.getDefaultLengthUnit())
                .setConstraintId(LENGTH_1_CONSTRAINT_ID)
                .setConstraintType(BTGLSketchConstraintType.DISTANCE)
                .setAnchor(origin_)
                .setLabelLocation(BTSketchPoint.midPoint(origin_, endPoint_));

        length1PreviewDimension_.setEndPoint(endPoint_);
        length2PreviewDimension_
                .setPlaneMatrix(getSketch().getPlaneMatrix())
                .setFeatureId(getFeatureId())
                .setParameterId(LENGTH_DIMENSION_PARAMETER_ID)
                .setUnit(glSurfaceView_.getDefaultLengthUnit())
                .setConstraintId(LENGTH_2_CONSTRAINT_ID)
                .setConstraintType(BTGLSketchConstraintType.DISTANCE)
                .setAnchor(origin_)
                .setLabelLocation(BTSketchPoint.midPoint(origin_, endPoint_));

        length2PreviewDimension_.setEndPoint(endPoint_);

        // The angle dimension starts at 0 with its end at the base plus (d, 0) once
        // setPreviewDimensionsBase has run.
        anglePreviewDimension_
                .setAngle(0.0)
                .setEndPoint(endPoint_)
                .setUnit(glSurfaceView_.getDefaultAngleUnit())
                .setFeatureId(getFeatureId())
                .setParameterId(ANGLE_DIMENSION_PARAMETER_ID)
                .setConstraintId(ANGLE_CONSTRAINT_ID)
                .setConstraintType(BTGLSketchConstraintType.ANGLE)
                .setAnchor(origin_)
                .setLabelLocation(origin_)
                .setPlaneMatrix(getSketch().getPlaneMatrix());

        // Replaces the origin_ label set in the chain above with the position derived from angle_
        // and currentManipulatorBase_.
        anglePreviewDimension_
                .setLabelLocation(getDefaultAngleDimensionLabelPosition());
    }

    @Override
    BTUiSketchModificationMessage getSketchModificationMessage() {
        BTUiSketchTransformGeometryCall sketchTransformGeometryCall = new BTUiSketchTransformGeometryCall();
        sketchTransformGeometryCall.setEntitiesToTransform(
                Arrays.asList(BTSelectionManager.getSelectedSketchEntityIdsForTransform(null)));

        BTGLMatrix4d combinedTransform = getCombinedTransform();
        BTGLMatrix4d sketchPlaneGlMatrix = BTSketchUtils.convertToBTGLMatrix4d(getSketch().getPlaneMatrix());

        // This transform must be in sketch plane coordinates so apply sketchPlane transform to
        // manipulator and then unproject this transform.
        combinedTransform = BTSketchUtils.multiplyMatrix4d(combinedTransform, sketchPlaneGlMatrix);
        combinedTransform = BTSketchUtils.multiplyMatrix4d(BTSketchUtils.invertTransform(sketchPlaneGlMatrix),
                combinedTransform);
        sketchTransformGeometryCall.setTransform(
                BTSketchUtils.convertToBTBSMatrix(combinedTransform));

        sketchTransformGeometryCall.setEditDescription("Sketch : Transform");
        // The inference set id is set only when the inference manager has one.
        if (inferenceManager_.getInferenceSetId() != null) {
            sketchTransformGeometryCall.setInferenceSetId(inferenceManager_.getInferenceSetId());
        }
        sketchTransformGeometryCall.setInferenceId("");
        sketchTransformGeometryCall.setSnappedPointId("");

        return sketchTransformGeometryCall;
    }

    @Override
    public void reset() {
        super.reset();
        if (getSketch() != null) {
            clearValues();
            initializePatternValues();
        }
    }

    /**
     * Leaves origin_, endPoint_ and the dimensions as they are; only the angle, caches, last
     * handle and created flag are reset.
     */
    private void clearValues() {
        angle_ = 0;
        cachedAnchor_ = null;
        cachedAngle_ = 0;
        lastManipulatorId_ = null;
        isTransformManipulatorCreated_ = false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // store panStart_ on ACTION_DOWN.
        panStart_ = new BTSketchPoint(e.getX(), e.getY());
        return super.onDown(e);
    }

    @Override
    void onDragManipulatorWithId(String manipulatorId) {
        if (onChangeManipulatorWithId(manipulatorId)) {
            transform_ = glSurfaceView_.getManipulatorAbsoluteTransform(SKETCH_TRANSFORM_MANIPULATOR);
        }
        super.onDragManipulatorWithId(manipulatorId);
    }

    @Override
    void onTapManipulatorWithId(String manipulatorId) {
        if (onChangeManipulatorWithId(manipulatorId)) {
            super.onTapManipulatorWithId(manipulatorId);
        }
    }

    @Override
    public boolean onUp(MotionEvent e) {
        // Restore the manipulator position on ACTION_UP so that the transformation and
        // manipulator are in sync.
        maybeSnapManipulator(lastManipulatorId_);
        return super.onUp(e);
    }

    @Override
    protected void dragEnded() {
        if (SKETCH_TRANSFORM_MANIPULATOR_SPATIAL.equals(lastManipulatorId_)) {
            adjustTransformToManipulator();
        }
        cachedAngle_ = angle_;
        currentManipulatorBase_ = endPoint_;
    }

    // Snap-back behavior of the translation manipulators.

    private void maybeSnapManipulator(String manipulatorId) {
        if (lastManipulatorId_ != null && currentInference_ != null) {
            if (manipulatorId.equals(SKETCH_TRANSFORM_MANIPULATOR_SPATIAL)
                    || manipulatorId.equals(
                    SKETCH_TRANSFORM_MANIPULATOR_PLANAR)) {
                BTSketchPoint snappedPoint = glSurfaceView_.sketchUnproject(currentInference_);
                BTSketchPoint unsnappedPoint = glSurfaceView_.sketchUnproject(currentManipulatorBase_);
                BTSketchPoint delta = new BTSketchPoint(panStart_.x - unsnappedPoint.x, panStart_.y - unsnappedPoint.y);
                BTSketchPoint startPoint = new BTSketchPoint(snappedPoint.x + delta.x, snappedPoint.y + delta.y);
                glSurfaceView_.dragManipulator(manipulatorId, (float) startPoint.x, (float) startPoint.y);
            }
        }
    }

    /**
     * Turns the current handle value into endPoint_ or angle_ and updates the preview dimensions;
     * setLastManipulatorId runs first so a change of handle re-anchors before the new value is
     * applied.
     */
    private boolean onChangeManipulatorWithId(String manipulatorId) {
        // Return value signifies whether or not the transformation will be the
        // source of truth or whether the manipulator will be the source of truth.
        setLastManipulatorId(manipulatorId);
        switch (manipulatorId) {
            // The 3D value is rotated by angle_ and offset from the base, then replaced by an
            // inferred point when one exists.
            case SKETCH_TRANSFORM_MANIPULATOR_SPATIAL: {
                BTSketchPoint adjustedValue = sketchPointForManipulatorId(manipulatorId, basePoint_);
                if (adjustedValue == null) {
                    return false;
                }
                adjustedValue = adjustValue(adjustedValue);

                BTSketchPoint unprojectedSketchPoint = glSurfaceView_.sketchUnproject(adjustedValue);
                currentInference_ = getAndWakeInferencedSketchPoint((float)unprojectedSketchPoint.x,
                        (float)unprojectedSketchPoint.y);
                if (currentInference_ != null) {
                    adjustedValue = currentInference_;
                } else {
                    suppressInferencing();
                }
                setEndPoint(adjustedValue);
                // False keeps transform_ unchanged during this drag; dragEnded reconciles it with
                // the manipulator.
                return false;
            }
            case SKETCH_TRANSFORM_MANIPULATOR_PLANAR: {
                // Same rotation and inference steps as the spatial case, after which the result is
                // rebuilt from direction1_ and direction2_.
                BTSketchPoint adjustedValue = pointForPlanarManipulatorId(
                        manipulatorId, basePoint_);
                adjustedValue = adjustValue(adjustedValue);
                BTSketchPoint unprojectedSketchPoint = glSurfaceView_.sketchUnproject(adjustedValue);
                currentInference_ = getAndWakeInferencedSketchPoint((float)unprojectedSketchPoint.x,
                        (float)unprojectedSketchPoint.y);
                if (currentInference_ != null) {
                    adjustedValue = currentInference_;
                } else {
                    suppressInferencing();
                }
                adjustedValue = BTSketchPoint.add(BTSketchPoint.scale(direction1_, adjustedValue.x), BTSketchPoint.scale(direction2_, adjustedValue.y));
                // Assigned directly, so unlike the other cases the length dimensions are not moved
                // here.
                endPoint_ = adjustedValue;
                return true;
            }
            case SKETCH_TRANSFORM_MANIPULATOR_ANGULAR: {
                // The value is relative to the start of the drag; setAngle adds cachedAngle_ to
                // it.
                final Double angle = angleForAngularManipulatorId(manipulatorId);
                if (angle != null) {
                    setAngle(angle, null, false);
                }
                return true;
            }
            case SKETCH_TRANSFORM_MANIPULATOR_LINEAR_1:
                // Handle 1 moves along the rotated x axis (cos, sin) of angle_.
                setEndPoint(adjustedValueInDirection(
                        new BTSketchPoint(Math.cos(angle_), Math.sin(angle_)),
                        manipulatorId, endPoint_, 1));
                updatePreviewDimension(length1PreviewDimension_);
                return true;
            case SKETCH_TRANSFORM_MANIPULATOR_LINEAR_2:
                // Handle 2 moves along (-sin, cos), perpendicular to handle 1.
                setEndPoint(adjustedValueInDirection(new BTSketchPoint(-Math.sin(angle_), Math.cos(angle_)),
                        manipulatorId, endPoint_, 1));
                updatePreviewDimension(length2PreviewDimension_);
                return true;
               default:
                // Unknown ids are logged and return false, so transform_ is not read and a tap is
                // not passed on.
                CrashlyticsUtils.logException(
                        new Exception(String.format("Unexpected manipulator ID: %s", manipulatorId)));
                return false;
        }
    }

    /**
     * A three-component value is mapped through the plane matrix to world and then to a sketch
     * point; any other size returns the fallback.
     */
    private BTSketchPoint sketchPointForManipulatorId(String manipulatorId, BTSketchPoint fallback) {
        DoubleVector manipulatorValue = glSurfaceView_.getManipulatorValue(manipulatorId);
        if (manipulatorValue.size() == 3) {
            BTBSMatrix planeMatrix = getSketch().getPlaneMatrix();
            BTVector3d referencePoint = new BTVector3d();
            referencePoint.setX(manipulatorValue.get(0));
            referencePoint.setY(manipulatorValue.get(1));
            referencePoint.setZ(manipulatorValue.get(2));
            BTVector3d targetPoint = BTSketchUtils.multiplyVector3d(planeMatrix, referencePoint);
            return glSurfaceView_.sketchPointFromWorldPoint(targetPoint);
        } else {
            return fallback;
        }
    }

    /**
     * With newValue false the angle is relative and added to cachedAngle_, for example 0.3 cached
     * plus 0.2 dragged gives 0.5; a null unit keeps the dimension's current unit.
     */
    private void setAngle(double angle, String unit, boolean newValue) {
        if (!newValue) {
            angle += cachedAngle_;
        }
        angle_ = angle;
        if (anglePreviewDimension_ != null) {
            anglePreviewDimension_.setAngle(angle);
            if (unit != null) {
                anglePreviewDimension_.setUnit(unit);
            }
            anglePreviewDimension_.setAnchor(getCachedAnchor());
            // The angle is measured from a horizontal reference of length d starting at endPoint_.
            anglePreviewDimension_.setEndPoint(BTSketchPoint.add(endPoint_, new BTSketchPoint(getDefaultSketchPatternDistance(), 0)));
            anglePreviewDimension_.setLabelLocation(
                    getDefaultAngleDimensionLabelPosition());
            updatePreviewDimension(anglePreviewDimension_);
        }
    }

    /**
     * Returns null and logs when the value does not have exactly one component.
     */
    private Double angleForAngularManipulatorId(String manipulatorId) {
        DoubleVector manipulatorValue = glSurfaceView_.getManipulatorValue(manipulatorId);
        if (manipulatorValue.size() == 1) {
            return manipulatorValue.get(0);
        }
        Timber.e("Expected exactly 1 manipulator value for 2d angular manipulator. Values: %s", manipulatorValue);
        return null;
    }

    /**
     *
     * @param unitVec is a unit vector in the direction that we want to get a value for.
     * @param scale how much we should scale the unitVec by (multiplied by its length).
     * @param manipulatorId is the id of the manipulator that we want to get a value for.
     * @param defaultValue is the default value to return if no value is found for the given
     *                     manipulatorId.
     * @return a new end point based on the unit vector and manipulator value.
     */
    private BTSketchPoint adjustedValueInDirection(BTSketchPoint unitVec, String manipulatorId,
                                                   BTSketchPoint defaultValue,
                                                   double scale) {
        // End is base plus unitVec times value times scale, for example base (2,0), unitVec (0,1),
        // value 3 and scale 1 give (2,3), then replaced by an inferred point if one exists; a
        // value that does not have exactly one component is logged and defaultValue returned.
        DoubleVector manipulatorValue = glSurfaceView_.getManipulatorValue(manipulatorId);
        if (manipulatorValue.size() == 1) {
            double length = manipulatorValue.get(0);
            BTSketchPoint scaledDirection = BTSketchPoint.scale(unitVec, length * scale);
            BTSketchPoint endPoint = BTSketchPoint.add(currentManipulatorBase_, scaledDirection);
            BTSketchPoint unprojectedSketchPoint = glSurfaceView_.sketchUnproject(endPoint);
            currentInference_ = getAndWakeInferencedSketchPoint((float)unprojectedSketchPoint.x,
                    (float)unprojectedSketchPoint.y);
            if (currentInference_ != null) {
                endPoint = currentInference_;
            }
            return endPoint;
        } else {
            CrashlyticsUtils.logException(new Exception(String.format("Expected exactly 1 manipulator value for 1d linear manipulator. Values: %s", manipulatorValue)));
        }
        return defaultValue;
    }

    /**
     * Rotates the offset by angle_ and adds it to the base; with angle_ at pi/2, (1,0) becomes
     * (0,1) before the base is added.
     */
    private BTSketchPoint adjustValue(BTSketchPoint endPoint) {
        double currentX = Math.cos(angle_);
        double currentY = Math.sin(angle_);

        double dy = endPoint.x * currentY + endPoint.y * currentX;
        double dx = endPoint.x * currentX - endPoint.y * currentY;
        return BTSketchPoint.add(currentManipulatorBase_, new BTSketchPoint(dx, dy));
    }

    private BTSketchPoint getCachedAnchor() {
        // origin_ is used until a handle switch or an edit caches an anchor.
        return cachedAnchor_ == null ? origin_ : cachedAnchor_;
    }

    private void setLastManipulatorId(String manipulatorId) {
        // The first handle is only recorded; a change of handle makes the current end the new
        // anchor and takes the dimensions down before rebasing them.
        if (lastManipulatorId_ != null && !lastManipulatorId_.equals(manipulatorId)) {
            cachedAnchor_ = new BTSketchPoint(endPoint_.x, endPoint_.y);

            removePreviewDimension(length1PreviewDimension_);
            removePreviewDimension(length2PreviewDimension_);
            removePreviewDimension(anglePreviewDimension_);

            length1PreviewDimension_.setOrigin(getCachedAnchor());
            length2PreviewDimension_.setOrigin(getCachedAnchor());
            setPreviewDimensionsBase(cachedAnchor_);
        }
        lastManipulatorId_ = manipulatorId;
    }


    /**
     * Collapses both length dimensions to zero length at basePoint and puts the angle dimension's
     * end d to the right of it.
     */
    private void setPreviewDimensionsBase(BTSketchPoint basePoint) {
        length1PreviewDimension_.setOrigin(basePoint);
        length2PreviewDimension_.setOrigin(basePoint);
        length1PreviewDimension_.setEndPoint(basePoint);
        length2PreviewDimension_.setEndPoint(basePoint);
        anglePreviewDimension_.setAnchor(basePoint);

        // The label midpoints are set only when endPoint_ is non-null.
        if (endPoint_ != null) {
            length1PreviewDimension_.setLabelLocation(
                    BTSketchPoint.midPoint(basePoint, endPoint_));
            length2PreviewDimension_.setLabelLocation(
                    BTSketchPoint.midPoint(basePoint, endPoint_));
        }

        anglePreviewDimension_
                .setEndPoint(BTSketchPoint.add(basePoint, new BTSketchPoint(getDefaultSketchPatternDistance(), 0)));

        anglePreviewDimension_
                .setLabelLocation(getDefaultAngleDimensionLabelPosition());
    }

    /**
     * The reference direction works out to (d, 0); it is normalized, turned by minus half of
     * angle_ and pushed DEFAULT_ANGLE_LABEL_RADIUS_SCALE screen units from the base, then
     * projected back to the sketch.
     */
    private BTSketchPoint getDefaultAngleDimensionLabelPosition() {
        BTMatrix2x2 multiplier = BTMatrix2x2.rotationMatrixByAngle(-angle_ * 0.5);
        BTSketchPoint adjustedBasePoint = glSurfaceView_.sketchUnproject(currentManipulatorBase_);
        BTSketchPoint referenceDirection = BTSketchPoint.subtract(adjustedBasePoint,
                BTSketchPoint.subtract(adjustedBasePoint, new BTSketchPoint(getDefaultSketchPatternDistance(), 0)));
        BTSketchPoint labelDirection = multiplier.multiplySketchPoint(BTSketchPoint.normal(referenceDirection));
        labelDirection = BTSketchPoint.scale(labelDirection, DEFAULT_ANGLE_LABEL_RADIUS_SCALE);
        adjustedBasePoint = new BTSketchPoint(adjustedBasePoint.x + labelDirection.x, adjustedBasePoint.y + labelDirection.y);
        return glSurfaceView_.sketchProject(adjustedBasePoint);
    }

    private BTGLMatrix4d getCombinedTransform() {
        return BTSketchUtils.multiplyMatrix4d(transform_, inverseTransform_);
    }

    /**
     * transform_ becomes the manipulator matrix M and inverseTransform_ becomes M inverse times
     * the old product C, so the new product M times (M inverse times C) still equals C.
     */
    private void adjustTransformToManipulator() {
        BTGLMatrix4d manipTransform = glSurfaceView_.getManipulatorAbsoluteTransform(SKETCH_TRANSFORM_MANIPULATOR);
        BTGLMatrix4d transformAdjustment = getCombinedTransform();
        BTGLMatrix4d adjustManipToMoveManip = BTSketchUtils.multiplyMatrix4d(BTSketchUtils.invertTransform(manipTransform), transformAdjustment);
        inverseTransform_ = adjustManipToMoveManip;
        transform_ = manipTransform;
    }

    @Override
    void refreshPreview() {
        super.refreshPreview();
        BTGLMatrix4d combinedTransform = getCombinedTransform();
        glSurfaceView_.sketchTransform(PREVIEW_SHAPE_ID, BTSelectionManager.getSelectedEntityIds(), combinedTransform);
    }

    @Override
    protected BTQueryFilter getFilter() {
        BTUserPointFilter pointFilter = new BTUserPointFilter();
        BTOrFilter orFilter = BTFilterFactory.orFilter(getEdgeSketchFilter(), pointFilter);
        return BTFilterFactory.disallowSplineHandlesForFilter(BTFilterFactory.currentSketchFilter(getFeatureId(), orFilter));
    }

    @Override
    public boolean shouldInference() {
        return true;
    }
}
