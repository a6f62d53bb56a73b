/*
 * Final subclass of GBTUiDestroyPreviewGraphics that adds no members and cannot be extended
 * further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiDestroyPreviewGraphics;

public final class BTUiDestroyPreviewGraphics extends GBTUiDestroyPreviewGraphics {
}
