/*
 * Inherits every member from GBTUiSimulationRunUpdate and declares none of its own.
 */
package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationRunUpdate;

public class BTUiSimulationRunUpdate extends GBTUiSimulationRunUpdate
{
}
