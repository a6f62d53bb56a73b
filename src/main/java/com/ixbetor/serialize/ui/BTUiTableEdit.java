package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiTableEdit;

/**
 * Message to notify of an edit to a table.
 */
public abstract class BTUiTableEdit extends GBTUiTableEdit
{

}
