package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTDerivedAssemblyMirror;

/**
 *  Contains the members of node DerivedAssemblyMirror
 */
@SuppressWarnings({"cast", "deprecation", "rawtypes", "serial", "unused"})
public class BTDerivedAssemblyMirror extends GBTDerivedAssemblyMirror
{
}
