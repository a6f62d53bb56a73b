/*
 * Concrete, instantiable form of the abstract base, adding no members.
 */
package com.ixbetor.serialize.assembly.mirror;

public class BTMirrorSeedComputedData extends com.ixbetor.serialize.assembly.mirror.gen.GBTMirrorSeedComputedData {
}
