package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTDerivedAssemblyMirrorComputedData;

/**
 *  Contains the members of node DerivedAssemblyMirrorComputedData
 */
@SuppressWarnings({"cast", "deprecation", "rawtypes", "serial", "unused"})
public class BTDerivedAssemblyMirrorComputedData extends GBTDerivedAssemblyMirrorComputedData
{
}
