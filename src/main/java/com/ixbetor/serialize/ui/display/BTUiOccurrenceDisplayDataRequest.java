/*
 * Concrete subclass of GBTUiOccurrenceDisplayDataRequest that adds no members of its own.
 */
package com.ixbetor.serialize.ui.display;

import com.ixbetor.serialize.ui.display.gen.GBTUiOccurrenceDisplayDataRequest;

public class BTUiOccurrenceDisplayDataRequest extends GBTUiOccurrenceDisplayDataRequest{
    
}
