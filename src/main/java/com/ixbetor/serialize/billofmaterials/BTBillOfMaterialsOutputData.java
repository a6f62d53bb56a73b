/*
 * Instantiable subclass of GBTBillOfMaterialsOutputData that adds no members. One constructor
 * takes no arguments, and the other forwards a node id to the base.
 */
package com.ixbetor.serialize.billofmaterials;

import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsOutputData;
import com.ixbetor.serialize.util.BTObjectId;

public class BTBillOfMaterialsOutputData extends GBTBillOfMaterialsOutputData {
	public BTBillOfMaterialsOutputData() {}

	public BTBillOfMaterialsOutputData(BTObjectId nodeId) {
		super(nodeId);
	}

}
