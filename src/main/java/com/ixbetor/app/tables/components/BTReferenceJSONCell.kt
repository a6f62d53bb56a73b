/*
 * Shows a JSON reference parameter through BTReferenceCell, using the JSON element icon and
 * BTReferenceCell's name lookup.
 */
package com.ixbetor.app.tables.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.ixbetor.serialize.bsedit.BTMParameterReferenceJSON

import com.pelratia.app.R

@Composable
fun BTReferenceJSONCell(
    parameter: BTMParameterReferenceJSON,
    fontWeight: FontWeight? = FontWeight.Normal,
    fullSize: Boolean = false
) {
    BTReferenceCell(
        parameter,
        getJsonImageId(),
        fullSize = fullSize
    )
}

/**
 * Returns the same drawable for every JSON reference.
 */
private fun getJsonImageId(): Int {
    return R.drawable.ic_element_json
}
