/*
 * Concrete class whose behavior comes entirely from its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTPropertyTableColumnInfo;

public class BTPropertyTableColumnInfo extends GBTPropertyTableColumnInfo
{

}
