/*
 * Concrete class with no members of its own.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTableColumnInfo;

public class BTTableColumnInfo extends GBTTableColumnInfo
{

}
