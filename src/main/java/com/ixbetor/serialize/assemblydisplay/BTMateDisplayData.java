/*
 * Makes the abstract generated mate display message instantiable, adding nothing beyond what it
 * inherits.
 */
package com.ixbetor.serialize.assemblydisplay;

import com.ixbetor.serialize.assemblydisplay.gen.GBTMateDisplayData;

public class BTMateDisplayData extends GBTMateDisplayData {

}
