/*
 * Quantity parameter that can also be null. setValueAndUnit either switches it to the null state,
 * taking the null value from the spec's default, or writes the expression, value and units and
 * clears the null state. A change is posted on the application bus only when the stored state
 * actually changes.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.serialize.bsedit.BTMParameterNullableQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecNullableQuantity;

public class BTNullableQuantityParameterModel extends BTBaseQuantityParameterModel {

    private transient BTParameterSpecNullableQuantity parameterSpec;

    /**
     * Takes the wider quantity type, but getMessageObject casts to BTMParameterNullableQuantity,
     * so the object passed must be that subtype or later calls throw ClassCastException.
     */
    public BTNullableQuantityParameterModel(BTMParameterQuantity messageObject){
        this.setMessageObject(messageObject);
    }

    @Override
    public BTMParameterNullableQuantity getMessageObject() {
        return (BTMParameterNullableQuantity)messageObject;
    }

    @Override
    public BTParameterSpecNullableQuantity getParameterSpec() {
        return parameterSpec;
    }

    @Override
    public void setParameterSpec(BTParameterSpec parameterSpec) {
        this.parameterSpec = (BTParameterSpecNullableQuantity)parameterSpec;
    }

    @Override
    public void setValueAndUnit(String value, Double displayValue, String units) {
        BTMParameterNullableQuantity nullableQuantyValue = getMessageObject();
        // A unit change counts only when both the new and the stored units are non-null and
        // differ; a null on either side is not a change.
        boolean unitChanged = units != null && nullableQuantyValue.getUnits() != null && !units.equals(nullableQuantyValue.getUnits());
        // If either the value or the display value is missing, the parameter becomes null. The
        // event is posted only on the transition, so repeated null calls are silent.
        if(displayValue == null || value == null) {
            if(!nullableQuantyValue.getIsNull()) {
                nullableQuantyValue.setIsNull(true);
                BTParameterSpecNullableQuantity spec = getParameterSpec();
                // The spec's default value must itself be a nullable quantity, since it is cast to
                // read its null value.
                String nullValue = ((BTMParameterNullableQuantity)spec.getDefaultValue()).getNullValue();
                nullableQuantyValue.setNullValue(nullValue);
                BTApplication.bus.post(this);
            }
            return;
        }
        // For example, a stored 10.0 "mm" set again to 10.0 "mm" posts nothing, while 10.0 "in"
        // posts. A new expression string with the same number and units is not written.
        if(displayValue.doubleValue() != nullableQuantyValue.getValue() || nullableQuantyValue.getIsNull() || unitChanged) {
            nullableQuantyValue.setExpression(value);
            nullableQuantyValue.setValue(displayValue);
            nullableQuantyValue.setUnits(units);
            nullableQuantyValue.setIsNull(false);
            nullableQuantyValue.setNullValue("");
            BTApplication.bus.post(this);
        }
    }

}
