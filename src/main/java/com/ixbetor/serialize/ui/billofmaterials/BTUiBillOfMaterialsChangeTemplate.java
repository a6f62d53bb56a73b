/*
 * Adds nothing to its superclass from the gen package; it exists only as the concrete type to
 * instantiate and reference.
 */
package com.ixbetor.serialize.ui.billofmaterials;

import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsChangeTemplate;

public class BTUiBillOfMaterialsChangeTemplate extends GBTUiBillOfMaterialsChangeTemplate {
}
