package com.ixbetor.serialize.table.billofmaterials;

import com.ixbetor.serialize.table.billofmaterials.gen.GBTBillOfMaterialsTable;

/**
 * Bill of Materials table
 *
 */
public class BTBillOfMaterialsTable extends GBTBillOfMaterialsTable
{
}
