/*
 * Carries a keyboard configurator, fixed at construction, and an optional quantity parameter model
 * that stays null until setModel is called.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.models.KeyboardConfigurator;
import com.ixbetor.app.models.parameter.BTBaseQuantityParameterModel;

public class ShowKeyboardEvent {

    private BTBaseQuantityParameterModel model_;
    private KeyboardConfigurator configurator_;

    public BTBaseQuantityParameterModel getModel() {
        return model_;
    }

    /**
     * getModel returns null unless this was called after construction.
     */
    public void setModel(BTBaseQuantityParameterModel model) {
        model_ = model;
    }

    public ShowKeyboardEvent(KeyboardConfigurator configurator) {
        configurator_ = configurator;
    }

    public KeyboardConfigurator getConfigurator() {
        return configurator_;
    }

}
