package com.ixbetor.app.rest.messages;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.ui.gen.GBTUiSelectionType;

/**
 * Contains information about a hovered element
 */
public class BTInferenceData {

    public BTOccurrence occurrence;
    public Boolean sourceIsFeature;
    public String deterministicId;
    /**
     * Boxed Boolean, so null means the value was not set; unboxing a null value throws.
     */
    public String secondDeterministicId; // Can be used to provide another element to
                                         // do constraints between (line to curve tangency etc...)
    public GBTEntityInferenceType inferenceType;
    /**
     * Also boxed: null here is distinct from false.
     */
    public Boolean isInContextEntity;
    public BTCoordinateSystem coordinateSystem;
    public GBTUiSelectionType meshPointData;
}
