/*
 * Instantiable subclass of GBTBillOfMaterialsStringListWrapper with no members of its own.
 */
package com.ixbetor.serialize.billofmaterials;

import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsStringListWrapper;

public class BTBillOfMaterialsStringListWrapper extends GBTBillOfMaterialsStringListWrapper {
}
