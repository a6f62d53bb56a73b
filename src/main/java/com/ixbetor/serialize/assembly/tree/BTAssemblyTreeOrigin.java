/*
 * Adds no members; all behavior is inherited from GBTAssemblyTreeOrigin.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeOrigin;

public class BTAssemblyTreeOrigin extends GBTAssemblyTreeOrigin
{

}
