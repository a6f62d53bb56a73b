/*
 * Concrete computed-table id message; its body is empty, so its fields and serialization all come
 * from GBTComputedTableId.
 */
package com.ixbetor.serialize.computeddata.table;

import com.ixbetor.serialize.computeddata.table.gen.GBTComputedTableId;

public class BTComputedTableId extends GBTComputedTableId
{
}
