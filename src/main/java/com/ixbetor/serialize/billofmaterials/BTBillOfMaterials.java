/*
 * Instantiable subclass of GBTBillOfMaterials that adds no members. Its second constructor passes
 * a node id straight to the base.
 */
package com.ixbetor.serialize.billofmaterials;

import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterials;
import com.ixbetor.serialize.util.BTObjectId;

public class BTBillOfMaterials extends GBTBillOfMaterials {
	public BTBillOfMaterials() {}

	public BTBillOfMaterials(BTObjectId nodeId) {
		super(nodeId);
	}

}
