/*
 * Instantiable subclass of GBTBillOfMaterialsRowOutputData with no members of its own.
 */
package com.ixbetor.serialize.billofmaterials;

import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsRowOutputData;

public class BTBillOfMaterialsRowOutputData extends GBTBillOfMaterialsRowOutputData {

}
