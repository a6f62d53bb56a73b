/*
 * Concrete class with no members beyond those of its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTConfiguredSuppressionColumnInfo;

public class BTConfiguredSuppressionColumnInfo extends GBTConfiguredSuppressionColumnInfo
{

}
