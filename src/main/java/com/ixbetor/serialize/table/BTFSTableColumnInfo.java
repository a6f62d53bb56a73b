/*
 * Concrete class whose members all come from its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTFSTableColumnInfo;

public class BTFSTableColumnInfo extends GBTFSTableColumnInfo
{

}
