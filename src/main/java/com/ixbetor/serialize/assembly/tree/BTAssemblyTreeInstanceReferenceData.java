/*
 * Adds no members; all behavior comes from GBTAssemblyTreeInstanceReferenceData.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeInstanceReferenceData;

public class BTAssemblyTreeInstanceReferenceData extends GBTAssemblyTreeInstanceReferenceData
{

}
