/*
 * Pairs a string configuration definition with its current value. The constructor and clone() both
 * store clone() results rather than shared references.
 */
package com.ixbetor.app.configuration;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMParameter;

public class BTStringConfigurationParameter extends BTConfigurationParameter {

    public BTStringConfigurationParameter() {
    }

    public BTStringConfigurationParameter(
            BTMConfigurationParameter parameter,
            BTMParameter currentParameter) {
        configurationParameter_ = parameter.clone();
        btmParameter_ = currentParameter.clone();
    }

    /**
     * The copy gets fresh clone() results for both fields, not the original's references.
     */
    @Override
    public BTConfigurationParameter clone() {
        BTStringConfigurationParameter conParam = new BTStringConfigurationParameter();
        conParam.configurationParameter_ = configurationParameter_.clone();
        conParam.btmParameter_ = btmParameter_.clone();
        return conParam;
    }

}
