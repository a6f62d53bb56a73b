/*
 * Drives an interactive circular pattern of the selected sketch entities from a center, an end
 * point that sets the radius, an instance count, an unsigned angle and a direction. It turns that
 * state into a live preview, three on-screen manipulators, editable count and angle dimensions,
 * and finally a create-circular-pattern call. Manipulator drags and taps flow through
 * didChangeManipulatorWithId, and dimension edits flow through onPreviewDimensionEdited, into the
 * setters, which keep the preview dimensions in step with the fields. The pattern starts closed,
 * spaced evenly around the whole circle, and the angle dimension is only created once the angular
 * manipulator opens it. initializePatternValues must run before any count edit, because
 * setInstanceCount uses the count dimension without a null check.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchConstraintType;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.DoubleVector;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.dimensions.BTAngularPreviewDimension;
import com.ixbetor.app.models.dimensions.BTCountPreviewDimension;
import com.ixbetor.app.models.dimensions.BTPreviewDimension;
import com.ixbetor.app.utils.BTMatrix2x2;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.display.BTManipulatorAngular;
import com.ixbetor.serialize.display.BTManipulatorValueAngular;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

import timber.log.Timber;

public class BTSketchCircularPatternTool extends BTSketchPatternTool {
    /**
     * Shape id handed to the surface view for the pattern preview on every refresh.
     */
    private static final String PREVIEW_SHAPE_ID           = "circularPattern";
    private static final String COUNT_DIMENSION_PARAMETER_ID = "patternc1";

    /**
     * These ids are used both to create the three manipulators and to route their events in
     * didChangeManipulatorWithId.
     */
    private static final String ANGULAR_MANIPULATOR_ID     = "angularManipulator";
    private static final String ORIGIN_MANIPULATOR_ID      = "originManipulator";
    private static final String RADIAL_MANIPULATOR_ID      = "radialManipulator";

    private static final String ANGLE_CONSTRAINT_ID        = "fakeAngleConstraint";
    private static final String COUNT_CONSTRAINT_ID        = "fakeCountConstraint";
    private static final String ANGLE_DIMENSION_PARAMETER_ID = "angle";

    public static final int MAX_INSTANCE_COUNT = 10000;
    public static final int MIN_INSTANCE_COUNT = 2;
    /**
     * With the closed-pattern angle, three instances give 120 degrees between neighbors.
     */
    private static final int DEFAULT_INSTANCE_COUNT = 3;

    private BTCountPreviewDimension countPreviewDimension_;
    private int instanceCount_;
    private BTAngularPreviewDimension anglePreviewDimension_;
    /**
     * This is the magnitude of the span from the first instance to the last; its sign comes from
     * clockwise_ through getSpannedAngle.
     */
    private double angle_; // radians
    private boolean clockwise_;
    private BTSketchPoint origin_; // center of the circular pattern
    private BTSketchPoint endPoint_; // end point used to define radius

    // True if the last instance of the pattern is the same as (or coincident to) the first
    // (i.e., the last instance would appear in the correct place if it continued around
    // for another full rotation) and false otherwise.
    private boolean patternIsClosed_;

    public BTSketchCircularPatternTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment) {
        super(glSurfaceView, partStudioFragment);
    }

    /////////////////////////////////////////////
    // BTSketchPatternTool Functions to Override
    /////////////////////////////////////////////

    @Override
    void initializePatternValues() {
        // Default state: center at the sketch origin, radius 0.05 along x, three instances,
        // clockwise and closed. The angle dimension is not created here.
        origin_ = BTSketchPoint.ZERO;
        endPoint_ = new BTSketchPoint(0.05, 0);
        instanceCount_ = DEFAULT_INSTANCE_COUNT;
        // For 3 instances this is 2*2π/3 = 4π/3, so the step angle/(n-1) is 2π/3 and the copies
        // close evenly around the circle.
        angle_ = maxAngleForInstanceCount(DEFAULT_INSTANCE_COUNT);
        clockwise_ = true;
        patternIsClosed_ = true;

        // Count preview dimension
        countPreviewDimension_ = new BTCountPreviewDimension(GBTConstraintType.CIRCULAR_PATTERN);
        // The count label is placed as for a full 2π span, since a closed pattern covers the whole
        // circle, and the dimension is anchored at the end point.
        countPreviewDimension_.setCount(instanceCount_)
                .setFeatureId(getFeatureId())
                .setParameterId(COUNT_DIMENSION_PARAMETER_ID)
                .setConstraintId(COUNT_CONSTRAINT_ID)
                .setConstraintType(BTGLSketchConstraintType.CIRCULAR_PATTERN)
                .setLabelLocation(defaultCountLabelSketchPoint(origin_, endPoint_, 2*Math.PI))
                .setAnchor(endPoint_)
                .setPlaneMatrix(getSketch().getPlaneMatrix());
    }

    // Called when the default angular dimension becomes valid
    private void initializeAnglePreviewDimension() {
        anglePreviewDimension_ = new BTAngularPreviewDimension();
        // The dimension shows the signed span, which is negative when clockwise, measured around
        // the center anchor toward the end point.
        anglePreviewDimension_.setAngle(clockwise_ ? -angle_ : angle_)
                .setEndPoint(endPoint_)
                .setUnit(glSurfaceView_.getDefaultAngleUnit())
                .setFeatureId(getFeatureId())
                .setParameterId(ANGLE_DIMENSION_PARAMETER_ID)
                .setConstraintId(ANGLE_CONSTRAINT_ID)
                .setConstraintType(BTGLSketchConstraintType.CIRCULAR_PATTERN)
                .setAnchor(origin_)
                .setLabelLocation(endPoint_)
                .setPlaneMatrix(getSketch().getPlaneMatrix())
                .setLabelLocation(getDefaultAngleDimensionLabelPosition());
        updatePreviewDimension(anglePreviewDimension_);
    }

    private BTSketchPoint getDefaultAngleDimensionLabelPosition() {
        // The label sits on the bisector of the span: the normal of the radius is rotated by half
        // the signed angle. With the defaults (clockwise, 4π/3) the rotation is -2π/3.
        BTMatrix2x2 rotationByHalfAngle = BTMatrix2x2.rotationMatrixByAngle(getSpannedAngle() * 0.5);
        BTSketchPoint originToEnd = BTSketchPoint.subtract(endPoint_, origin_);
        BTSketchPoint labelDirection = BTSketchPoint.normal(originToEnd); // Place the dimension to the right
        // For the default radius of 0.05 this gives 0.06.
        double labelDistance = originToEnd.getLength() * 1.2; // 20% further out than the anchor end
        BTSketchPoint localLabelPosition = BTSketchPoint.scale(rotationByHalfAngle.multiplySketchPoint(labelDirection), labelDistance);
        return BTSketchPoint.add(origin_, localLabelPosition);
    }

    @Override
    boolean isWellFormed() {
        // A single instance is no pattern, so at least two are required on top of the base checks.
        return super.isWellFormed() && instanceCount_ > 1;
    }

    @Override
    BTUiSketchModificationMessage getSketchModificationMessage() {
        // The entities to pattern are the sketch entities currently selected.
        String[] entities = BTSelectionManager.getSelectedSketchEntityIds(null);

        BTUiSketchCreateCircularPatternCall call = new BTUiSketchCreateCircularPatternCall();
        call.setEditDescription("Create circular pattern");
        call.setEntitiesToPattern(entities);

        call.setInstanceCount(instanceCount_);
        call.setCenterX(origin_.x);
        call.setCenterY(origin_.y);

        // The open flag is the inverse of the closed state, and the span is sent signed, so 4π/3
        // clockwise becomes -4π/3.
        call.setOpenPattern(!patternIsClosed_);
        call.setOpenSpan(clockwise_ ? -angle_ : angle_);

        // The anchor is placed at the end point
        call.setAnchorX(endPoint_.x);
        call.setAnchorY(endPoint_.y);

        // Relies on initializePatternValues having created the count dimension.
        call.setCountDimensionX(countPreviewDimension_.getLabelLocation().x);
        call.setCountDimensionY(countPreviewDimension_.getLabelLocation().y);

        if(anglePreviewDimension_ != null) {
            // Since the pattern is open the angle is meaningful.
            call.setAngleDimensionX(anglePreviewDimension_.getLabelLocation().x);
            call.setAngleDimensionY(anglePreviewDimension_.getLabelLocation().y);
        }
        else {
            // The dimension is a meaningless value in this case;
            // just use a default location.
            BTSketchPoint labelPos = getDefaultAngleDimensionLabelPosition();
            call.setAngleDimensionX(labelPos.x);
            call.setAngleDimensionY(labelPos.y);
        }

        // Inference ids for the center are sent only when the center snapped to an inference with
        // a non-empty id; otherwise only the raw coordinates describe it.
        if (currentInference_ != null && !currentInference_.getInferenceId().isEmpty()) {
            call.setInferenceSetId(inferenceManager_.getInferenceSetId());
            call.setCenterInferenceId(currentInference_.getInferenceId());
        }

        return call;
    }

    ////////////////////////////////////////////////////////////
    // Pattern state
    // - origin_: center of the circular pattern (2D vector in the sketch plane)
    // - endPoint_: end point defining the radius
    ////////////////////////////////////////////////////////////
    private double getSpannedAngle() {
        // Converts the stored magnitude into the signed angle used by the dimension and the
        // message: negative for clockwise.
        return clockwise_ ? -angle_ : angle_;
    }

    // unit refers to the angle unit displayed for the angle preview dimension.
    // If null, the current preview unit is not changed.
    private void setAngle(double radians, String unit) {
        // Only the magnitude is stored; the dimension gets the signed value so the direction stays
        // visible.
        angle_ = radians;
        if(anglePreviewDimension_ != null) {
            anglePreviewDimension_.setAngle(getSpannedAngle());
            if(unit != null) {
                anglePreviewDimension_.setUnit(unit);
            }
        }
    }

    public void setClockwise(boolean isClockwise) {
        // The stored angle is unchanged; only the sign shown by the angle dimension flips.
        clockwise_ = isClockwise;
        if(anglePreviewDimension_ != null) {
            anglePreviewDimension_.setAngle(getSpannedAngle());
        }
    }

    private void setInstanceCount(int count) {
        // This compares against the old count, so it must run before instanceCount_ is reassigned.
        // An angle still at the closed value for the old count follows to the new count's closed
        // value (3 to 4 instances takes 4π/3 to 3π/2), while an angle the user chose is kept.
        boolean updateAngle = angle_ == maxAngleForInstanceCount(instanceCount_);
        if(updateAngle) {
            setAngle(maxAngleForInstanceCount(count), null);
        }
        instanceCount_ = count;
        // There is no null check, so the count dimension must already exist.
        countPreviewDimension_.setCount(count);
    }

    private void setEndPoint(BTSketchPoint endPoint) {
        endPoint_ = endPoint;
        // Either dimension may not exist yet, so each is updated only if present; the count label
        // moves with the radius.
        if(countPreviewDimension_ != null) {
            countPreviewDimension_.setAnchor(endPoint_);
            countPreviewDimension_.setLabelLocation(defaultCountLabelSketchPoint(origin_, endPoint_, 2*Math.PI));
        }
        if(anglePreviewDimension_ != null) {
            anglePreviewDimension_.setEndPoint(endPoint_);
        }
    }

    private void setOrigin(BTSketchPoint origin) {
        origin_ = origin;
        if(countPreviewDimension_ != null) {
            // The count dimension is anchored at the end point, so only its label moves with the
            // center.
            countPreviewDimension_.setLabelLocation(defaultCountLabelSketchPoint(origin_, endPoint_, 2*Math.PI));
        }
        if(anglePreviewDimension_ != null) {
            anglePreviewDimension_.setAnchor(origin);
        }
    }


    ////////////////////////////////////////////////////////////
    // BTSketchPatternTool functions to override
    // These define the functionality that sketch patterns share in common.
    ////////////////////////////////////////////////////////////
    @Override
    void onUpdateBasePoint(BTSketchPoint basePoint) {
        // Base-point updates from the shared pattern logic become the radius end point.
        setEndPoint(basePoint);
    }

    @Override
    void refreshPreview() {
        super.refreshPreview();

        // The step between neighbors is the total span over count-1 gaps, and the count>1 guard
        // avoids dividing by zero. For example, π over 5 instances gives π/4, negated when
        // clockwise.
        float spannedAngle = instanceCount_ > 1 ? (float) (angle_ / (instanceCount_ - 1)) : 0f;  // radians
        if(clockwise_) {
            spannedAngle = -spannedAngle;
        }
        glSurfaceView_.sketchCircularPattern(
                PREVIEW_SHAPE_ID,
                BTSelectionManager.getSelectedEntityIds(),
                new BTGLVector2f((float) origin_.x, (float) origin_.y),
                spannedAngle,
                instanceCount_);

        // Both dimensions are re-sent after the preview is drawn, each only if it exists.
        if(anglePreviewDimension_ != null) {
            updatePreviewDimension(anglePreviewDimension_);
        }
        if(countPreviewDimension_ != null) {
            updatePreviewDimension(countPreviewDimension_);
        }
    }

    protected void refreshManipulators() {
        // Manipulators are created once and then repositioned from the current state on each
        // refresh.
        createManipulatorsIfNeeded();
        updateAngularManipulator(angularManipulatorForId(ANGULAR_MANIPULATOR_ID));
        updatePlanarManipulator(linear2dManipulatorForId(ORIGIN_MANIPULATOR_ID), origin_);
        updatePlanarManipulator(linear2dManipulatorForId(RADIAL_MANIPULATOR_ID), endPoint_);
    }

    ////////////////////////////////////////////////////////////
    // Manipulators
    ////////////////////////////////////////////////////////////
    private BTManipulatorAngular angularManipulatorForId(String id) {
        return (BTManipulatorAngular)manipulatorForId(id);
    }

    private void createManipulatorsIfNeeded() {
        findOrCreateAngularManipulatorWithId(ANGULAR_MANIPULATOR_ID);
        findOrCreateLinear2dManipulatorWithId(ORIGIN_MANIPULATOR_ID);
        findOrCreateLinear2dManipulatorWithId(RADIAL_MANIPULATOR_ID);
    }

    private BTManipulatorAngular findOrCreateAngularManipulatorWithId(String id) {
        BTManipulatorAngular manipulator = angularManipulatorForId(id);
        if (manipulator == null) {
            Timber.d("Creating new angular manipulator");
            // A new manipulator starts at angle 0, and updateAngularManipulator then gives it the
            // real value.
            BTManipulatorValueAngular fakeValue = new BTManipulatorValueAngular();
            fakeValue.setAngle(0);
            manipulator = new BTManipulatorAngular();
            manipulator.setManipulatorId(id);
            manipulator.setValue(fakeValue);
            addManipulator(manipulator);
        }
        return manipulator;
    }


    private void updateAngularManipulator(BTManipulatorAngular manipulator) {
        BTVector3d origin3d = glSurfaceView_.sketchTransform(origin_);
        BTVector3d endPoint3d = glSurfaceView_.sketchTransform(endPoint_);
        // The rotation axis is the sketch normal, flipped for clockwise and mapped through the
        // plane matrix, so positive manipulator values grow the span in the current direction.
        BTVector3d direction = new BTVector3d().setZ(clockwise_ ? -1 : 1); // CW/CCW relative to sketch plane
        BTVector3d planeSpaceDirection = BTSketchUtils.multiplyVector3d(getSketch().getPlaneMatrix(), direction);
        manipulator.setAxisOrigin(origin3d);
        manipulator.setAxisDirection(planeSpaceDirection);
        manipulator.setRotationOrigin(endPoint3d);
        // The range runs from 0 to the closed angle for the current count, so dragging cannot go
        // past a full closed pattern.
        manipulator.setMinValue(0);
        manipulator.setMaxValue(maxAngleForInstanceCount(instanceCount_));
        BTManipulatorValueAngular value = (BTManipulatorValueAngular)manipulator.getValue();
        // The manipulator shows the unsigned magnitude, because its axis already carries the
        // direction.
        value.setAngle(angle_);
    }

    void onDragManipulatorWithId(String id) {
        // The tool's own state is updated before the base class handles the drag.
        didChangeManipulatorWithId(id);
        super.onDragManipulatorWithId(id);
    }

    void onTapManipulatorWithId(String id) {
        didChangeManipulatorWithId(id);
        super.onTapManipulatorWithId(id);
    }


    private void didChangeManipulatorWithId(String manipulatorId) {
        switch (manipulatorId) {
            case ANGULAR_MANIPULATOR_ID:
                Double angle = angleForAngularManipulatorId(manipulatorId);
                if(angle != null) {
                    // A negative reading means the drag went back past the start, so the magnitude
                    // is kept and the direction flips.
                    if(angle < 0) {
                        setAngle(-angle, null);
                        setClockwise(!clockwise_);
                    }
                    else {
                        setAngle(angle, null);
                    }
                    // Only the first angular change opens the pattern; after that the angle
                    // dimension already exists.
                    if(patternIsClosed_) {
                        // Opening the pattern makes the angle meaningful, so show its dimension
                        patternIsClosed_ = false;
                        initializeAnglePreviewDimension();
                    }
                }
                break;
            case ORIGIN_MANIPULATOR_ID:
                // This manipulator defines the center
                BTSketchPoint planePoint = pointForPlanarManipulatorId(manipulatorId, origin_);
                // The manipulator reports a sketch-plane point, which is unprojected before the
                // inference lookup; a snapped inference wins over the raw point.
                BTSketchPoint worldPoint = glSurfaceView_.sketchUnproject(planePoint);
                currentInference_ = getAndWakeInferencedSketchPoint((float) worldPoint.x, (float) worldPoint.y);
                setOrigin(currentInference_ != null ? currentInference_ : planePoint);
                break;
            case RADIAL_MANIPULATOR_ID:
                // This manipulator defines the endpoint (and thus the radius)
                setBasePointWithSnapping(pointForPlanarManipulatorId(manipulatorId, basePoint_));
                break;
            default:
                Timber.e("Unexpected manipulator ID: %s", manipulatorId);
        }
    }

    private Double angleForAngularManipulatorId(String manipulatorId) {
        DoubleVector values = glSurfaceView_.getManipulatorValue(manipulatorId);
        // An angular manipulator must report exactly one value; anything else is logged and yields
        // null, which the caller ignores.
        if(values.size() == 1) {
            return values.get(0);
        }
        Timber.e("Expected exactly 1 manipulator value for 2d angular manipulator. Values: %s", values);
        return null;
    }

    ////////////////////////////////////////////////////////////
    // Preview Dimensions
    ////////////////////////////////////////////////////////////
    void onPreviewDimensionEdited(BTPreviewDimension previewDimension, Double newValue,
                                  String unit) {
        if(previewDimension.equals(anglePreviewDimension_)) {
            // Edited angles are converted to the base unit, and the chosen unit is kept for
            // display.
            setAngle(BTUtils.convertToBaseUnit(newValue, unit), unit);
        }
        else if(previewDimension.equals(countPreviewDimension_)) {
            // intValue truncates, so 4.7 becomes 4.
            setInstanceCount(newValue.intValue());
        }
    }

    ////////////////////////////////////////////////////////////
    // Inference
    ////////////////////////////////////////////////////////////
    @Override
    protected BTQueryFilter getFilter() {
        // Spline handles are excluded from what the pattern's inferences can snap to.
        return BTFilterFactory.disallowSplineHandlesForFilter(super.getFilter());
    }

    ////////////////////////////////////////////////////////////
    // Validation
    ////////////////////////////////////////////////////////////
    private double maxAngleForInstanceCount(int instanceCount) {
        // The closed-pattern span is n-1 steps of 2π/n, so 4 gives 3π/2; zero or negative counts
        // give 0.
        return instanceCount > 0 ? ((instanceCount-1) * Math.PI * 2) / instanceCount : 0;
    }
}
