/*
 * Concrete class that adds no members to its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTNamedPositionValuesColumnInfo;

public class BTNamedPositionValuesColumnInfo extends GBTNamedPositionValuesColumnInfo
{

}
