/*
 * Concrete subclass that adds no members and takes all of its behavior from
 * GBTDerivedAssemblyMirrorComputedData unchanged.
 */
package com.ixbetor.serialize.assembly.mirror;

import com.ixbetor.serialize.assembly.mirror.gen.GBTDerivedAssemblyMirrorComputedData;

public class BTDerivedAssemblyMirrorComputedData extends GBTDerivedAssemblyMirrorComputedData
{

}
