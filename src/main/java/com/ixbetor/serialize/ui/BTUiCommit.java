/*
 * Final subclass of GBTUiCommit that adds no members and cannot be extended further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiCommit;

public final class BTUiCommit extends GBTUiCommit {
}
