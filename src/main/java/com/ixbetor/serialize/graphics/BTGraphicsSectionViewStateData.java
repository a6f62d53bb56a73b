/*
 * Final, memberless subclass that gives GBTGraphicsSectionViewStateData a concrete, closed type.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTGraphicsSectionViewStateData;

public final class BTGraphicsSectionViewStateData extends GBTGraphicsSectionViewStateData {

}
