/*
 * Abstract holder pairing a configuration parameter definition with an optional parameter value.
 * The package-private fields are filled in by subclasses.
 */
package com.ixbetor.app.configuration;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMParameter;

/**
 *
 * Base class to hold information about a configuration parameter.
 */
public abstract class BTConfigurationParameter {

    BTMConfigurationParameter configurationParameter_;
    BTMParameter btmParameter_;

    /**
     * Delegates to the definition, so the definition must be set first.
     */
    public String getParameterId() {
        return configurationParameter_.getParameterId();
    }

    public BTMConfigurationParameter getConfigurationParameter() {
        return configurationParameter_;
    }

    public BTMParameter getBtmParameter() {
        return btmParameter_;
    }
}
