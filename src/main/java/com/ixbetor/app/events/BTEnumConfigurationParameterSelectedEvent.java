/*
 * Pairs a chosen enum option with the id of the parameter it was picked for.
 */
package com.ixbetor.app.events;

import com.ixbetor.serialize.bsedit.BTMParameterEnum;

public class BTEnumConfigurationParameterSelectedEvent {

    public BTEnumConfigurationParameterSelectedEvent(BTMParameterEnum option, String parameterId) {
        this.option = option;
        this.parameterId = parameterId;
    }

    /**
     * Both fields are public and non-final, so receivers read or overwrite them directly.
     */
    public BTMParameterEnum option;
    public String parameterId;
}
