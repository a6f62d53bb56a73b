/*
 * Final subclass of GBTUiAssemblyTreeMetadataSubscription that adds no members and cannot be
 * extended further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeMetadataSubscription;

public final class BTUiAssemblyTreeMetadataSubscription extends GBTUiAssemblyTreeMetadataSubscription {
}
