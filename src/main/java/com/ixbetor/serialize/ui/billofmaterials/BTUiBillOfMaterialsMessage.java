/*
 * Abstract and empty, so it cannot be instantiated and adds nothing to its gen package superclass.
 */
package com.ixbetor.serialize.ui.billofmaterials;

import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsMessage;

public abstract class BTUiBillOfMaterialsMessage extends GBTUiBillOfMaterialsMessage {

}
