package com.ixbetor.app.adapters.multilevellist;

import com.ixbetor.app.models.parameter.BTParameterModel;

/**
 * This is the wrapper for a query list container, that does not have an associated short position
 */
public class BTQueryListModelContainerWrapper extends BaseArrayParameterItemWrapper {

    private BTParameterModel model_;


    public BTParameterModel getModel() {
        return model_;
    }

    public void setModel(BTParameterModel model_) {
        this.model_ = model_;
    }

    public BTQueryListModelContainerWrapper(int level, BTParameterModel model)
    {
        super(level);
        model_ = model;
    }

    /**
     * Applies the same highlight to every child. Children must have been set, since the base list
     * is null until setChildren is called.
     */
    @Override
    public void setHighlighted(boolean highlighted) {
        super.setHighlighted(highlighted);
        for(BaseArrayParameterItemWrapper wrapper : getChildren()) {
            wrapper.setHighlighted(highlighted);
        }
    }
}
