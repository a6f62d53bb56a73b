/*
 * Concrete class that inherits all of its members.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTableRow;

public class BTTableRow extends GBTTableRow
{

}
