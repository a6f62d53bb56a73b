package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMDerivedAssemblyMirrorFeature;

/**
 *  Contains the members of node MDerivedAssemblyMirrorFeature
 */
@SuppressWarnings({"cast", "deprecation", "rawtypes", "serial", "unused"})
public class BTMDerivedAssemblyMirrorFeature extends GBTMDerivedAssemblyMirrorFeature
{
}
