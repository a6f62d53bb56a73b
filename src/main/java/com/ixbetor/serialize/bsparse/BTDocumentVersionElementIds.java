/*
 * Final, concrete form of GBTDocumentVersionElementIds that adds no members.
 */
package com.ixbetor.serialize.bsparse;

import com.ixbetor.serialize.bsparse.gen.GBTDocumentVersionElementIds;

public final class BTDocumentVersionElementIds extends GBTDocumentVersionElementIds
{
}
