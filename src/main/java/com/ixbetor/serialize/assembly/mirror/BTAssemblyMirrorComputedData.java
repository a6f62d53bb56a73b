/*
 * Concrete subclass with no members of its own, so the abstract GBTAssemblyMirrorComputedData can
 * be instantiated, as its clone method does.
 */
package com.ixbetor.serialize.assembly.mirror;

import com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirrorComputedData;

public class BTAssemblyMirrorComputedData extends GBTAssemblyMirrorComputedData
{

}
