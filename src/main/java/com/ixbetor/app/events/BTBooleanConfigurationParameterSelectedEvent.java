package com.ixbetor.app.events;

import com.ixbetor.serialize.bsedit.BTMParameterBoolean;

/**
 * Notify listeners when a boolean configuration parameter is selected
 */
public class BTBooleanConfigurationParameterSelectedEvent
{
    /**
     * These fields are public and not final, so anything holding the event can reassign them.
     */
    public BTMParameterBoolean option;
    public String parameterId;

    public BTBooleanConfigurationParameterSelectedEvent(BTMParameterBoolean parameter, String parameterId)
    {
        this.option = parameter;
        this.parameterId = parameterId;
    }
}
