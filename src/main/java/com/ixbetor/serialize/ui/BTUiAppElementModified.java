/*
 * Final subclass of GBTUiAppElementModified that adds no members and cannot be extended further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAppElementModified;

public final class BTUiAppElementModified extends GBTUiAppElementModified {
}
