/*
 * Concrete message type that adds nothing to the generated base class it extends.
 */
package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblySolveExplodedViewInitialTransforms;

@SuppressWarnings("unused")
public class BTAssemblySolveExplodedViewInitialTransforms extends GBTAssemblySolveExplodedViewInitialTransforms {

}
