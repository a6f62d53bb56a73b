/*
 * A final subclass of GBTSMJoint that cannot be extended further; it only forwards its
 * constructor.
 */
package com.ixbetor.serialize.computeddata;

public final class BTSMJoint extends com.ixbetor.serialize.computeddata.gen.GBTSMJoint {

    public BTSMJoint() {
        super();
    }

}
