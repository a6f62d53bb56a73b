/*
 * Instantiable subclass of GBTBillOfMaterialsSuppression that adds no members. One constructor
 * takes no arguments, and the other forwards a node id to the base.
 */
package com.ixbetor.serialize.billofmaterials;

import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppression;
import com.ixbetor.serialize.util.BTObjectId;

public class BTBillOfMaterialsSuppression extends GBTBillOfMaterialsSuppression {

	public BTBillOfMaterialsSuppression() {}

	public BTBillOfMaterialsSuppression(BTObjectId nodeId) {
		super(nodeId);
	}

}
