/*
 * Keeps one reusable composable lambda drawing the default Add icon, described for accessibility
 * as "Column Visibility Options".
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

internal object ComposableSingletonsStructureViewTable {
    internal val columnVisibilityIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Add, "Column Visibility Options")
    }
}
