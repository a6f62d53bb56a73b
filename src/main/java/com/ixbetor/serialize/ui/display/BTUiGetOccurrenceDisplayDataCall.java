/*
 * Concrete subclass of GBTUiGetOccurrenceDisplayDataCall that adds no members of its own.
 */
package com.ixbetor.serialize.ui.display;

import com.ixbetor.serialize.ui.display.gen.GBTUiGetOccurrenceDisplayDataCall;

public class BTUiGetOccurrenceDisplayDataCall extends GBTUiGetOccurrenceDisplayDataCall {
    
}
