/*
 * Concrete subclass of GBTUiAssemblyMirrorEnumOptionEditRequest that adds no members and inherits
 * all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAssemblyMirrorEnumOptionEditRequest;

public class BTUiAssemblyMirrorEnumOptionEditRequest extends GBTUiAssemblyMirrorEnumOptionEditRequest {

}
