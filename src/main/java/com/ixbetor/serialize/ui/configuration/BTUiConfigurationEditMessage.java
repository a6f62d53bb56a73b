/*
 * Abstract type with an empty body, so every field and behavior comes from
 * GBTUiConfigurationEditMessage.
 */
package com.ixbetor.serialize.ui.configuration;

import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTUiConfigurationEditMessage extends GBTUiConfigurationEditMessage {
}
