/*
 * Holds a string parameter message and its string spec, and exposes the text as the model's value.
 * setValue writes through to the message and always posts the model on the application bus, even
 * when the text is unchanged. buildStoredParameter copies the parameter id and text into a stored
 * string parameter.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecString;
import com.ixbetor.serialize.bsedit.BTStoredParameter;
import com.ixbetor.serialize.bsedit.BTStoredParameterString;
import com.ixbetor.serialize.fsvalue.BTFSValue;

import java.io.Serializable;

public class BTStringParameterModel extends BTParameterModel implements Serializable {

    transient BTParameterSpecString parameterSpec;
    transient BTMParameterString messageObject;

    public BTStringParameterModel(BTMParameterString parameter) {
        setMessageObject(parameter);
    }

    @Override
    public BTParameterSpecString getParameterSpec() {
        return parameterSpec;
    }

    @Override
    public BTMParameterString getMessageObject() {
        return messageObject;
    }

    @Override
    public void setParameterSpec(BTParameterSpec spec) {
        // Casts, so a spec of any other type throws ClassCastException.
        this.parameterSpec = (BTParameterSpecString) spec;
    }

    @Override
    public void setMessageObject(BTMParameter parameter) {
        // Also casts, so only string parameter messages can be set here.
        this.messageObject = (BTMParameterString) parameter;
    }

    public String getValue() {
        return messageObject.getValue();
    }

    public void setValue(String value) {
        messageObject.setValue(value);
        BTApplication.bus.post(this);
    }

    @Override
    public String getValueAsString(boolean displayExpressionAsString, BTFSValue computedData) {
        // Both arguments are ignored; the raw text is returned.
        return messageObject.getValue();
    }

    @Override
    public BTStoredParameter buildStoredParameter() {
        BTStoredParameterString storedParameter = new BTStoredParameterString();
        // Unlike the quantity model, the id comes from the message, so no spec is needed to build
        // the stored parameter.
        storedParameter.setParameterId(this.messageObject.getParameterId());
        storedParameter.setValue(this.getValue());
        return storedParameter;
    }
}
