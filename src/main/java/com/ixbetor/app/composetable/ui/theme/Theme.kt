/*
 * Wraps content in a MaterialTheme with a dark or light palette, the shared typography and Shapes.
 * darkTheme follows the system setting unless the caller passes a value.
 */
package com.ixbetor.app.composetable.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val DarkColorPalette =
    darkColors(
        primary = Purple200,
        primaryVariant = Purple700,
        secondary = Teal200,
    )

private val LightColorPalette =
    lightColors(
        primary = Purple500,
        primaryVariant = Purple700,
        secondary = Teal200,
    )

@Composable
fun ComposeTableTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Of the colors set here, only primary differs between the two palettes. All other colors come
    // from the Material dark or light defaults.
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = Shapes,
        content = content,
    )
}
