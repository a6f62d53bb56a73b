package com.ixbetor.app.adapters.multilevellist;

import com.ixbetor.app.models.parameter.BTArrayParameterModel;

/**
 * Wrapper for the array parameter, the container of the array line items
 *
 */
public class BTArrayParameterModelWrapper extends BaseArrayParameterItemWrapper {

    private BTArrayParameterModel model_;

    public BTArrayParameterModel getModel() {
        return model_;
    }

    public void setModel(BTArrayParameterModel model_) {
        this.model_ = model_;
    }

    /**
     * The level is kept by the base class and is returned by the adapter as this row's view type.
     */
    public BTArrayParameterModelWrapper(int level, BTArrayParameterModel model_) {
        super(level);
        this.model_ = model_;
    }
}
