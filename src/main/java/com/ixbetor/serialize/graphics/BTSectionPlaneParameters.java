/*
 * Final, empty subclass; GBTSectionPlaneParameters defines all fields and methods.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTSectionPlaneParameters;

public final class BTSectionPlaneParameters extends GBTSectionPlaneParameters {

}
