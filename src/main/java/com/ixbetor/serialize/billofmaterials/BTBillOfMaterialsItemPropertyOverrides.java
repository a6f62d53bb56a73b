/*
 * Concrete form of GBTBillOfMaterialsItemPropertyOverrides, and the class that the generated
 * setters and clone return. It adds only constructors, one of which forwards a node id to the
 * base.
 */
package com.ixbetor.serialize.billofmaterials;

import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsItemPropertyOverrides;
import com.ixbetor.serialize.util.BTObjectId;

public class BTBillOfMaterialsItemPropertyOverrides extends GBTBillOfMaterialsItemPropertyOverrides {
	public BTBillOfMaterialsItemPropertyOverrides() {}

	public BTBillOfMaterialsItemPropertyOverrides(BTObjectId nodeId) {
		super(nodeId);
	}

}
