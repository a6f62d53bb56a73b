/*
 * Shows a blob reference parameter as a reference cell with one fixed blob icon.
 */
package com.ixbetor.app.tables.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.ixbetor.serialize.bsedit.BTMParameterReferenceBlob
import com.pelratia.app.R

@Composable
fun BTReferenceBlobCell(parameter: BTMParameterReferenceBlob, fontWeight: FontWeight = FontWeight.Normal, fullSize: Boolean = false) {
    BTReferenceCell(parameter, getImageId(), fullSize = fullSize)
}

/**
 * Being private at top level, this getImageId is visible only in this file.
 */
private fun getImageId(): Int {
    return R.drawable.element_blob_icon
}
