/*
 * Concrete class that adds no members.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTableColumnSpec;

public class BTTableColumnSpec extends GBTTableColumnSpec
{

}
