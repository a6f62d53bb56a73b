/*
 * Concrete subclass with no members, inheriting everything from GBTThumbnailMetaDataCollection.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTThumbnailMetaDataCollection;

public class BTThumbnailMetaDataCollection extends GBTThumbnailMetaDataCollection {
}
