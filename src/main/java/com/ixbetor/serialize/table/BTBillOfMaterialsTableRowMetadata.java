/*
 * Concrete class whose behavior all comes from its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTBillOfMaterialsTableRowMetadata;

public class BTBillOfMaterialsTableRowMetadata extends GBTBillOfMaterialsTableRowMetadata
{

}
