/*
 * Concrete subclass of GBTUiApplyDisplayStateResponse that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiApplyDisplayStateResponse;

public class BTUiApplyDisplayStateResponse extends GBTUiApplyDisplayStateResponse {

}
