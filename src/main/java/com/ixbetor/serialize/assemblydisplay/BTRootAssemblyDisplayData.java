/*
 * Makes the abstract generated root assembly display message instantiable, adding nothing beyond
 * what it inherits.
 */
package com.ixbetor.serialize.assemblydisplay;

import com.ixbetor.serialize.assemblydisplay.gen.GBTRootAssemblyDisplayData;

public class BTRootAssemblyDisplayData extends GBTRootAssemblyDisplayData {

}
