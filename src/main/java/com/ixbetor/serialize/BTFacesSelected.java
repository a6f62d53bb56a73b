/*
 * Final, empty subclass; everything it does comes from generated GBTFacesSelected.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTFacesSelected;

public final class BTFacesSelected extends GBTFacesSelected
{
}
