/*
 * Adds no members; all behavior is inherited from GBTAssemblyTreeFolder.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeFolder;

public class BTAssemblyTreeFolder extends GBTAssemblyTreeFolder
{

}
