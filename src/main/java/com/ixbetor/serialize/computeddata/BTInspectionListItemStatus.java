/*
 * Concrete inspection list item status: both constructors only forward to the generated base, the
 * second passing an object id.
 */
package com.ixbetor.serialize.computeddata;

import com.ixbetor.serialize.computeddata.gen.GBTInspectionListItemStatus;
import com.ixbetor.serialize.util.BTObjectId;

public class BTInspectionListItemStatus extends GBTInspectionListItemStatus
{
    public BTInspectionListItemStatus()
    {
    }

    public BTInspectionListItemStatus(BTObjectId id)
    {
        super(id);
    }
}
