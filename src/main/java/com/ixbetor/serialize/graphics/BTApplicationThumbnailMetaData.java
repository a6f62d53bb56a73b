package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTApplicationThumbnailMetaData;

/**
 * Instances of this class represent a thumbnail image of the document.
 *
 */
public class BTApplicationThumbnailMetaData extends GBTApplicationThumbnailMetaData{

}
