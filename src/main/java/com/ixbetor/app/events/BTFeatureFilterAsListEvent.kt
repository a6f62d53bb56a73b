/*
 * Data class holding one flag, with equality generated over that flag.
 */
package com.ixbetor.app.events

data class BTFeatureFilterAsListEvent(
    val isFilterAsList: Boolean
)
