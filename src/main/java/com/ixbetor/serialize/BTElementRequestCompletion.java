/*
 * Empty subclass; all behaviour is inherited from generated GBTElementRequestCompletion.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTElementRequestCompletion;

public class BTElementRequestCompletion extends GBTElementRequestCompletion
{
}
