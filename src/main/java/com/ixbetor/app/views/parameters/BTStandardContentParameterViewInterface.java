package com.ixbetor.app.views.parameters;

import com.ixbetor.app.models.parameter.standardcontent.BTStandardPartParameter;

/**
 * Lets callers hold a standard content row by this type and still call the View methods they need.
 */
public interface BTStandardContentParameterViewInterface {

    // Replicates the required public methods to be implemented by using the parent View class into
    // this interface

    void onParameterUpdated();
    BTStandardPartParameter getPartParameter();
    void setPartParameter(BTStandardPartParameter stdParam);
    void setVisibility(int vis);
    /**
     * The Boolean parameter makes this distinct from View.setEnabled(boolean), so implementers
     * must declare it.
     */
    void setEnabled(Boolean en);
}
