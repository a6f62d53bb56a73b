package com.ixbetor.app.events;

import com.ixbetor.serialize.bsedit.BTMParameter;

import java.io.Serializable;
import java.util.List;

/**
 * Event used to notify that the user wants to update the table configuration values.
 */
public class BTTableConfigurationChangeEvent implements Serializable {

    /**
     * Serialization works only if the list and every BTMParameter in it are serializable. The list
     * is stored by reference.
     */
    List<BTMParameter> parameters;

    public BTTableConfigurationChangeEvent(List<BTMParameter> params){
        this.parameters = params;
    }

    public List<BTMParameter> getParameters() {
        return parameters;
    }

    public void setParameters(List<BTMParameter> parameters) {
        this.parameters = parameters;
    }
}
