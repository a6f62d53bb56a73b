package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyMirror;

/**
 *  Contains the members of node AssemblyMirror
 */
@SuppressWarnings({"cast", "deprecation", "rawtypes", "serial", "unused"})
public class BTAssemblyMirror extends GBTAssemblyMirror
{
}
