/*
 * Concrete subclass of GBTUiCommitContextAssemblyUpdate that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiCommitContextAssemblyUpdate;

public class BTUiCommitContextAssemblyUpdate extends GBTUiCommitContextAssemblyUpdate {

}
