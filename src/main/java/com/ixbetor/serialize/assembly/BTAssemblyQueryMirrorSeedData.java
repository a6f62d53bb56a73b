package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyQueryMirrorSeedData;

/**
 *  Contains the members of node AssemblyQueryMirrorSeedData
 */
@SuppressWarnings({"cast", "deprecation", "rawtypes", "serial", "unused"})
public class BTAssemblyQueryMirrorSeedData extends GBTAssemblyQueryMirrorSeedData
{
}
