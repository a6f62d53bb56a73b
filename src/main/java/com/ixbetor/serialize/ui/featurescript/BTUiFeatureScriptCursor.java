/*
 * Final concrete cursor type; the generated base's fluent setters and clone cast to or create it.
 */
package com.ixbetor.serialize.ui.featurescript;

import com.ixbetor.serialize.ui.featurescript.gen.GBTUiFeatureScriptCursor;

public final class BTUiFeatureScriptCursor extends GBTUiFeatureScriptCursor
{

}
