/*
 * Makes the abstract generated origin display message instantiable, adding nothing beyond what it
 * inherits.
 */
package com.ixbetor.serialize.assemblydisplay;

import com.ixbetor.serialize.assemblydisplay.gen.GBTOriginDisplayData;

public class BTOriginDisplayData extends GBTOriginDisplayData {

}
