/*
 * Concrete column-visibility message type that adds no members, taking its visible flag, column id
 * list and their serialization from its base class.
 */
package com.ixbetor.serialize.ui.billofmaterials;

import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsChangeColumnsVisibility;

public class BTUiBillOfMaterialsChangeColumnsVisibility extends GBTUiBillOfMaterialsChangeColumnsVisibility {

}
