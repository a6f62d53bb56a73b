/*
 * Renders a Table reference cell by passing the parameter and the size flag to BTReferenceCell,
 * always with the same table icon.
 */
package com.ixbetor.app.tables.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.ixbetor.serialize.bsedit.BTMParameterReference
import com.ixbetor.serialize.bsedit.BTMParameterReferenceTable
import com.pelratia.app.R

/**
 * Renders a Table parameter reference cell in the table.
 */

@Composable
fun BTReferenceTableCell(
    parameter: BTMParameterReferenceTable,
    fontWeight: FontWeight = FontWeight.Normal,
    fullSize: Boolean = false
) {
    BTReferenceCell(
        param = parameter as BTMParameterReference,
        imageId = getImageId(),
        fullSize = fullSize
    )
}

/**
 * The icon does not depend on the parameter or on any spec.
 */
private fun getImageId() = R.drawable.ic_drawing_table
