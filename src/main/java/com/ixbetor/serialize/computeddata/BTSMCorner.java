/*
 * A concrete subclass of GBTSMCorner whose only code forwards the no-argument constructor
 * unchanged.
 */
package com.ixbetor.serialize.computeddata;

public class BTSMCorner extends com.ixbetor.serialize.computeddata.gen.GBTSMCorner
{
    public BTSMCorner() {
        super();
    }
}
