/*
 * Concrete subclass of GBTUiGetGLDisplayDataResponse that adds no members of its own.
 */
package com.ixbetor.serialize.ui.display;

import com.ixbetor.serialize.ui.display.gen.GBTUiGetGLDisplayDataResponse;

public class BTUiGetGLDisplayDataResponse extends GBTUiGetGLDisplayDataResponse {

}
