/*
 * Concrete class that adds nothing to its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTVariableTableRowMetadata;

public class BTVariableTableRowMetadata extends GBTVariableTableRowMetadata
{

}
