/*
 * Carries a nullable filter parameter type plus whether it is checked.
 */
package com.ixbetor.app.events

import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment

data class BTUpdateFilterTypeEvent(
        val type: BTFeatureFilterEditorFragment.FilterParametersType?,
        val isFilterTypeChecked: Boolean
)
