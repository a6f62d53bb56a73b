package com.ixbetor.app.models.dimensions;

import com.ixbetor.app.factories.BTDisplayDataFactory;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.KeyboardConfigurator;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.display.BTCountDimensionDisplayData;

/**
 * @brief A Preview instance of a BTCountDimension.
 */
public class BTCountPreviewDimension extends BTPreviewDimension<BTCountDimensionDisplayData> {
    /**
     * @brief Creates a new BTCountPreviewDimension instance
     * @param constraintType the GBTConstraintType passed to the keyboard configurator.
     */
    public BTCountPreviewDimension( GBTConstraintType constraintType) {
        // This type is only handed to the keyboard configurator; it is a separate field from the
        // base class's sketch constraint type.
        constraintType_ = constraintType;
    }

    /**
     * @brief sets the count shown by this dimension.
     * @param count the number of features in the preview pattern.
     * @return this object for chained set operations.
     */
    public BTCountPreviewDimension setCount(int count) {
        // No range check is made, so any int, including zero or a negative value, reaches both the
        // display data and the keyboard.
        count_ = count;
        shouldRefresh_ = true;
        return this;
    }

    @Override
    protected BTCountDimensionDisplayData createDisplayData() {
        BTCountDimensionDisplayData displayData = BTDisplayDataFactory.createCountDimensionDisplayData(
                labelLocation_, anchor_, count_, planeMatrix_);

        displayData.setFeatureId(getFeatureId());
        displayData.setParameterId(getParameterId());
        displayData.setId(getConstraintId());

        return displayData;
    }

    @Override
    public BTSketchPoint getLabelLocation() {
        BTCountDimensionDisplayData displayData = getDisplayData();
        // Unlike the angular and radial previews, the label position here is stored as plain x/y,
        // so no polar conversion is needed.
        BTSketchPoint point = new BTSketchPoint(displayData.getPositionX(), displayData.getPositionY());
        return sketchPointFromDimensionPoint(point, displayData.getCoordinateSystem());
    }

    @Override
    public KeyboardConfigurator getKeyboardConfigurator() {
        // A count has no unit, so the value is passed unconverted, marked as an integer and given
        // an empty unit string.
        return new KeyboardConfigurator(getParameterId(), count_, constraintType_)
                .setHideDimensionButtons(true)
                .setIsDriven(false)
                .setIsInteger(true)
                .setUnit("")
                .setConstraintId(getDimensionId());
    }

    private int count_;
    private final GBTConstraintType constraintType_;
}
