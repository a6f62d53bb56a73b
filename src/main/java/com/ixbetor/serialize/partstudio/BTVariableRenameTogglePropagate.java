package com.ixbetor.serialize.partstudio;

import com.ixbetor.serialize.partstudio.gen.GBTVariableRenameTogglePropagate;

/**
 * Represents a request to toggle variable rename propagation.
 */
public class BTVariableRenameTogglePropagate extends GBTVariableRenameTogglePropagate
{

}
