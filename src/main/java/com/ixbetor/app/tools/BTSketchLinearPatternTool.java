/*
 * Builds a two-direction linear pattern of the selected sketch entities from an origin, two end
 * points and two instance counts. The pattern is previewed on the surface view and finally sent as
 * a create-linear-pattern call. Base-point moves, typed dimension values and the end-point and
 * length handles change state through the private setters, which keep the count and length preview
 * dimensions attached to the current points. initializePatternValues must run before those setters
 * or any handler, because they dereference the preview dimensions and the origin it creates.
 * direction1_ and direction2_ are set at initialization and recomputed only when a direction
 * handle moves, so length handles and typed lengths slide an end point along a fixed direction.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchConstraintType;
import com.ixbetor.app.graphics.gen.DoubleVector;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.dimensions.BTCountPreviewDimension;
import com.ixbetor.app.models.dimensions.BTLinearPreviewDimension;
import com.ixbetor.app.models.dimensions.BTPreviewDimension;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.display.BTManipulatorLinear1d;
import com.ixbetor.serialize.display.BTManipulatorValueLinear1d;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCreateLinearPatternCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

public class BTSketchLinearPatternTool extends BTSketchPatternTool {
    /**
     * With these defaults the first direction starts with 3 instances and the second with 1, so
     * only the first direction is active until the user raises the second count.
     */
    private static final int DEFAULT_INSTANCE_COUNT_1 = 3;
    private static final int DEFAULT_INSTANCE_COUNT_2 = 1;
    /**
     * A count equal to this value means that direction adds no copies; a direction counts as
     * active only above it.
     */
    public static final int MIN_INSTANCE_COUNT = 1;
    public static final int MAX_INSTANCE_COUNT = 100;

    /**
     * A quarter turn in radians, passed to every count-label placement below.
     */
    private static final double DEFAULT_LABEL_ROTATION = Math.PI / 2;

    // Tool state
    private int instanceCount1_;
    private int instanceCount2_;
    /**
     * Direction vectors derived from end point minus origin; the length handles and
     * updateLinearManipulator use them as the axis to slide along.
     */
    private BTSketchPoint direction1_;
    private BTSketchPoint direction2_;
    private BTSketchPoint origin_;
    /**
     * Absolute sketch-plane end points of the two directions; each offset from origin_ gives one
     * pattern step.
     */
    private BTSketchPoint endPoint1_;
    private BTSketchPoint endPoint2_;
    private BTCountPreviewDimension count1PreviewDimension_;
    private BTCountPreviewDimension count2PreviewDimension_;
    private BTLinearPreviewDimension length1PreviewDimension_;
    private BTLinearPreviewDimension length2PreviewDimension_;

    private static final String COUNT_1_DIMENSION_PARAMETER_ID = "patternc1";
    private static final String COUNT_1_CONSTRAINT_ID = "fakeCountConstraint1";
    private static final String COUNT_2_DIMENSION_PARAMETER_ID = "patternc2";
    private static final String COUNT_2_CONSTRAINT_ID = "fakeCountConstraint2";

    /**
     * Both length dimensions share this parameter id and are told apart by their constraint ids.
     */
    private static final String LENGTH_DIMENSION_PARAMETER_ID = "length";
    private static final String LENGTH_1_CONSTRAINT_ID = "fakeLengthConstraint1";
    private static final String LENGTH_2_CONSTRAINT_ID = "fakeLengthConstraint2";

    private static final String PREVIEW_SHAPE_ID = "linearPattern";

    private static final String DIRECTION_1_MANIPULATOR_ID = "directionManipulator1";
    private static final String DIRECTION_2_MANIPULATOR_ID = "directionManipulator2";
    private static final String ORIGIN_MANIPULATOR_ID = "originManipulator";
    private static final String LENGTH_1_MANIPULATOR_ID = "offsetManipulator1";
    private static final String LENGTH_2_MANIPULATOR_ID = "offsetManipulator2";

    public BTSketchLinearPatternTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment) {
        super(glSurfaceView, partStudioFragment);
    }

    @Override
    void onUpdateBasePoint(BTSketchPoint newBasePoint) {
        // Moves both end points by the same delta as the origin, so the offset vectors and the
        // pattern shape stay unchanged. For example, with origin (0,0), end point 1 at (2,0) and a
        // new base point (1,1), the delta is (1,1) and end point 1 becomes (3,1).
        BTSketchPoint delta = BTSketchPoint.subtract(newBasePoint, origin_);
        // The origin is set first because setEndPoint1 and setEndPoint2 place their labels
        // relative to origin_.
        setOrigin(newBasePoint);
        setEndPoint1(BTSketchPoint.add(endPoint1_, delta));
        setEndPoint2(BTSketchPoint.add(endPoint2_, delta));
    }

    @Override
    void refreshPreview() {
        super.refreshPreview();
        // The preview takes offsets relative to the origin rather than the absolute end points.
        glSurfaceView_.sketchLinearPattern(
                PREVIEW_SHAPE_ID, BTSelectionManager.getSelectedEntityIds(),
                BTSketchPoint.subtract(endPoint1_, origin_),
                instanceCount1_,
                BTSketchPoint.subtract(endPoint2_, origin_),
                instanceCount2_);
        updatePreviewDimension(count1PreviewDimension_);
        updatePreviewDimension(count2PreviewDimension_);
        updatePreviewDimension(length1PreviewDimension_);
        updatePreviewDimension(length2PreviewDimension_);
    }

    @Override
    void onPreviewDimensionEdited(BTPreviewDimension previewDimension, Double value, String unit) {
        if (previewDimension.equals(count1PreviewDimension_)) {
            // intValue truncates, so a typed 3.7 becomes 3 instances.
            setInstanceCount1(value.intValue());
        } else if (previewDimension.equals(count2PreviewDimension_)) {
            setInstanceCount2(value.intValue());
        } else if (previewDimension.equals(length1PreviewDimension_)) {
            // Typed lengths are converted to the base unit first, then the end point is placed
            // along the current direction from the origin, scaled by that value, so only its
            // distance changes.
            double convertedValue = BTUtils.convertToBaseUnit(value, unit);
            BTSketchPoint normalizedOffset = BTSketchPoint.normal(BTSketchPoint.subtract(endPoint1_, origin_));
            BTSketchPoint endPoint = BTSketchPoint.add(origin_,
                    BTSketchPoint.scale(normalizedOffset, convertedValue));
            setEndPoint1(endPoint);
        } else if (previewDimension.equals(length2PreviewDimension_)) {
            double convertedValue = BTUtils.convertToBaseUnit(value, unit);
            BTSketchPoint normalizedOffset = BTSketchPoint.normal(BTSketchPoint.subtract(endPoint2_, origin_));
            BTSketchPoint endPoint = BTSketchPoint.add(origin_,
                    BTSketchPoint.scale(normalizedOffset, convertedValue));
            setEndPoint2(endPoint);
        }
    }

    private void setOrigin(BTSketchPoint origin) {
        origin_ = origin;
        length1PreviewDimension_.setOrigin(origin_);
        length2PreviewDimension_.setOrigin(origin_);
        // During initialization the origin is set before either end point exists, so label
        // locations are moved only once both end points are non-null.
        if (endPoint2_ != null && endPoint1_ != null) {
            length1PreviewDimension_.setLabelLocation(BTSketchPoint.midPoint(origin_, endPoint1_));
            length2PreviewDimension_.setLabelLocation(BTSketchPoint.midPoint(origin_, endPoint2_));
            count1PreviewDimension_.setLabelLocation(defaultCountLabelSketchPoint(origin_, endPoint1_, DEFAULT_LABEL_ROTATION));
            count2PreviewDimension_.setLabelLocation(defaultCountLabelSketchPoint(origin_, endPoint2_, DEFAULT_LABEL_ROTATION));
        }
    }


    private void setEndPoint1(BTSketchPoint endPoint1) {
        endPoint1_ = endPoint1;
        // The count label is anchored to the end point and the length dimension ends there; both
        // labels are recomputed from origin_, which must already be set.
        count1PreviewDimension_.setAnchor(endPoint1);
        count1PreviewDimension_.setLabelLocation(defaultCountLabelSketchPoint(origin_, endPoint1_, DEFAULT_LABEL_ROTATION));
        length1PreviewDimension_.setEndPoint(endPoint1_);
        length1PreviewDimension_.setLabelLocation(BTSketchPoint.midPoint(origin_, endPoint1_));
    }

    private void setEndPoint2(BTSketchPoint endPoint2) {
        endPoint2_ = endPoint2;
        count2PreviewDimension_.setAnchor(endPoint2);
        count2PreviewDimension_.setLabelLocation(defaultCountLabelSketchPoint(origin_, endPoint2_, DEFAULT_LABEL_ROTATION));
        length2PreviewDimension_.setEndPoint(endPoint2_);
        length2PreviewDimension_.setLabelLocation(BTSketchPoint.midPoint(origin_, endPoint2_));
    }

    private void setInstanceCount2(int instanceCount2) {
        this.instanceCount2_ = instanceCount2;
        count2PreviewDimension_.setCount(instanceCount2_);
        // The length dimension of a direction is shown only when that direction has more than one
        // instance and something is selected; otherwise it is removed. At the default count of 1,
        // the second length dimension starts hidden.
        if (instanceCount2_ > MIN_INSTANCE_COUNT && !BTSelectionManager.getSelectedSketchEntities().isEmpty()) {
            updatePreviewDimension(length2PreviewDimension_);
        } else {
            removePreviewDimension(length2PreviewDimension_);
        }
    }

    private void setInstanceCount1(int instanceCount1) {
        this.instanceCount1_ = instanceCount1;
        count1PreviewDimension_.setCount(instanceCount1_);
        if (instanceCount1_ > MIN_INSTANCE_COUNT && !BTSelectionManager.getSelectedSketchEntities().isEmpty()) {
            updatePreviewDimension(length1PreviewDimension_);
        } else {
            removePreviewDimension(length1PreviewDimension_);
        }
    }

    @Override
    boolean isWellFormed() {
        // At least one direction must produce copies. The defaults of 3 and 1 satisfy this through
        // the first direction.
        return super.isWellFormed() && (instanceCount1_ > MIN_INSTANCE_COUNT || instanceCount2_ > MIN_INSTANCE_COUNT);
    }

    @Override
    void initializePatternValues() {
        // The dimensions are created before any setter runs, because setOrigin and the end-point
        // setters call methods on all four.
        length1PreviewDimension_ = new BTLinearPreviewDimension();
        length2PreviewDimension_ = new BTLinearPreviewDimension();
        count1PreviewDimension_ = new BTCountPreviewDimension(
                GBTConstraintType.LINEAR_PATTERN);
        count2PreviewDimension_ = new BTCountPreviewDimension(
                GBTConstraintType.LINEAR_PATTERN);

        setOrigin(BTSketchPoint.ZERO);
        // The default end points lie on the sketch x and y axes at the default pattern distance
        // from the origin.
        setEndPoint1(new BTSketchPoint(getDefaultSketchPatternDistance(), 0.0));
        setEndPoint2(new BTSketchPoint(0.0, getDefaultSketchPatternDistance()));
        direction1_ = BTSketchPoint.normal(BTSketchPoint.subtract(endPoint1_, origin_));
        direction2_ = BTSketchPoint.normal(BTSketchPoint.subtract(endPoint2_, origin_));

        length1PreviewDimension_.setPlaneMatrix(
                getSketch().getPlaneMatrix()).setFeatureId(getFeatureId())
                .setParameterId(LENGTH_DIMENSION_PARAMETER_ID)
                .setUnit(glSurfaceView_.getDefaultLengthUnit())
                .setConstraintId(LENGTH_1_CONSTRAINT_ID)
                .setConstraintType(BTGLSketchConstraintType.LINEAR_PATTERN)
                .setLabelLocation(BTSketchPoint.midPoint(origin_, endPoint1_));

        length2PreviewDimension_.setPlaneMatrix(
                getSketch().getPlaneMatrix()).setFeatureId(getFeatureId())
                .setParameterId(LENGTH_DIMENSION_PARAMETER_ID)
                .setUnit(glSurfaceView_.getDefaultLengthUnit())
                .setConstraintId(LENGTH_2_CONSTRAINT_ID)
                .setConstraintType(BTGLSketchConstraintType.LINEAR_PATTERN)
                .setLabelLocation(BTSketchPoint.midPoint(origin_, endPoint2_));

        count1PreviewDimension_.setPlaneMatrix(
                getSketch().getPlaneMatrix()).setFeatureId(getFeatureId())
                .setParameterId(COUNT_1_DIMENSION_PARAMETER_ID)
                .setConstraintId(COUNT_1_CONSTRAINT_ID)
                .setConstraintType(BTGLSketchConstraintType.LINEAR_PATTERN)
                .setLabelLocation(defaultCountLabelSketchPoint(origin_, endPoint1_, DEFAULT_LABEL_ROTATION));

        count2PreviewDimension_.setPlaneMatrix(
                getSketch().getPlaneMatrix()).setFeatureId(getFeatureId())
                .setParameterId(COUNT_2_DIMENSION_PARAMETER_ID)
                .setConstraintId(COUNT_2_CONSTRAINT_ID)
                .setConstraintType(BTGLSketchConstraintType.LINEAR_PATTERN)
                .setLabelLocation(defaultCountLabelSketchPoint(origin_, endPoint2_, DEFAULT_LABEL_ROTATION));

        // Counts are applied last so that the setters can decide, with the current selection,
        // whether each length dimension is shown.
        setInstanceCount1(DEFAULT_INSTANCE_COUNT_1);
        setInstanceCount2(DEFAULT_INSTANCE_COUNT_2);
    }

    @Override
    BTUiSketchModificationMessage getSketchModificationMessage() {
        // A null argument is passed here, whereas the mirror tool passes its mirror-line id to the
        // same call.
        String[] entitiesToPattern = BTSelectionManager.getSelectedSketchEntityIds(null);
        BTUiSketchCreateLinearPatternCall call = new BTUiSketchCreateLinearPatternCall();
        call.setEditDescription("Create linear pattern");
        call.setEntitiesToPattern(entitiesToPattern);
        // The direction fields carry the absolute end-point coordinates, not offsets from the
        // origin.
        call.setDirection1X(endPoint1_.x);
        call.setDirection1Y(endPoint1_.y);
        call.setDirection2X(endPoint2_.x);
        call.setDirection2Y(endPoint2_.y);
        call.setOriginX(origin_.x);
        call.setOriginY(origin_.y);
        call.setInstanceCount1(instanceCount1_);
        call.setInstanceCount2(instanceCount2_);
        // The current label positions of all four preview dimensions are sent along with the
        // geometry.
        call.setCount1DimensionX(count1PreviewDimension_.getLabelLocation().x);
        call.setCount1DimensionY(count1PreviewDimension_.getLabelLocation().y);
        call.setCount2DimensionX(count2PreviewDimension_.getLabelLocation().x);
        call.setCount2DimensionY(count2PreviewDimension_.getLabelLocation().y);
        call.setDirection1DimensionX(length1PreviewDimension_.getLabelLocation().x);
        call.setDirection1DimensionY(length1PreviewDimension_.getLabelLocation().y);
        call.setDirection2DimensionX(length2PreviewDimension_.getLabelLocation().x);
        call.setDirection2DimensionY(length2PreviewDimension_.getLabelLocation().y);
        return call;
    }

    @Override
    protected void refreshManipulators() {
        // The manipulators are found or created before the lookups below, which cast the results
        // and use them directly.
        createManipulatorsIfNeeded();

        updatePlanarManipulator(linear2dManipulatorForId(ORIGIN_MANIPULATOR_ID), origin_);

        updatePlanarManipulator(linear2dManipulatorForId(DIRECTION_1_MANIPULATOR_ID), endPoint1_);

        updatePlanarManipulator(linear2dManipulatorForId(DIRECTION_2_MANIPULATOR_ID), endPoint2_);

        BTManipulatorLinear1d length1Manipulator = linear1dManipulatorForId(LENGTH_1_MANIPULATOR_ID);
        updateLinearManipulator(length1Manipulator, origin_, endPoint1_, direction1_);

        BTManipulatorLinear1d length2Manipulator = linear1dManipulatorForId(LENGTH_2_MANIPULATOR_ID);
        updateLinearManipulator(length2Manipulator, origin_, endPoint2_, direction2_);
    }

    private void updateLinearManipulator(BTManipulatorLinear1d manipulator, BTSketchPoint origin, BTSketchPoint endPoint, BTSketchPoint direction) {
        BTVector3d transformedOrigin = glSurfaceView_.sketchTransform(origin);
        BTVector3d transformedEnd = glSurfaceView_.sketchTransform(endPoint);
        // The offset is the signed projection of the 3D origin-to-end vector onto the 3D
        // direction. For example, a vector (3,4,0) with direction (1,0,0) gives 3. An end point
        // behind the origin gives a negative value.
        BTVector3d offsetVector = BTSketchUtils.subtract(transformedEnd, transformedOrigin);
        BTVector3d direction3d = glSurfaceView_.sketchTransformDirection(direction);
        double offset = BTSketchUtils.dot(offsetVector, direction3d);

        manipulator.setBase(transformedOrigin);
        manipulator.setDirection(direction3d);
        // The value is cast to the 1D type because findOrCreateLinear1dManipulatorWithId always
        // attaches a BTManipulatorValueLinear1d.
        BTManipulatorValueLinear1d value = (BTManipulatorValueLinear1d)manipulator.getValue();
        value.setOffset(offset);
    }

    private BTManipulatorLinear1d linear1dManipulatorForId(String id) {
        // The cast throws ClassCastException if the id is registered to a manipulator of another
        // type.
        return (BTManipulatorLinear1d)manipulatorForId(id);
    }

    private void createManipulatorsIfNeeded() {
        findOrCreateLinear2dManipulatorWithId(ORIGIN_MANIPULATOR_ID);
        findOrCreateLinear2dManipulatorWithId(DIRECTION_1_MANIPULATOR_ID);
        findOrCreateLinear2dManipulatorWithId(DIRECTION_2_MANIPULATOR_ID);

        findOrCreateLinear1dManipulatorWithId(LENGTH_1_MANIPULATOR_ID);
        findOrCreateLinear1dManipulatorWithId(LENGTH_2_MANIPULATOR_ID);
    }

    private BTManipulatorLinear1d findOrCreateLinear1dManipulatorWithId(String manipulatorId) {
        // An existing manipulator with this id is reused, so repeated refreshes never add
        // duplicates; a new one starts at offset 0 until updateLinearManipulator sets its pose.
        BTManipulatorLinear1d manipulator = linear1dManipulatorForId(manipulatorId);

        if (manipulator == null) {
            BTManipulatorValueLinear1d manipulatorValue = new BTManipulatorValueLinear1d();
            manipulatorValue.setOffset(0.0);

            manipulator = new BTManipulatorLinear1d();
            manipulator.setManipulatorId(manipulatorId);
            manipulator.setValue(manipulatorValue);
            addManipulator(manipulator);
        }

        return manipulator;
    }


    @Override
    void onDragManipulatorWithId(String manipulatorId) {
        // This tool's points are updated before the base handler runs, so the base handler sees
        // the moved state.
        onChangeManipulatorWithId(manipulatorId, true);
        super.onDragManipulatorWithId(manipulatorId);
    }

    @Override
    void onTapManipulatorWithId(String manipulatorId) {
        onChangeManipulatorWithId(manipulatorId, false);
        super.onTapManipulatorWithId(manipulatorId);
    }

    private void onChangeManipulatorWithId(String manipulatorId, boolean dragged) {
        switch(manipulatorId) {
            case DIRECTION_1_MANIPULATOR_ID: {
                // Direction handles move the end point freely and then recompute the direction
                // from the new offset. Length handles keep the direction and change only the
                // distance.
                setEndPoint1(pointForPlanarManipulatorId(manipulatorId, endPoint1_));
                direction1_ = BTSketchPoint.normal(BTSketchPoint.subtract(endPoint1_, origin_));
                if (dragged) {
                    // Only drags activate a direction; a tap moves the point without raising the
                    // count.
                    activateDirection1IfNeeded();
                }
            } break;
            case DIRECTION_2_MANIPULATOR_ID: {
                setEndPoint2(pointForPlanarManipulatorId(manipulatorId, endPoint2_));
                direction2_ = BTSketchPoint.normal(BTSketchPoint.subtract(endPoint2_, origin_));
                if (dragged) {
                    activateDirection2IfNeeded();
                }
            } break;
            case ORIGIN_MANIPULATOR_ID: {
                // The origin goes through the base-point path with snapping, with the current base
                // point as the fallback, instead of calling setOrigin directly.
                setBasePointWithSnapping(pointForPlanarManipulatorId(manipulatorId, basePoint_));
            } break;
            case LENGTH_1_MANIPULATOR_ID: {
                setEndPoint1(adjustedValueInDirection(direction1_, manipulatorId, endPoint1_));
                if (dragged) {
                    activateDirection1IfNeeded();
                }
            } break;
            case LENGTH_2_MANIPULATOR_ID: {
                setEndPoint2(adjustedValueInDirection(direction2_, manipulatorId, endPoint2_));
                if (dragged) {
                    activateDirection2IfNeeded();
                }
            } break;

            default:
                // For an unknown id the exception is logged and no state changes.
                CrashlyticsUtils.logException(new Exception(
                        String.format("Unexpected manipulator ID: %s", manipulatorId)));
        }
    }

    private BTSketchPoint adjustedValueInDirection(BTSketchPoint direction, String manipulatorId, BTSketchPoint previousPoint) {
        DoubleVector manipulatorValues = glSurfaceView_.getManipulatorValue(manipulatorId);

        // A 1D manipulator reports one value, the distance along the direction. For example,
        // origin (2,3), direction (1,0) and value 5 give (7,3).
        if (manipulatorValues.size() == 1) {
            BTSketchPoint displacement = BTSketchPoint.scale(direction, manipulatorValues.get(0));
            return BTSketchPoint.add(origin_, displacement);
        }

        CrashlyticsUtils.logException(new Exception(
                String.format("Expected exactly 1 manipulator value for 1d linear manipulator. Values: %s",
                        manipulatorValues)));

        // Return the previous point if the manipulator values are unusable.
        return previousPoint;
    }

    private void activateDirection1IfNeeded() {
        // A direction with count 1 is raised to 2 so that dragging its handle makes copies appear.
        // Counts of 2 or more are left as they are.
        if (instanceCount1_ < BTSketchLinearPatternTool.MIN_INSTANCE_COUNT + 1) {
            setInstanceCount1(BTSketchLinearPatternTool.MIN_INSTANCE_COUNT + 1);
        }
    }

    private void activateDirection2IfNeeded() {
        if (instanceCount2_ < BTSketchLinearPatternTool.MIN_INSTANCE_COUNT + 1) {
            setInstanceCount2(BTSketchLinearPatternTool.MIN_INSTANCE_COUNT + 1);
        }
    }

    @Override
    protected BTQueryFilter getFilter() {
        // Do not allow spline handles for the linear pattern.
        return BTFilterFactory.disallowSplineHandlesForFilter(super.getFilter());
    }
}
