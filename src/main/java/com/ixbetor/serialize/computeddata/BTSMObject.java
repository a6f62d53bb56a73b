/*
 * An abstract subclass of GBTSMObject, so only its subclasses are instantiated; both constructors
 * forward, one passing a node id.
 */
package com.ixbetor.serialize.computeddata;

import com.ixbetor.serialize.util.BTObjectId;

public abstract class BTSMObject extends com.ixbetor.serialize.computeddata.gen.GBTSMObject {

    public BTSMObject() {
        super();
    }

    public BTSMObject(BTObjectId nodeId) {
        super(nodeId);
    }
}
