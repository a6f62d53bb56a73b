/*
 * Final, empty subclass; all behaviour is inherited from generated GBTTraceContext.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTTraceContext;

public final class BTTraceContext extends GBTTraceContext
{
}
