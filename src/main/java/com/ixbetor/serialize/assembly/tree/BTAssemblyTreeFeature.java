/*
 * Abstract and adds no members; all behavior is inherited from GBTAssemblyTreeFeature.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeFeature;

public abstract class BTAssemblyTreeFeature extends GBTAssemblyTreeFeature
{

 
}
