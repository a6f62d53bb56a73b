/*
 * Concrete assembly tree message type; all fields and serialization come from GBTAssemblyTree.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTree;

public class BTAssemblyTree extends GBTAssemblyTree
{

   
}
