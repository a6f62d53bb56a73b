/*
 * A concrete subclass of GBTManagedDataSet whose only code forwards the no-argument constructor
 * unchanged.
 */
package com.ixbetor.serialize.computeddata;

public class BTManagedDataSet extends com.ixbetor.serialize.computeddata.gen.GBTManagedDataSet
{
    public BTManagedDataSet() {
        super();
    }
}
