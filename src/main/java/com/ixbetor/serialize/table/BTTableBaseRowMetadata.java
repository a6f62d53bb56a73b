/*
 * Concrete class with no additions to its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTableBaseRowMetadata;

public class BTTableBaseRowMetadata extends GBTTableBaseRowMetadata
{

}
