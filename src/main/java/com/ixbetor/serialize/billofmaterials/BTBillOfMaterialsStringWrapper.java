/*
 * Instantiable subclass of GBTBillOfMaterialsStringWrapper that adds no members. One constructor
 * takes no arguments, and the other forwards a node id to the base.
 */
package com.ixbetor.serialize.billofmaterials;

import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsStringWrapper;
import com.ixbetor.serialize.util.BTObjectId;

public class BTBillOfMaterialsStringWrapper extends GBTBillOfMaterialsStringWrapper {
	public BTBillOfMaterialsStringWrapper() {}

	public BTBillOfMaterialsStringWrapper(BTObjectId nodeId) {
		super(nodeId);
	}

}
