/*
 * Makes the abstract generated load display message instantiable, adding nothing beyond what it
 * inherits.
 */
package com.ixbetor.serialize.assemblydisplay;

import com.ixbetor.serialize.assemblydisplay.gen.GBTLoadDisplayData;

public class BTLoadDisplayData extends GBTLoadDisplayData {

}
