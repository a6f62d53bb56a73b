/*
 * Concrete, member-less subclass that exposes its generated parent's behavior.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTConfiguredFeatureColumnInfo;

public class BTConfiguredFeatureColumnInfo extends GBTConfiguredFeatureColumnInfo
{

}
