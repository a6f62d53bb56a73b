/*
 * Final subclass of GBTUiContextConfigurationInfoResponse that adds no members and cannot be
 * extended further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiContextConfigurationInfoResponse;

public final class BTUiContextConfigurationInfoResponse extends GBTUiContextConfigurationInfoResponse {
}
