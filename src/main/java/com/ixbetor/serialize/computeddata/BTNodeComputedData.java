/*
 * An abstract subclass of GBTNodeComputedData, so only its subclasses can be instantiated; the
 * constructor just forwards.
 */
package com.ixbetor.serialize.computeddata;

public abstract class BTNodeComputedData extends com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData
{
    public BTNodeComputedData() {
        super();
    }
}
