package com.ixbetor.app.adapters.multilevellist;

import com.ixbetor.app.models.parameter.BTParameterReferenceModelBase;

/**
 * These are wrappers for any parameters derived from the parameter reference model, that can have a short position.
 */
public class BTReferenceParameterModelWrapper extends BaseArrayParameterItemWrapper {

    private BTParameterReferenceModelBase model_;

    public BTReferenceParameterModelWrapper(int level, BTParameterReferenceModelBase model)
    {
        super(level);
        model_ = model;
    }

    public void setModel(BTParameterReferenceModelBase model_) {
        this.model_ = model_;
    }

    public BTParameterReferenceModelBase getModel() {
        return model_;
    }

    /**
     * Stays 0 until setShortPosition is called, because the constructor only takes the level and
     * the model.
     */
    private int shortPosition_;

    public int getShortPosition() { return shortPosition_; }

    public void setShortPosition(int shortPosition) { shortPosition_ = shortPosition; }
}
