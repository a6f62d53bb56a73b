/*
 * Final subclass adding no members; GBTViewData supplies all fields and methods.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTViewData;

public final class BTViewData extends GBTViewData {

}
