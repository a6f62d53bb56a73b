/*
 * Non-final message relying entirely on what GBTUiRenameFeature declares.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiRenameFeature;

public class BTUiRenameFeature extends GBTUiRenameFeature
{
}
