/*
 * Final subclass of GBTUiCancel that adds no members and cannot be extended further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiCancel;

public final class BTUiCancel extends GBTUiCancel {
}
