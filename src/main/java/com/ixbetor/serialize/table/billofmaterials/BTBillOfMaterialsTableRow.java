package com.ixbetor.serialize.table.billofmaterials;

import com.ixbetor.serialize.table.billofmaterials.gen.GBTBillOfMaterialsTableRow;

/**
 * BillOfMaterialsTable row
 * */
public class BTBillOfMaterialsTableRow extends GBTBillOfMaterialsTableRow
{
}
