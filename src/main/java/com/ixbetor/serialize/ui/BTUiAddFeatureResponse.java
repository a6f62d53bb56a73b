/*
 * Final subclass of GBTUiAddFeatureResponse that adds no members and cannot be extended further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAddFeatureResponse;

public final class BTUiAddFeatureResponse extends GBTUiAddFeatureResponse {

}
