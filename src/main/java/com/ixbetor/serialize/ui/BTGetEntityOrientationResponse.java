/*
 * Final subclass of GBTGetEntityOrientationResponse that adds no members and cannot be extended
 * further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTGetEntityOrientationResponse;

public final class BTGetEntityOrientationResponse extends GBTGetEntityOrientationResponse {
}
