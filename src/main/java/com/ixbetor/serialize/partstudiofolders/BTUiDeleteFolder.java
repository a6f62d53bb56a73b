package com.ixbetor.serialize.partstudiofolders;

import com.ixbetor.serialize.partstudiofolders.gen.GBTUiDeleteFolder;

/**
 * Concrete message class for deleting a folder.
 *
 */
public class BTUiDeleteFolder extends GBTUiDeleteFolder {
}
