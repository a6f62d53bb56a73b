/*
 * Final subclass of GBTUiAddAnnotationCall that adds no members and cannot be extended further.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAddAnnotationCall;

public final class BTUiAddAnnotationCall extends GBTUiAddAnnotationCall {

}
