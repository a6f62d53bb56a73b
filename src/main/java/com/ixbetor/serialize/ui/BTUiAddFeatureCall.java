/*
 * Final subclass of GBTUiAddFeatureCall that adds no members and cannot be extended further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAddFeatureCall;

public final class BTUiAddFeatureCall extends GBTUiAddFeatureCall {

}
