/*
 * Is itself a BTMassProperties and also wraps one: the constructor stores the given object, and
 * getMassProperties hands it back.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.serialize.math.BTMassProperties;

import java.io.Serializable;

public class BTMassPropertyResponse extends BTMassProperties implements Serializable{
    /**
     * Transient, so Java serialization skips it and a deserialized copy holds null here.
     */
    transient BTMassProperties massProperties;
    public BTMassPropertyResponse(BTMassProperties massProps) {
        massProperties = massProps;
    }

    public BTMassProperties getMassProperties()
    {
        return massProperties;
    }


}
