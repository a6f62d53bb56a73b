package com.ixbetor.app.composetable.ui.theme

import androidx.compose.material.Typography

/**
 * The Material text styles, unchanged.
 */
val typography = Typography()
