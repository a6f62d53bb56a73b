/*
 * Abstract type with an empty body, so every field and behavior comes from
 * GBTUiConfiguredPropertiesEditMessage.
 */
package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesEditMessage;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTUiConfiguredPropertiesEditMessage extends GBTUiConfiguredPropertiesEditMessage {
}
