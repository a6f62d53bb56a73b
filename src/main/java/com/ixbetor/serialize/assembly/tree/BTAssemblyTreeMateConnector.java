/*
 * Adds no members; all behavior is inherited from GBTAssemblyTreeMateConnector.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeMateConnector;

public class BTAssemblyTreeMateConnector extends GBTAssemblyTreeMateConnector
{

}
