/*
 * Concrete class that adds nothing to its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTConfiguredDimensionColumnInfo;

public class BTConfiguredDimensionColumnInfo extends GBTConfiguredDimensionColumnInfo
{

}
