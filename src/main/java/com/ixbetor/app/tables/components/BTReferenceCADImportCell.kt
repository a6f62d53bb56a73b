package com.ixbetor.app.tables.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.ixbetor.serialize.bsedit.BTMParameterReferenceCADImport
import com.pelratia.app.R

/**
 * BTReferenceCADImportCell is a reference cell for a CAD import, shown with the default element icon.
 */
@Composable
fun BTReferenceCADImportCell(parameter: BTMParameterReferenceCADImport, fontWeight: FontWeight = FontWeight.Normal, fullSize: Boolean = false) {
    // Every CAD import gets the same default element icon, whatever the parameter holds.
    BTReferenceCell(parameter, getImageId(), fullSize = fullSize)
}

private fun getImageId(): Int {
    return R.drawable.element_default_icon
}
