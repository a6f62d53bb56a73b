/*
 * Adds no members; all behavior comes from GBTAssemblyTreeNonGeometryItem.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeNonGeometryItem;

public class BTAssemblyTreeNonGeometryItem extends GBTAssemblyTreeNonGeometryItem
{

}
