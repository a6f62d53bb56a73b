package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiUndo;

/**
 * Final message that adds nothing to GBTUiUndo.
 */
public final class BTUiUndo extends GBTUiUndo
{
}
