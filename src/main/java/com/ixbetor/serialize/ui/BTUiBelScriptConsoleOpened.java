/*
 * Concrete subclass of GBTUiBelScriptConsoleOpened that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiBelScriptConsoleOpened;

public class BTUiBelScriptConsoleOpened extends GBTUiBelScriptConsoleOpened {

}
