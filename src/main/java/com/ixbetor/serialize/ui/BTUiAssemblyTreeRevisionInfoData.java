/*
 * Concrete subclass of GBTUiAssemblyTreeRevisionInfoData that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeRevisionInfoData;

public class BTUiAssemblyTreeRevisionInfoData extends GBTUiAssemblyTreeRevisionInfoData {

}
