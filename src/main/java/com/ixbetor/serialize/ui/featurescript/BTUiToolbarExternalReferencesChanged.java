/*
 * Concrete message type that the base's setters and clone return; must stay non-final because
 * Unknown2608 extends it.
 */
package com.ixbetor.serialize.ui.featurescript;

import com.ixbetor.serialize.ui.featurescript.gen.GBTUiToolbarExternalReferencesChanged;

public class BTUiToolbarExternalReferencesChanged extends GBTUiToolbarExternalReferencesChanged
{
}
