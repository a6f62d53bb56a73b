/*
 * Shows a reference-image parameter through BTReferenceCell with the element image icon, sharing
 * its namespace-based name lookup and caching.
 */
package com.ixbetor.app.tables.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.ixbetor.serialize.bsedit.BTMParameterReferenceImage

import com.pelratia.app.R

@Composable
fun BTReferenceImageCell(
    parameter: BTMParameterReferenceImage,
    fontWeight: FontWeight? = FontWeight.Normal,
    fullSize: Boolean = false
) {
    BTReferenceCell(
        parameter,
        getElementImageId(),
        fullSize = fullSize
    )
}

private fun getElementImageId()=
    R.drawable.element_image_icon
