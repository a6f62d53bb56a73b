/*
 * A concrete subclass of GBTSketchComputedData whose only code forwards the no-argument
 * constructor.
 */
package com.ixbetor.serialize.computeddata;

public class BTSketchComputedData extends com.ixbetor.serialize.computeddata.gen.GBTSketchComputedData
{
    public BTSketchComputedData() {
        super();
    }
}
