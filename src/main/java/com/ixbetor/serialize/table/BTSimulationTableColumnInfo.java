/*
 * Concrete class that inherits every member it has.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTSimulationTableColumnInfo;

public class BTSimulationTableColumnInfo extends GBTSimulationTableColumnInfo
{

}
