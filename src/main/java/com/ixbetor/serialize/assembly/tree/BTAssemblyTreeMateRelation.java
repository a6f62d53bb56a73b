/*
 * Adds no members; all behavior is inherited from GBTAssemblyTreeMateRelation.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeMateRelation;

public class BTAssemblyTreeMateRelation extends GBTAssemblyTreeMateRelation
{

}
