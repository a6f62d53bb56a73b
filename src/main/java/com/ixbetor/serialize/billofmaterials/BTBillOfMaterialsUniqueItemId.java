/*
 * Instantiable subclass of GBTBillOfMaterialsUniqueItemId with no members of its own.
 */
package com.ixbetor.serialize.billofmaterials;

import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsUniqueItemId;

public class BTBillOfMaterialsUniqueItemId extends GBTBillOfMaterialsUniqueItemId {

}
