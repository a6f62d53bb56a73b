/*
 * Makes the abstract generated single assembly reference display message instantiable, adding
 * nothing beyond what it inherits.
 */
package com.ixbetor.serialize.assemblydisplay;

import com.ixbetor.serialize.assemblydisplay.gen.GBTSingleAssemblyReferenceDisplayData;

public class BTSingleAssemblyReferenceDisplayData extends GBTSingleAssemblyReferenceDisplayData {

}
