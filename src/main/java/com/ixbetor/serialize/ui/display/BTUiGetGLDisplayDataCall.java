/*
 * Concrete subclass of GBTUiGetGLDisplayDataCall that adds no members of its own.
 */
package com.ixbetor.serialize.ui.display;

import com.ixbetor.serialize.ui.display.gen.GBTUiGetGLDisplayDataCall;

public class BTUiGetGLDisplayDataCall extends GBTUiGetGLDisplayDataCall {

}
