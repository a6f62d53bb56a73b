/*
 * Abstract, so it cannot be built directly; both constructors only forward to the generated base,
 * one passing an object id.
 */
package com.ixbetor.serialize.computeddata;

import com.ixbetor.serialize.computeddata.gen.GBTInspectionListItem;
import com.ixbetor.serialize.util.BTObjectId;

public abstract class BTInspectionListItem extends GBTInspectionListItem
{
    public BTInspectionListItem()
    {
    }

    public BTInspectionListItem(BTObjectId id)
    {
        super(id);
    }
}
