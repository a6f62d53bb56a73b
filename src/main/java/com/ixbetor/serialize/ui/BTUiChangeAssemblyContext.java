/*
 * Concrete subclass of GBTUiChangeAssemblyContext that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiChangeAssemblyContext;

public class BTUiChangeAssemblyContext extends GBTUiChangeAssemblyContext {

}
