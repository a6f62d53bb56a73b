/*
 * Abstract and adds no members; all behavior is inherited from GBTAssemblyTreeNode.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeNode;

public abstract class BTAssemblyTreeNode extends GBTAssemblyTreeNode
{

}
