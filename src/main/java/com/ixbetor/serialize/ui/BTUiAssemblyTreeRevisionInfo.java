/*
 * Concrete subclass of GBTUiAssemblyTreeRevisionInfo that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeRevisionInfo;

public class BTUiAssemblyTreeRevisionInfo extends GBTUiAssemblyTreeRevisionInfo {

}
