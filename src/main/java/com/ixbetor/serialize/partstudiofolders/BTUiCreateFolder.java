package com.ixbetor.serialize.partstudiofolders;

import com.ixbetor.serialize.partstudiofolders.gen.GBTUiCreateFolder;

/**
 * Concrete message class for creating a folder (messageID:2538).
 *
 */
public class BTUiCreateFolder extends GBTUiCreateFolder {
}
