/*
 * A concrete subclass of GBTVariableStudioReferenceComputedData whose only code forwards the
 * no-argument constructor unchanged.
 */
package com.ixbetor.serialize.computeddata;

public class BTVariableStudioReferenceComputedData extends com.ixbetor.serialize.computeddata.gen.GBTVariableStudioReferenceComputedData
{
    public BTVariableStudioReferenceComputedData() {
        super();
    }
}
