/*
 * Abstract and adds no members; all behavior comes from GBTAssemblyTreeInstanceBase.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeInstanceBase;

public abstract class BTAssemblyTreeInstanceBase extends GBTAssemblyTreeInstanceBase
{

}
