/*
 * Concrete subtype of GBTDocumentElement that adds no members of its own.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTDocumentElement;

public class BTDocumentElement extends GBTDocumentElement
{
}
