/*
 * Adds no members; all behavior is inherited from GBTAssemblyTreeMate.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeMate;

public class BTAssemblyTreeMate extends GBTAssemblyTreeMate
{

}
