package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTPartMetadataSource;

/**
 * A description of the source element.
 */
public class BTPartMetadataSource extends GBTPartMetadataSource{
}
