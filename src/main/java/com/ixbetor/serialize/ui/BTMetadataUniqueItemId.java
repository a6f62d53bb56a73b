/*
 * Concrete subclass of GBTMetadataUniqueItemId that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTMetadataUniqueItemId;

public class BTMetadataUniqueItemId extends GBTMetadataUniqueItemId {

}
