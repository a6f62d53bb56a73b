/*
 * Final subtype of GBTExternalReference, so it cannot be extended; it adds nothing.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTExternalReference;

public final class BTExternalReference extends GBTExternalReference 
{
}
