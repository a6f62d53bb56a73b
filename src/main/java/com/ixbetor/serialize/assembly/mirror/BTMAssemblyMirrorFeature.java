/*
 * Concrete subclass that adds no members, and its type is what GBTAssemblyMirror stores, clones
 * and deserializes as its mirrorFeature field.
 */
package com.ixbetor.serialize.assembly.mirror;

import com.ixbetor.serialize.assembly.mirror.gen.GBTMAssemblyMirrorFeature;

public class BTMAssemblyMirrorFeature extends GBTMAssemblyMirrorFeature
{

}
