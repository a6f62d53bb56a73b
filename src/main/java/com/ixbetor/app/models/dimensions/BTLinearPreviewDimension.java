package com.ixbetor.app.models.dimensions;

import com.ixbetor.app.factories.BTDisplayDataFactory;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.KeyboardConfigurator;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.display.BTLinearDimensionDisplayData;

/**
 * @brief A Preview instance of a BTLinearDimension.
 */
public class BTLinearPreviewDimension extends BTPreviewDimension<BTLinearDimensionDisplayData> {

    /**
     * @brief sets the end point of the dimension
     * @param endPoint the new end point
     * @return this object for chained set operations.
     */
    public BTLinearPreviewDimension setEndPoint(BTSketchPoint endPoint) {
        endPoint_ = endPoint;
        shouldRefresh_ = true;
        return this;
    }

    public BTSketchPoint getEndPoint(){
        return endPoint_;
    }

    /**
     * @brief sets the origin of this dimension.
     * @param origin the start point of the dimension.
     * @return this object for chained set operations.
     */
    public BTLinearPreviewDimension setOrigin(BTSketchPoint origin) {
        // The origin is stored in the shared anchor_ field, so setOrigin and setAnchor set the
        // same point.
        anchor_ = origin;
        shouldRefresh_ = true;
        return this;
    }

    public BTSketchPoint getOrigin(){
        return anchor_;
    }

    @Override
    protected BTLinearDimensionDisplayData createDisplayData() {
        // The reference point is the normal of the segment from the origin to the end point.
        BTSketchPoint normal = BTSketchPoint.subtract(endPoint_, anchor_);
        normal = BTSketchPoint.normal(normal);

        // createDisplayData reads endPoint_ and anchor_ directly, so both are set before
        // getDisplayData is first called.
        BTLinearDimensionDisplayData displayData = BTDisplayDataFactory.createLinearDimensionDisplayData(
                labelLocation_, normal, anchor_, endPoint_, planeMatrix_);

        displayData.setFeatureId(getFeatureId());
        displayData.setParameterId(getParameterId());
        displayData.setId(getConstraintId());

        return displayData;
    }

    @Override
    public BTSketchPoint getLabelLocation() {
        BTLinearDimensionDisplayData displayData = getDisplayData();
        // The label position is stored as x/y in the display data's coordinate system and mapped
        // back to sketch space.
        BTSketchPoint point = new BTSketchPoint(displayData.getPositionX(), displayData.getPositionY());
        return sketchPointFromDimensionPoint(point, displayData.getCoordinateSystem());
    }

    @Override
    public KeyboardConfigurator getKeyboardConfigurator() {
        // The keyboard shows the straight-line distance between origin and end point; for example,
        // (0,0) to (3,4) gives 5 base units before unit conversion.
        double distance = BTSketchPoint.distance(anchor_, endPoint_);
        distance = BTUtils.convertFromBaseUnit(distance, getUnit());

        return new KeyboardConfigurator(getParameterId(), distance, GBTConstraintType.LENGTH)
                .setUnit(getUnit())
                .setHideDimensionButtons(true)
                .setIsDriven(false)
                .setConstraintId(getDimensionId());

    }

    private BTSketchPoint endPoint_;
}
