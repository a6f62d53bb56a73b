/*
 * Holds a feature-list parameter model as a row in the array-parameter list, and adds a short
 * position and a feature id that callers set after construction. The constructor sets neither, so
 * they start as 0 and null.
 */
package com.ixbetor.app.adapters.multilevellist;

import com.ixbetor.app.models.parameter.BTFeatureListParameterModel;

/**
 * This is the wrapper for simple features that can have a short position.
 */
public class BTFeatureListModelWrapper extends BaseArrayParameterItemWrapper {

    private BTFeatureListParameterModel model_;

    /**
     * Stays 0 until setShortPosition is called, and nothing here checks its range.
     */
    private int shortPosition_;

    private String featureId_;

    public BTFeatureListModelWrapper(int level, BTFeatureListParameterModel model)
    {
        super(level);
        model_ = model;
    }

    public void setModel(BTFeatureListParameterModel model_) {
        this.model_ = model_;
    }

    public BTFeatureListParameterModel getModel() {
        return model_;
    }

    public int getShortPosition() {
        return shortPosition_;
    }

    public void setShortPosition(int shortPosition_) {
        this.shortPosition_ = shortPosition_;
    }

    public String getFeatureId() {
        return featureId_;
    }

    public void setFeatureId(String featureId_) {
        this.featureId_ = featureId_;
    }
}
