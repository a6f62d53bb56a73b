/*
 * Concrete subtype of GBTFullElementIdWithDocument with an empty body of its own.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTFullElementIdWithDocument;

public class BTFullElementIdWithDocument extends GBTFullElementIdWithDocument
{
}
