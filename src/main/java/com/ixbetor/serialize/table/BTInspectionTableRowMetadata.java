/*
 * Concrete class that inherits all of its members.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTInspectionTableRowMetadata;

public class BTInspectionTableRowMetadata extends GBTInspectionTableRowMetadata
{

}
