/*
 * Holds an enum parameter model as a row at a given nesting level in the array-parameter list.
 */
package com.ixbetor.app.adapters.multilevellist;

import com.ixbetor.app.models.parameter.BTEnumParameterModel;

public class BTEnumParameterModelWrapper extends BaseArrayParameterItemWrapper {

    private BTEnumParameterModel model_;

    public BTEnumParameterModel getModel() {
        return model_;
    }

    public void setModel(BTEnumParameterModel model_) {
        this.model_ = model_;
    }

    public BTEnumParameterModelWrapper(int level, BTEnumParameterModel model)
    {
        super(level);
        model_ = model;
    }

    /**
     * Sets only this wrapper's own flag; no children are visited, the same as the base setter.
     */
    @Override
    public void setHighlighted(boolean highlighted_) {
        this.highlighted_ = highlighted_;
    }
}
