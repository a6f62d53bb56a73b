/*
 * Empty subclass; every field and method comes from generated GBTClientFunctionality.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTClientFunctionality;

public class BTClientFunctionality extends GBTClientFunctionality
{
}
