/*
 * Abstract type that adds no members, so all fields and behavior come from GBTUiBaseInsertable.
 */
package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiBaseInsertable;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTUiBaseInsertable extends GBTUiBaseInsertable {
}
