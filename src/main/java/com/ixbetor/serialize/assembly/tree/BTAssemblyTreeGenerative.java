/*
 * Adds no members; all behavior is inherited from GBTAssemblyTreeGenerative.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeGenerative;

public class BTAssemblyTreeGenerative extends GBTAssemblyTreeGenerative
{

 
}
