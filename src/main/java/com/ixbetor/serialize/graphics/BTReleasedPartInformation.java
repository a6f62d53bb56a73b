/*
 * Concrete subclass with no members; behavior comes entirely from GBTReleasedPartInformation.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTReleasedPartInformation;

public class BTReleasedPartInformation extends GBTReleasedPartInformation{
}
