/*
 * Concrete subclass that adds no members and takes all of its behavior from
 * GBTDerivedAssemblyMirrorFeatureComputedData unchanged.
 */
package com.ixbetor.serialize.assembly.mirror;

import com.ixbetor.serialize.assembly.mirror.gen.GBTDerivedAssemblyMirrorFeatureComputedData;

public class BTDerivedAssemblyMirrorFeatureComputedData extends GBTDerivedAssemblyMirrorFeatureComputedData
{

}
