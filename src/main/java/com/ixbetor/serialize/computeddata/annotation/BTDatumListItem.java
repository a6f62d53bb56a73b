/*
 * Adds nothing to GBTDatumListItem; it offers a no-argument constructor and one taking a node id,
 * both forwarding to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

import com.ixbetor.serialize.util.BTObjectId;

public class BTDatumListItem extends com.ixbetor.serialize.computeddata.annotation.gen.GBTDatumListItem
{
    public BTDatumListItem() {
        super();
    }

    public BTDatumListItem(BTObjectId nodeId) {
        super(nodeId);
    }
}
