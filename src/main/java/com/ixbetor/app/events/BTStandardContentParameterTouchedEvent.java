/*
 * Carries the touched parameter view and a checkbox flag, both set once in the constructor and
 * only read afterwards.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.views.parameters.BTStandardContentParameterViewInterface;

/**
 * Used to notify that the user touched a feature parameter.
 */
public class BTStandardContentParameterTouchedEvent {
    private BTStandardContentParameterViewInterface featureListView_;
    /**
     * Boxed Boolean, so it can hold null; isCheckbox returns it unchanged, and unboxing a null
     * into a boolean would throw.
     */
    private Boolean isCheckbox;

    public BTStandardContentParameterTouchedEvent(BTStandardContentParameterViewInterface v, Boolean isCheckbox) {
        super();
        this.featureListView_ = v;
        this.isCheckbox = isCheckbox;
    }

    public BTStandardContentParameterViewInterface getFeatureListView() {
        return featureListView_;
    }

    public Boolean isCheckbox() {
        return isCheckbox;
    }

}
