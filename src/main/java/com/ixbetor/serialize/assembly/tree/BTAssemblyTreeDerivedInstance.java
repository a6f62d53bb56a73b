/*
 * Concrete class for a derived assembly tree instance; all fields and serialization logic are
 * inherited from GBTAssemblyTreeDerivedInstance.
 */
package com.ixbetor.serialize.assembly.tree;

import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeDerivedInstance;

@SuppressWarnings({"WeakerAccess", "unused", "UnusedReturnValue"})
public class BTAssemblyTreeDerivedInstance extends GBTAssemblyTreeDerivedInstance {
}
