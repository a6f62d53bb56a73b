package com.ixbetor.app.composetable.component

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

import com.ixbetor.app.composetable.ui.theme.onshapeBrand

/**
 * Spinner shown over a table while its data loads; nothing is drawn once loading is false.
 */
@Composable
fun LoadingIndicator(isLoading: Boolean) {
    if (isLoading) {
        CircularProgressIndicator(color = onshapeBrand)
    }
}
