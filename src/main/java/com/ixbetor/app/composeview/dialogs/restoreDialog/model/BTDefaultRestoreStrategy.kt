package com.ixbetor.app.composeview.dialogs.restoreDialog.model

/**
 * A class representing the data that makes up a default restore strategy.
 */
data class BTDefaultRestoreStrategy(
    /**
     * The strategy for elements that have no override.
     */
    val defaultRestoreStrategy: String,
    /**
     * The map of element ids to the strategy overriding the default for that element.
     */
    val elementIdToStrategyOverride :Map<String, String>
)
