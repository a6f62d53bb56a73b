/*
 * Abstract subclass adding no members; everything comes from
 * GBTUiElementMessageWithClientStateUsage.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiElementMessageWithClientStateUsage;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTUiElementMessageWithClientStateUsage extends GBTUiElementMessageWithClientStateUsage {
}
