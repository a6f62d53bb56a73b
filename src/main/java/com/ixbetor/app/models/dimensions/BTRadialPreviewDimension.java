/*
 * Previews a circle's diameter. The constructor fixes the anchor, label location, plane matrix and
 * ids. setDiameter stores a new value and marks the data stale, so the next getDisplayData call
 * rebuilds it through createDisplayData. The label position and keypad value are derived from that
 * data and from diameter_.
 */
package com.ixbetor.app.models.dimensions;

import com.ixbetor.app.Constants;
import com.ixbetor.app.factories.BTDisplayDataFactory;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.KeyboardConfigurator;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay;
import com.ixbetor.serialize.display.BTRadialDimensionDisplayData;
import com.ixbetor.serialize.math.BTBSMatrix;

/**
 * @brief A Preview instance of a radial dimension.
 */
public class BTRadialPreviewDimension extends BTPreviewDimension<BTRadialDimensionDisplayData> {

    /**
     * @param diameter the diameter of the circle.
     */
    public BTRadialPreviewDimension(String featureId, String parameterId,
                                    BTBSMatrix sketchMatrix,
                                    double diameter, String unit,
                                    double labelAnchorX, double labelAnchorY) {
        diameter_ = diameter;
        unit_ = unit;

        anchor_ = new BTSketchPoint(labelAnchorX, labelAnchorY);

        // In test mode the offset cancels the anchor, so the label lands at the origin. Otherwise
        // the label sits two diameters along +y. For example, anchor (1, 2) and diameter 0.5 give
        // a label at (1, 3).
        BTSketchPoint labelOffset = Constants.IN_TEST_MODE
                ? new BTSketchPoint(-labelAnchorX, -labelAnchorY)
                : new BTSketchPoint(0, diameter * 2);

        labelLocation_ = BTSketchPoint.add(anchor_, labelOffset);
        planeMatrix_ = sketchMatrix;
        featureId_ = featureId;
        parameterId_ = parameterId;
    }

    /**
     * @brief Sets the diameter shown by this dimension.
     * @param diameter the new diameter.
     * @param unit the unit of the diameter.
     */
    public void setDiameter(double diameter, String unit) {
        diameter_ = diameter;
        unit_ = unit;
        // The base class keeps dimensionId_ across rebuilds, so a new diameter does not change the
        // id.
        shouldRefresh_ = true;
    }

    public double getDiameter() {
        return diameter_;
    }

    @Override
    public BTRadialDimensionDisplayData createDisplayData() {
        // The leg runs from the anchor to the label. With the example above it is (0, 1), while
        // the factory receives radius 0.25.
        BTSketchPoint secondLeg = BTSketchPoint.subtract(labelLocation_, anchor_);

        BTRadialDimensionDisplayData displayData = BTDisplayDataFactory.createRadialDimensionDisplayData(
                diameter_/2.0, anchor_, secondLeg, planeMatrix_);

        // The value is the full diameter and the display is set to diametral, even though the
        // factory was given the radius.
        displayData.setValue(diameter_);
        displayData.setRadiusDisplay(GBTRadiusDisplay.DIAMETRAL);
        displayData.setRealDiameter(true);
        displayData.setFeatureId(featureId_);
        displayData.setParameterId(parameterId_);

        return displayData;
    }

    @Override
    public KeyboardConfigurator getKeyboardConfigurator() {
        // getDiameter is in base units and is converted to unit_ for the keypad.
        double diameter = BTUtils.convertFromBaseUnit(getDiameter(), getUnit());

        return new KeyboardConfigurator(getParameterId(), diameter, GBTConstraintType.DIAMETER)
                .setUnit(getUnit())
                .setHideDimensionButtons(true)
                .setIsDriven(false)
                .setConstraintId(getDimensionId());

    }

    @Override
    public BTSketchPoint getLabelLocation() {
        // The label is rebuilt from the polar position and coordinate system in the display data,
        // not from labelLocation_.
        BTRadialDimensionDisplayData displayData = getDisplayData();
        BTSketchPoint point = BTSketchPoint.polarToCartesian(displayData.getPositionR(),
                displayData.getPositionT());
        return sketchPointFromDimensionPoint(point, displayData.getCoordinateSystem());
    }

    private double diameter_;
    private BTSketchPoint anchor_;
    private final BTBSMatrix planeMatrix_;
}
