/*
 * Instantiable subclass of GBTBillOfMaterialsItemsConfigurationParameters that adds no members or
 * constructors of its own.
 */
package com.ixbetor.serialize.billofmaterials;

import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsItemsConfigurationParameters;

public class BTBillOfMaterialsItemsConfigurationParameters extends GBTBillOfMaterialsItemsConfigurationParameters {

}
