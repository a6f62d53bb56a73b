/*
 * Holds a query-list parameter model as a row at a given nesting level in the array-parameter
 * list, plus a short position that callers set separately.
 */
package com.ixbetor.app.adapters.multilevellist;

import com.ixbetor.app.models.parameter.BTQueryListParameterModel;

/**
 * This is the wrapper for query list items that can have a short position.
 */
public class BTQueryListItemModelWrapper extends BaseArrayParameterItemWrapper {

    /**
     * Marked transient, so Java serialization of the wrapper skips this model.
     */
    transient private BTQueryListParameterModel model_;

    public BTQueryListItemModelWrapper(int level, BTQueryListParameterModel model)
    {
        super(level);
        model_ = model;
    }

    public void setModel(BTQueryListParameterModel model_) {
        this.model_ = model_;
    }

    public BTQueryListParameterModel getModel() {
        return model_;
    }

    /**
     * Stays 0 until setShortPosition is called, because the constructor does not set it.
     */
    private int shortPosition_;

    public int getShortPosition() {
        return shortPosition_;
    }

    public void setShortPosition(int shortPosition_) {
        this.shortPosition_ = shortPosition_;
    }

}
