/*
 * Concrete row-expand-or-collapse message that adds nothing to its generated base.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAssemblyMirrorExpandOrCollapseRow;

@SuppressWarnings("unused")
public class BTUiAssemblyMirrorExpandOrCollapseRow extends GBTUiAssemblyMirrorExpandOrCollapseRow {

}
