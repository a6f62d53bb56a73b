/*
 * Makes the abstract generated feature display message instantiable, adding no fields or behavior
 * of its own.
 */
package com.ixbetor.serialize.assemblydisplay;

import com.ixbetor.serialize.assemblydisplay.gen.GBTAssemblyFeatureDisplayData;

public class BTAssemblyFeatureDisplayData extends GBTAssemblyFeatureDisplayData {

}
