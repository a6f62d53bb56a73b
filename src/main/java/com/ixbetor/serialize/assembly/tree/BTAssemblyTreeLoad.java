/*
 * Adds no members; all behavior is inherited from GBTAssemblyTreeLoad.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeLoad;

public class BTAssemblyTreeLoad extends GBTAssemblyTreeLoad
{

}
