/*
 * Builds a preview of an angle dimension. The setters store the end point and angle and mark the
 * data stale, so the base getDisplayData rebuilds it through createDisplayData and the
 * display-data factory. The label position and keyboard value are then read back from that data
 * and from the stored angle.
 */
package com.ixbetor.app.models.dimensions;

import com.ixbetor.app.factories.BTDisplayDataFactory;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.KeyboardConfigurator;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.display.BTAngularDimensionDisplayData;

/**
 * @brief A Preview instance of a BTAngularDimension.
 */
public class BTAngularPreviewDimension extends BTPreviewDimension<BTAngularDimensionDisplayData> {

    /**
     * @brief sets the end point of the angle.
     * @param endPoint the end point of the angle.
     * @return this object for chained set operations.
     */
    public BTAngularPreviewDimension setEndPoint(BTSketchPoint endPoint) {
        endPoint_ = endPoint;
        shouldRefresh_ = true;
        return this;
    }

    public BTSketchPoint getEndPoint(){
        return endPoint_;
    }

    public BTAngularPreviewDimension setAngle(double angle) {
        angle_ = angle;
        shouldRefresh_ = true;
        return this;
    }

    @Override
    protected BTAngularDimensionDisplayData createDisplayData() {
        BTAngularDimensionDisplayData displayData = BTDisplayDataFactory.createAngularDimensionDisplayDataWithLabelPoint(
                labelLocation_, anchor_, endPoint_, angle_, planeMatrix_);

        displayData.setFeatureId(getFeatureId());
        displayData.setParameterId(getParameterId());
        // The base getDisplayData overwrites this id with the stored dimension id once one exists,
        // so this id is kept only on the first build.
        displayData.setId(getConstraintId());

        return displayData;
    }

    @Override
    public BTSketchPoint getLabelLocation() {
        BTAngularDimensionDisplayData displayData = getDisplayData();
        // The label is held as polar radius and angle; it is turned into x, y, then mapped through
        // the display coordinate system into sketch coordinates.
        BTSketchPoint point = BTSketchPoint.polarToCartesian(displayData.getPositionR(),
                displayData.getPositionT());
        return sketchPointFromDimensionPoint(point, displayData.getCoordinateSystem());
    }

    @Override
    public KeyboardConfigurator getKeyboardConfigurator() {
        // angle_ stays in base units and is converted to the configured unit for the keypad.
        double angle = BTUtils.convertFromBaseUnit(angle_, getUnit());

        return new KeyboardConfigurator(getParameterId(), angle, GBTConstraintType.ANGLE)
                .setUnit(getUnit())
                .setHideDimensionButtons(true)
                .setIsDriven(false)
                .setConstraintId(getDimensionId());
    }

    private BTSketchPoint endPoint_;
    private double angle_;
}
