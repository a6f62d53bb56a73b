/*
 * Concrete subtype of GBTFullElementIdAndPartId that declares nothing beyond its parent.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTFullElementIdAndPartId;

public class BTFullElementIdAndPartId extends GBTFullElementIdAndPartId
{
}
