package com.ixbetor.serialize.partstudio;

import com.ixbetor.serialize.partstudio.gen.GBTVariableParameterRename;

/**
 * Represents a request to rename variables in a part studio.
 */
public class BTVariableParameterRename extends GBTVariableParameterRename {
}
