/*
 * A concrete subclass of GBTSMObjectParameter whose only code forwards the no-argument
 * constructor.
 */
package com.ixbetor.serialize.computeddata;

public class BTSMObjectParameter extends com.ixbetor.serialize.computeddata.gen.GBTSMObjectParameter
{
    public BTSMObjectParameter() {
        super();
    }
}
