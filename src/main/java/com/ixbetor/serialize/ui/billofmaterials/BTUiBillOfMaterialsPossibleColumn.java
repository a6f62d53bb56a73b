/*
 * Concrete type with no members of its own; everything comes from the gen package superclass it
 * extends.
 */
package com.ixbetor.serialize.ui.billofmaterials;

import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsPossibleColumn;

public class BTUiBillOfMaterialsPossibleColumn extends GBTUiBillOfMaterialsPossibleColumn {

}
