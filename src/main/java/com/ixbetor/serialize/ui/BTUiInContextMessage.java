/*
 * Abstract subclass with no members; everything comes from GBTUiInContextMessage.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiInContextMessage;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTUiInContextMessage extends GBTUiInContextMessage {
}
