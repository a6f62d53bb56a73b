/*
 * Shows an assembly reference parameter as a reference cell, whose icon depends on whether the
 * parameter has a configuration.
 */
package com.ixbetor.app.tables.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.ixbetor.serialize.bsedit.BTMParameterReferenceAssembly
import com.pelratia.app.R

@Composable
fun BTReferenceAssemblyCell(parameter: BTMParameterReferenceAssembly, fontWeight: FontWeight = FontWeight.Normal, fullSize: Boolean = false) {
    BTReferenceCell(parameter, getImageId(parameter), fullSize = fullSize)
}

private fun getImageId(parameter: BTMParameterReferenceAssembly): Int {
    // A null configuration and an empty one both fall through to the plain assembly icon.
    return if(!parameter.configuration.isNullOrEmpty()) {
        R.drawable.ic_assembly_configured
    }
    else {
        R.drawable.element_assembly_300
    }
}
