/*
 * Abstract subclass of GBTUiAssemblyMirrorMessage that adds no members and cannot be instantiated
 * directly.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAssemblyMirrorMessage;

public abstract class BTUiAssemblyMirrorMessage extends GBTUiAssemblyMirrorMessage {

}
