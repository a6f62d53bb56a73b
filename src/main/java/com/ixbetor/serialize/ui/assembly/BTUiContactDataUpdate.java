/*
 * Concrete type that the setters and clone of GBTUiContactDataUpdate cast to and return; it adds
 * no members.
 */
package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiContactDataUpdate;

public class BTUiContactDataUpdate extends GBTUiContactDataUpdate
{
}
