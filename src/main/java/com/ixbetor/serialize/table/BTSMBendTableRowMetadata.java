/*
 * Concrete, member-less class over its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTSMBendTableRowMetadata;

public class BTSMBendTableRowMetadata extends GBTSMBendTableRowMetadata
{

}
