/*
 * Makes the abstract generated mate group display message instantiable, adding nothing beyond what
 * it inherits.
 */
package com.ixbetor.serialize.assemblydisplay;

import com.ixbetor.serialize.assemblydisplay.gen.GBTMateGroupDisplayData;

public class BTMateGroupDisplayData extends GBTMateGroupDisplayData {

}
