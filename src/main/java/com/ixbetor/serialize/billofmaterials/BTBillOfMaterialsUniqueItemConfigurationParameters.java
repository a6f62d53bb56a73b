/*
 * Instantiable subclass of GBTBillOfMaterialsUniqueItemConfigurationParameters that adds no
 * members or constructors of its own.
 */
package com.ixbetor.serialize.billofmaterials;

import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsUniqueItemConfigurationParameters;

public class BTBillOfMaterialsUniqueItemConfigurationParameters extends GBTBillOfMaterialsUniqueItemConfigurationParameters {

}
