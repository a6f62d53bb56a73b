/*
 * Final response class with an empty body, relying entirely on GBTUiPartPropertyResponse.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiPartPropertyResponse;

public final class BTUiPartPropertyResponse extends GBTUiPartPropertyResponse
{
}
