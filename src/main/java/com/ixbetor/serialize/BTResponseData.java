/*
 * Final, empty subclass; all behaviour is inherited from generated GBTResponseData.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTResponseData;

public final class BTResponseData extends GBTResponseData
{
}
