/*
 * A concrete subclass of GBTVariableComputedData whose only code forwards the no-argument
 * constructor.
 */
package com.ixbetor.serialize.computeddata;

public class BTVariableComputedData extends com.ixbetor.serialize.computeddata.gen.GBTVariableComputedData
{
    public BTVariableComputedData() {
        super();
    }
}
