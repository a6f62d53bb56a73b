/*
 * Concrete class that adds no members to the generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTFSTable;

public class BTFSTable extends GBTFSTable
{

}
