/*
 * Adds no members; all behavior comes from GBTAssemblyTreeParametricInstance.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeParametricInstance;

public class BTAssemblyTreeParametricInstance extends GBTAssemblyTreeParametricInstance
{

}
