/*
 * Concrete inspection list: both constructors only forward to the generated base, one passing an
 * object id.
 */
package com.ixbetor.serialize.computeddata;

import com.ixbetor.serialize.computeddata.gen.GBTInspectionList;
import com.ixbetor.serialize.util.BTObjectId;

public class BTInspectionList extends GBTInspectionList
{
    public BTInspectionList()
    {
    }

    public BTInspectionList(BTObjectId id)
    {
        super(id);
    }
}
