/*
 * A concrete subclass of GBTSMModel whose only code forwards the no-argument constructor
 * unchanged.
 */
package com.ixbetor.serialize.computeddata;

public class BTSMModel extends com.ixbetor.serialize.computeddata.gen.GBTSMModel
{
    public BTSMModel() {
        super();
    }
}
