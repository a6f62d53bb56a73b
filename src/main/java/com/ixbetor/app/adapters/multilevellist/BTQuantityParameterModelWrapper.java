/*
 * Holds a quantity parameter model as a row at a given nesting level in the array-parameter list.
 */
package com.ixbetor.app.adapters.multilevellist;

import com.ixbetor.app.models.parameter.BTQuantityParameterModel;

public class BTQuantityParameterModelWrapper extends BaseArrayParameterItemWrapper {

    private BTQuantityParameterModel model_;

    public BTQuantityParameterModel getModel() {
        return model_;
    }

    public void setModel(BTQuantityParameterModel model_) {
        this.model_ = model_;
    }

    public BTQuantityParameterModelWrapper(int level, BTQuantityParameterModel model)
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
