/*
 * A concrete subclass of GBTNodeWithParametersComputedData whose only code forwards the
 * no-argument constructor.
 */
package com.ixbetor.serialize.computeddata;

public class BTNodeWithParametersComputedData extends com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData
{
    public BTNodeWithParametersComputedData() {
        super();
    }
}
