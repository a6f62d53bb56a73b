/*
 * Final subclass of GBTUiAddDisplayStateResponse that adds no members and cannot be extended
 * further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAddDisplayStateResponse;

public final class BTUiAddDisplayStateResponse extends GBTUiAddDisplayStateResponse {

}
