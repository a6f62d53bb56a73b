/*
 * Adds no members; all behavior is inherited from GBTAssemblyTreeLockInfo.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeLockInfo;

public class BTAssemblyTreeLockInfo extends GBTAssemblyTreeLockInfo
{

}
