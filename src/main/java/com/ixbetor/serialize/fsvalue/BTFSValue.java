/*
 * Abstract base for the value classes; all behaviour comes from GBTFSValue.
 */
package com.ixbetor.serialize.fsvalue;

import com.ixbetor.serialize.fsvalue.gen.GBTFSValue;

public abstract class BTFSValue extends GBTFSValue
{

}
