/*
 * Concrete class that adds no members to its generated parent type.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTBaseSMJointTableRowMetadata;

public class BTBaseSMJointTableRowMetadata extends GBTBaseSMJointTableRowMetadata
{

}
