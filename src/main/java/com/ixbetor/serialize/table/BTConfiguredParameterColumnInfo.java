/*
 * Concrete class that inherits all of its fields and methods.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTConfiguredParameterColumnInfo;

public class BTConfiguredParameterColumnInfo extends GBTConfiguredParameterColumnInfo
{

}
