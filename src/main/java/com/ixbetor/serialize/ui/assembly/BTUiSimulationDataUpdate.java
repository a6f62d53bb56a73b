/*
 * Inherits every member from GBTUiSimulationDataUpdate and declares none of its own.
 */
package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationDataUpdate;

public class BTUiSimulationDataUpdate extends GBTUiSimulationDataUpdate
{
}
