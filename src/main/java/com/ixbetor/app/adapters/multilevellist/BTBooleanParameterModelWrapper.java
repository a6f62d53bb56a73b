/*
 * Holds a boolean parameter model as a row at a given nesting level in the array-parameter list.
 */
package com.ixbetor.app.adapters.multilevellist;

import com.ixbetor.app.models.parameter.BTBooleanParameterModel;

public class BTBooleanParameterModelWrapper extends BaseArrayParameterItemWrapper {

    /**
     * Marked transient, so Java serialization of the wrapper skips this model.
     */
    transient private BTBooleanParameterModel model_;

    public BTBooleanParameterModel getModel() {
        return model_;
    }

    public void setModel(BTBooleanParameterModel model_) {
        this.model_ = model_;
    }

    public BTBooleanParameterModelWrapper(int level, BTBooleanParameterModel model)
    {
        super(level);
        model_ = model;
    }

    /**
     * Sets only this wrapper's flag, the same effect as the base setter.
     */
    @Override
    public void setHighlighted(boolean highlighted_) {
        this.highlighted_ = highlighted_;
    }
}
