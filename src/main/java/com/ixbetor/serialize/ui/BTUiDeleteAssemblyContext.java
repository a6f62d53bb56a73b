/*
 * Concrete subclass of GBTUiDeleteAssemblyContext that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiDeleteAssemblyContext;

public class BTUiDeleteAssemblyContext extends GBTUiDeleteAssemblyContext {

}
