/*
 * Concrete class that adds no members of its own.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTFSTableRowMetadata;

public class BTFSTableRowMetadata extends GBTFSTableRowMetadata
{

}
