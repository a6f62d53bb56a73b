/*
 * Concrete subtype of GBTElementReference, declaring no fields, constructors or methods.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTElementReference;

public class BTElementReference extends GBTElementReference
{
}
