/*
 * Concrete class that adds no fields or methods.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTSMOtherJointTableRowMetadata;

public class BTSMOtherJointTableRowMetadata extends GBTSMOtherJointTableRowMetadata
{

}
