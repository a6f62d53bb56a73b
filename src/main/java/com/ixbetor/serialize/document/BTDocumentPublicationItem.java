/*
 * Concrete subtype of GBTDocumentPublicationItem that declares nothing of its own.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTDocumentPublicationItem;

public class BTDocumentPublicationItem extends GBTDocumentPublicationItem
{
}
