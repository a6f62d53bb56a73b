/*
 * Final, empty subclass; all behaviour is inherited from GBTFSValueNumber.
 */
package com.ixbetor.serialize.fsvalue;

import com.ixbetor.serialize.fsvalue.gen.GBTFSValueNumber;

public final class BTFSValueNumber extends GBTFSValueNumber
{

}
