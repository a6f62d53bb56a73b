/*
 * A concrete subclass of GBTFeatureComputedData whose only code forwards the no-argument
 * constructor.
 */
package com.ixbetor.serialize.computeddata;

public class BTFeatureComputedData extends com.ixbetor.serialize.computeddata.gen.GBTFeatureComputedData
{
    public BTFeatureComputedData() {
        super();
    }
}
