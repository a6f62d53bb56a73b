/*
 * Final subclass of GBTGetEntityOrientationCall that adds no members and cannot be extended
 * further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTGetEntityOrientationCall;

public final class BTGetEntityOrientationCall extends GBTGetEntityOrientationCall {
}
