/*
 * Abstract layer over the generated purpose type that declares no members of its own.
 */
package com.ixbetor.serialize.bsedit;

public abstract class BTElementLibraryPurpose extends com.ixbetor.serialize.bsedit.gen.GBTElementLibraryPurpose {
}
