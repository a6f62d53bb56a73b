/*
 * Final subclass of GBTSetFeatureVisibility that adds no members and cannot be extended further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTSetFeatureVisibility;

public final class BTSetFeatureVisibility extends GBTSetFeatureVisibility {

}
