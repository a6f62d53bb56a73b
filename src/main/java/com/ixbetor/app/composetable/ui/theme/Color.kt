/*
 * Fixed opaque colors in 0xAARRGGBB form. The Purple and Teal values feed the Material palettes in
 * ComposeTableTheme.
 */
package com.ixbetor.app.composetable.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val headerBgColor = Color(0xFFE7E7E7)
val readonlyBgColor = Color(0xFFF6F6F6)
val tableBorderColor = Color(0xFF888888)
val onshapeBrand = Color(0xFF1651B0)
/**
 * Shares its value with onshapeBrand and onshapePrimaryBlue, but each is a separate constant, so
 * changing one leaves the others alone.
 */
val rowSelectedBorder = Color(0xFF1651B0)
val emptyTableBackground = Color(0xFFD9ECF7)
val emptyTableForeground = Color(0xFF31708F)
val emptyTableBorder = Color(0xFF90CEF1)
val lightGreyColor = Color(0xFFDDDDDD)
val greyExtraLight = Color(0xFFEFEFEF)
val onshapePrimaryBlue = Color(0xFF1651B0)
val selectedBackgroundColor = Color(0xFFB1DDF6)
val structureViewHeader = Color(0xFFF2F2F7)
val structureViewDrawingCellBackgroundColor = Color(0xFFECF0F4)
val drawingSelectionColor = Color(0xFFD0DBE5)
