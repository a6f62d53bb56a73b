/*
 * Final subclass of GBTUiCopySketchToClipboardCall that adds no members and cannot be extended
 * further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiCopySketchToClipboardCall;

public final class BTUiCopySketchToClipboardCall extends GBTUiCopySketchToClipboardCall {
}
