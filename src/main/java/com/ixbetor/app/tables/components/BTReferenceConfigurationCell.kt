/*
 * Shows a reference-with-configuration parameter through BTReferenceCell, changing only which
 * image id is passed.
 */
package com.ixbetor.app.tables.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration

@Composable
fun BTReferenceWithConfigurationCell(
    parameter: BTMParameterReferenceWithConfiguration,
    imageId: Int?,
    fontWeight: FontWeight? = FontWeight.Normal,
    fullSize: Boolean = false
) {
    BTReferenceCell(
        parameter,
        getConfigImageId(parameter, imageId),
        fullSize = fullSize
    )
}

/**
 * With a non-empty configuration the image comes from getConfiguredImage, which returns null, so
 * no image id is passed; otherwise the caller's imageId passes through.
 */
private fun getConfigImageId(configuration: BTMParameterReferenceWithConfiguration, imageId: Int?) =
    if (!configuration.configuration.isNullOrEmpty()) getConfiguredImage() else imageId

private fun getConfiguredImage() : Int? =  null
