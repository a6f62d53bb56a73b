/*
 * Empty subclass; fields and serialization all come from generated GBTClientConnectionCondition.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTClientConnectionCondition;

public class BTClientConnectionCondition extends GBTClientConnectionCondition
{
}
