/*
 * Holds a string parameter model as a row at a given nesting level in the array-parameter list.
 */
package com.ixbetor.app.adapters.multilevellist;

import com.ixbetor.app.models.parameter.BTStringParameterModel;

/**
 * Wrapper for a string parameter inside of the array parameter
 *
 */
public class BTStringParameterModelWrapper extends BaseArrayParameterItemWrapper {

    private BTStringParameterModel model_;

    public BTStringParameterModel getModel() {
        return model_;
    }

    public void setModel(BTStringParameterModel model_) {
        this.model_ = model_;
    }

    public BTStringParameterModelWrapper(int level, BTStringParameterModel model)
    {
        super(level);
        model_ = model;
    }

    /**
     * Sets only this wrapper's own flag; no children are visited, which gives the same result as
     * the base setter.
     */
    @Override
    public void setHighlighted(boolean highlighted_) {
        this.highlighted_ = highlighted_;
    }
}
