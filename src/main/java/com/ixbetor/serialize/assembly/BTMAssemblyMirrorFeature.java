package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMAssemblyMirrorFeature;

/**
 *  Contains the members of node MAssemblyMirrorFeature
 */
@SuppressWarnings({"cast", "deprecation", "rawtypes", "serial", "unused"})
public class BTMAssemblyMirrorFeature extends GBTMAssemblyMirrorFeature
{
}
