/*
 * Concrete datum list item: both constructors only forward to the generated base, one of them
 * passing an object id.
 */
package com.ixbetor.serialize.computeddata;

import com.ixbetor.serialize.computeddata.gen.GBTDatumListItem;
import com.ixbetor.serialize.util.BTObjectId;

public class BTDatumListItem extends GBTDatumListItem
{
    public BTDatumListItem()
    {
    }

    public BTDatumListItem(BTObjectId id)
    {
        super(id);
    }
}
