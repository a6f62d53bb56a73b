/*
 * Final subclass of GBTUiBeginEdit that adds no members and cannot be extended further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiBeginEdit;

public final class BTUiBeginEdit extends GBTUiBeginEdit {
}
