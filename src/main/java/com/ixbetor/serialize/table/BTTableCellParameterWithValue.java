/*
 * Concrete class that inherits all of its behavior.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTableCellParameterWithValue;

public class BTTableCellParameterWithValue extends GBTTableCellParameterWithValue
{

}
