/*
 * Concrete subclass of GBTUiAssemblyMirrorOptionsTableRequest that adds no members and inherits
 * all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAssemblyMirrorOptionsTableRequest;

public class BTUiAssemblyMirrorOptionsTableRequest extends GBTUiAssemblyMirrorOptionsTableRequest {

}
