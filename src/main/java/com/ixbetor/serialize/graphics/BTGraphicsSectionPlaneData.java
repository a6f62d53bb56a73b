/*
 * Final subclass of GBTGraphicsSectionPlaneData with no added members, allowing no subclasses.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTGraphicsSectionPlaneData;

public final class BTGraphicsSectionPlaneData extends GBTGraphicsSectionPlaneData {

}
