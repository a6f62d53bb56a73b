/*
 * Adds no members to the gen package superclass it extends; it serves as the concrete type to
 * create.
 */
package com.ixbetor.serialize.ui.billofmaterials;

import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsTableSubscriptionCall;

public class BTUiBillOfMaterialsTableSubscriptionCall extends GBTUiBillOfMaterialsTableSubscriptionCall {

}
