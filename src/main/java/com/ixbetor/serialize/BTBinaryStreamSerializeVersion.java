/*
 * Empty subclass; everything it does is inherited from generated GBTBinaryStreamSerializeVersion.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTBinaryStreamSerializeVersion;

public class BTBinaryStreamSerializeVersion extends GBTBinaryStreamSerializeVersion
{
}
