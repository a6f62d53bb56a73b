/*
 * Concrete subclass of GBTUiCopyNodeToClipboardCall that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiCopyNodeToClipboardCall;

public class BTUiCopyNodeToClipboardCall extends GBTUiCopyNodeToClipboardCall {

}
