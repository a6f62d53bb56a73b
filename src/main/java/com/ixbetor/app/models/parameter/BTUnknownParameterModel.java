/*
 * Minimal model that only keeps the parameter message and spec. The factory uses it for foreign-id
 * parameters, unrecognized types and quantities whose computed value is a string or boolean, so
 * each of these still gets a model.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;

import java.io.Serializable;

public class BTUnknownParameterModel extends BTParameterModel implements Serializable {

    transient BTParameterSpec parameterSpec;
    transient BTMParameter messageObject;

    public BTUnknownParameterModel(BTMParameter parameter) {
        setMessageObject(parameter);
    }

    @Override
    public BTParameterSpec getParameterSpec() {
        return parameterSpec;
    }

    @Override
    public BTMParameter getMessageObject() {
        return messageObject;
    }

    @Override
    public void setParameterSpec(BTParameterSpec spec) {
        this.parameterSpec = spec;
    }

    @Override
    public void setMessageObject(BTMParameter parameter) {
        this.messageObject = parameter;
    }
}
