/*
 * Holds a boolean parameter message and its spec, and exposes the value. After each change it
 * posts itself on the application bus, and it can build a stored parameter copy of its state. The
 * message is set in the constructor, but the spec stays null until setParameterSpec is called.
 * Both fields are transient, so they are not kept when the model is serialized.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecBoolean;
import com.ixbetor.serialize.bsedit.BTStoredParameter;
import com.ixbetor.serialize.bsedit.BTStoredParameterBoolean;

import java.io.Serializable;

public class BTBooleanParameterModel extends BTParameterModel implements Serializable {
    /**
     * Object that came from the server
     */
    transient BTMParameterBoolean messageObject;

    /**
     * Server side param spec
     */
    transient BTParameterSpecBoolean parameterSpec;

    public BTBooleanParameterModel(BTMParameterBoolean messageObject) {
        setMessageObject(messageObject);
    }

    @Override
    public BTParameterSpecBoolean getParameterSpec() {
        return parameterSpec;
    }

    @Override
    public BTMParameterBoolean getMessageObject() {
        return messageObject;
    }

    @Override
    public void setParameterSpec(BTParameterSpec parameterSpec) {
        this.parameterSpec = (BTParameterSpecBoolean)parameterSpec;
    }

    @Override
    public void setMessageObject(BTMParameter messageObject) {
        this.messageObject = (BTMParameterBoolean)messageObject;
    }

    @Override
    public String getVisibilityValue() {
        // Visibility is reported as the literal strings "true" or "false" taken from the current
        // value.
        return getValue() ? "true" : "false";
    }

    public boolean getValue() {
        return messageObject.getValue();
    }

    public void setValue(boolean value) {
        // The message is updated first, so subscribers that receive this model from the bus
        // already see the new value.
        messageObject.setValue(value);
        BTApplication.bus.post(this);
    }

    @Override
    public BTStoredParameter buildStoredParameter() {
        BTStoredParameterBoolean storedParameterBoolean = new BTStoredParameterBoolean();
        // Reads the id from parameterSpec, so setParameterSpec must have been called first,
        // otherwise this throws NullPointerException.
        storedParameterBoolean.setParameterId(parameterSpec.getParameterId());
        storedParameterBoolean.setValue(getValue());
        return storedParameterBoolean;
    }
}
