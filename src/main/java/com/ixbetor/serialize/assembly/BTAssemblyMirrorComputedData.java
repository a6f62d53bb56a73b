package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyMirrorComputedData;

/**
 *  Contains the members of node AssemblyMirrorComputedData
 */
@SuppressWarnings({"cast", "deprecation", "rawtypes", "serial", "unused"})
public class BTAssemblyMirrorComputedData extends GBTAssemblyMirrorComputedData
{
}
