package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTDerivedAssemblyMirrorFeatureComputedData;

/**
 *  Contains the members of node DerivedAssemblyMirrorFeatureComputedData
 */
@SuppressWarnings({"cast", "deprecation", "rawtypes", "serial", "unused"})
public class BTDerivedAssemblyMirrorFeatureComputedData extends GBTDerivedAssemblyMirrorFeatureComputedData
{
}
