/*
 * Carries one parameter model, set once in the constructor and returned unchanged by its getter;
 * there is no setter.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.models.parameter.BTParameterModel;

public class ComputeToleranceQuantityEvent {

    private BTParameterModel parameterModel;
    
    public ComputeToleranceQuantityEvent(BTParameterModel parameterModel) {
        this.parameterModel = parameterModel;
    }
    
    public BTParameterModel getParameterModel() {
        return parameterModel;
    }
}
