/*
 * Makes the abstract generated width mate display message instantiable, adding nothing beyond what
 * it inherits.
 */
package com.ixbetor.serialize.assemblydisplay;

import com.ixbetor.serialize.assemblydisplay.gen.GBTWidthMateDisplayData;

public class BTWidthMateDisplayData extends GBTWidthMateDisplayData {

}
