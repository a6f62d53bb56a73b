package com.ixbetor.serialize.partstudio;

import com.ixbetor.serialize.partstudio.gen.GBTUiVariableRename;

/**
 * Represents a request to rename a UI variable.
 */
public class BTUiVariableRename extends GBTUiVariableRename
{

}
