/*
 * Abstract and member-less, so only its subclasses can be instantiated.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTConfiguredValuesColumnInfo;

public abstract class BTConfiguredValuesColumnInfo extends GBTConfiguredValuesColumnInfo
{

}
