/*
 * Makes the abstract generated geometry mate display message instantiable, adding nothing beyond
 * what it inherits.
 */
package com.ixbetor.serialize.assemblydisplay;

import com.ixbetor.serialize.assemblydisplay.gen.GBTGeometryMateDisplayData;

public class BTGeometryMateDisplayData extends GBTGeometryMateDisplayData {

}
