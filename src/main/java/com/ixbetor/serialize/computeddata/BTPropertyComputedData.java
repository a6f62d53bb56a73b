/*
 * A concrete subclass of GBTPropertyComputedData whose only code forwards the no-argument
 * constructor.
 */
package com.ixbetor.serialize.computeddata;

public class BTPropertyComputedData extends com.ixbetor.serialize.computeddata.gen.GBTPropertyComputedData
{
    public BTPropertyComputedData() {
        super();
    }
}
