/*
 * Concrete subclass of GBTUiAssemblyTreeMetadataInfo that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeMetadataInfo;

public class BTUiAssemblyTreeMetadataInfo extends GBTUiAssemblyTreeMetadataInfo {

}
