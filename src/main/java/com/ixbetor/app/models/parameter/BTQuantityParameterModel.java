/*
 * Models a quantity parameter as an expression, a numeric value and a unit held on the message
 * object, with a quantity spec set separately. Edits go through setValueAndUnit, which writes back
 * and posts the model on the application bus only when something changed. getValueAsString renders
 * the expression, the computed value or the plain number. buildStoredParameter copies the current
 * state into a stored quantity parameter.
 */
package com.ixbetor.app.models.parameter;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuantity;
import com.ixbetor.serialize.bsedit.BTStoredParameter;
import com.ixbetor.serialize.bsedit.BTStoredParameterQuantity;
import com.ixbetor.serialize.fsvalue.BTFSValue;

public class BTQuantityParameterModel extends BTBaseQuantityParameterModel {

    /**
     * Narrower spec field for this class; setParameterSpec casts into it, so passing a
     * non-quantity spec throws ClassCastException.
     */
    transient BTParameterSpecQuantity parameterSpec;

    public BTQuantityParameterModel(BTMParameterQuantity parameter) {
        setMessageObject(parameter);
    }

    @Override
    public BTParameterSpecQuantity getParameterSpec() {
        return parameterSpec;
    }

    @Override
    public void setParameterSpec(BTParameterSpec spec) {
        this.parameterSpec = (BTParameterSpecQuantity) spec;
    }

    @Override
    public void setValueAndUnit(String expression, Double value, String unit) {
        // A unit change counts only when both the new and old units are non-null and differ, so a
        // change to or from null alone does not trigger an update.
        boolean unitChange = (null != unit) && (null != messageObject.getUnits()) && !unit.equals(messageObject.getUnits());
        boolean expressionChanged = !messageObject.getExpression().equals(expression);
        // When any part differs, all three fields are overwritten, units included even if the new
        // unit is null, and the model itself is posted as the change event.
        if (value != messageObject.getValue() ||  unitChange || expressionChanged) {
            messageObject.setExpression(expression);
            messageObject.setValue(value);
            messageObject.setUnits(unit);
            BTApplication.bus.post(this);
        }
    }

    @Override
    public String getValueAsString(boolean displayExpressionAsString, BTFSValue computedData) {
        if (displayExpressionAsString) {
            if (!TextUtils.isEmpty(messageObject.getExpression())) {
                return messageObject.getExpression();
            } else if (computedData != null) {
                // With no expression, the computed value is formatted in the document's default
                // units.
                return BTUtils.getStringValueForUnits(computedData, BTModelService.getDocumentModel().getDefaultUnits());
            } else {
                // Whole numbers drop the fraction: a value of 3.0 prints as 3, while 2.5 stays
                // 2.5.
                if(getValue() == (int) getValue())
                    return String.valueOf((int)getValue());
                else
                    return String.valueOf(getValue());
            }
        } else {
            if(getValue() == (int) getValue())
                return String.valueOf((int)getValue());
            else
                return String.valueOf(getValue());
        }
    }

    /**
     * Returns true exactly when the message holds a non-empty expression.
     */
    public boolean needsRecomputeForFeatureDialog() {
        return !TextUtils.isEmpty(getMessageObject().getExpression());
    }

    @Override
    public BTStoredParameter buildStoredParameter() {
        BTStoredParameterQuantity storedParameter = new BTStoredParameterQuantity();
        // The id comes from the spec, so setParameterSpec must have been called first.
        storedParameter.setParameterId(this.parameterSpec.getParameterId());
        storedParameter.setExpression(this.getMessageObject().getExpression());
        storedParameter.setValue(this.getValue());
        storedParameter.setUnits(this.getUnit());
        return storedParameter;
    }
}
