/*
 * Final subclass of GBTUiBeginDelayedEdit that adds no members and cannot be extended further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiBeginDelayedEdit;

public final class BTUiBeginDelayedEdit extends GBTUiBeginDelayedEdit {
}
