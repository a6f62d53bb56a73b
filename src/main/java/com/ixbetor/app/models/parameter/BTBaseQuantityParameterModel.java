/*
 * Wraps a server quantity parameter message and reads its value, units and integer flag directly
 * from it; subclasses change both through setValueAndUnit. messageObject is transient, so it is
 * not kept when the model is serialized and must be set through setMessageObject before the
 * getters are used.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;

import java.io.Serializable;

/**
 * Base class for models of parameter quantities of all sorts.
 */
public abstract class BTBaseQuantityParameterModel extends BTParameterModel implements Serializable {

    /**
     * Object that came from the server
     */
    protected transient BTMParameterQuantity messageObject;

    @Override
    public BTMParameterQuantity getMessageObject() {
        return messageObject;
    }

    @Override
    public void setMessageObject(BTMParameter messageObject) {
        // The cast throws ClassCastException for any message that is not a quantity parameter.
        this.messageObject = (BTMParameterQuantity)messageObject;
    }

    public double getValue() {
        return messageObject.getValue();
    }

    public String getUnit() {
        return messageObject.getUnits();
    }

    public boolean isInteger() {
        return messageObject.getIsInteger();
    }

    public abstract void setValueAndUnit(String pathName,
                                         Double value,
                                         String unit);
}
