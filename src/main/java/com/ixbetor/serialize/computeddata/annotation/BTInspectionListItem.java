package com.ixbetor.serialize.computeddata.annotation;

import com.ixbetor.serialize.util.BTObjectId;

/**
 * An abstract subclass of GBTInspectionListItem, so only its subclasses are instantiated; both
 * constructors forward to the superclass, one passing a node id.
 */
public abstract class BTInspectionListItem extends com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem
{
    public BTInspectionListItem() {
        super();
    }

    public BTInspectionListItem(BTObjectId nodeId) {
        super(nodeId);
    }
}
