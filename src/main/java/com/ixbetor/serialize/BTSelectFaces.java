/*
 * Final, empty subclass; fields and serialization come from generated GBTSelectFaces.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTSelectFaces;

public final class BTSelectFaces extends GBTSelectFaces
{
}
