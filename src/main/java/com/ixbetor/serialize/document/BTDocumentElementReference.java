/*
 * Concrete subtype of GBTDocumentElementReference, adding no fields, constructors or methods.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTDocumentElementReference;

public class BTDocumentElementReference extends GBTDocumentElementReference
{
}
