/*
 * Final, empty subclass; all behaviour is inherited from generated GBTMsgListOfSummaries.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTMsgListOfSummaries;

public final class BTMsgListOfSummaries extends GBTMsgListOfSummaries
{
}
