/*
 * Concrete subclass of GBTUiAssemblyMirrorCreateDerivedElements that adds no members and inherits
 * all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAssemblyMirrorCreateDerivedElements;

public class BTUiAssemblyMirrorCreateDerivedElements extends GBTUiAssemblyMirrorCreateDerivedElements {

}
