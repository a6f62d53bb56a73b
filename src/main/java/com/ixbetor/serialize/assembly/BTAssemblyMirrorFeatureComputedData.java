package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyMirrorFeatureComputedData;

/**
 *  Contains the members of node AssemblyMirrorFeatureComputedData
 */
@SuppressWarnings({"cast", "deprecation", "rawtypes", "serial", "unused"})
public class BTAssemblyMirrorFeatureComputedData extends GBTAssemblyMirrorFeatureComputedData
{
}
