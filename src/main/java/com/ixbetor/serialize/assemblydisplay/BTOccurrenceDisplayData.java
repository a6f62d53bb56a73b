/*
 * Makes the abstract generated occurrence display message instantiable, adding nothing beyond what
 * it inherits.
 */
package com.ixbetor.serialize.assemblydisplay;

import com.ixbetor.serialize.assemblydisplay.gen.GBTOccurrenceDisplayData;

public class BTOccurrenceDisplayData extends GBTOccurrenceDisplayData {

}
