/*
 * Final, empty subclass; all behaviour is inherited from GBTFSValueMapEntry.
 */
package com.ixbetor.serialize.fsvalue;

import com.ixbetor.serialize.fsvalue.gen.GBTFSValueMapEntry;

public final class BTFSValueMapEntry extends GBTFSValueMapEntry
{

}
