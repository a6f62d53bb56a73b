/*
 * Adds no members; all behavior is inherited from GBTAssemblyTreeInstance.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeInstance;

public class BTAssemblyTreeInstance extends GBTAssemblyTreeInstance
{

}
