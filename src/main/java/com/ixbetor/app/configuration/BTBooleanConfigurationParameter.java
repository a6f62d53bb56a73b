/*
 * Boolean configuration parameter. It holds its own copies of the definition and the optional
 * parameter value.
 */
package com.ixbetor.app.configuration;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMParameter;

/**
 *
 * Class to hold a boolean configuration parameter.
 */
public class BTBooleanConfigurationParameter extends BTConfigurationParameter {

    public BTBooleanConfigurationParameter() {

    }

    /**
     * Both arguments are cloned, so later changes to them do not reach this object. A null
     * parameter is kept as null.
     */
    public BTBooleanConfigurationParameter(BTMConfigurationParameter configurationParameter, BTMParameter parameter)
    {
        configurationParameter_ = configurationParameter.clone();
        btmParameter_ = parameter == null ? null : parameter.clone();
    }

    /**
     * Deep copy. The definition must be set, but a null parameter stays null.
     */
    @Override
    public BTBooleanConfigurationParameter clone() {
        BTBooleanConfigurationParameter result = new BTBooleanConfigurationParameter();
        result.configurationParameter_ = this.configurationParameter_.clone();
        result.btmParameter_ = this.btmParameter_ == null ? null : this.btmParameter_.clone();
        return result;
    }
}
