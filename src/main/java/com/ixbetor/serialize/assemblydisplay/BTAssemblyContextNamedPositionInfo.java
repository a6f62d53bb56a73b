/*
 * Makes the abstract generated named-position message instantiable, adding no fields or behavior
 * of its own.
 */
package com.ixbetor.serialize.assemblydisplay;

import com.ixbetor.serialize.assemblydisplay.gen.GBTAssemblyContextNamedPositionInfo;

public class BTAssemblyContextNamedPositionInfo extends GBTAssemblyContextNamedPositionInfo {

}
