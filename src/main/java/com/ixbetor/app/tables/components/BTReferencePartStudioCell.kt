/*
 * Picks the icon for a Part Studio reference cell and passes it, with the parameter and the size
 * flag, to BTReferenceCell. Two parallel lookups choose the icon, one for unconfigured references
 * and one for configured ones. Each first tries the spec's single allowed item type, then falls
 * back to the single-pick part icon, then to a generic Part Studio icon.
 */
package com.ixbetor.app.tables.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.ixbetor.serialize.bsedit.BTMParameterReference
import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration
import com.ixbetor.serialize.bsedit.BTParameterSpecReferencePartStudio
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioItemType
import com.pelratia.app.R

/**
 * Renders a Part Studio parameter reference cell in the table.
 */

@Composable
fun BTReferencePartStudioCell(
    parameter: BTMParameterReferenceWithConfiguration,
    parameterSpec: BTParameterSpecReferencePartStudio?,
    fontWeight: FontWeight = FontWeight.Normal,
    fullSize: Boolean = false
) {
    // A null or empty configuration selects the plain icon set; any non-empty configuration
    // selects the configured set.
    BTReferenceCell(
        param = parameter as BTMParameterReference,
        imageId = if (!parameter.configuration.isNullOrEmpty()) getConfiguredResource(parameterSpec) else getImageId(parameterSpec),
        fullSize = fullSize
    )
}

/**
 * Yields the sole allowed type only when exactly one is listed; a null spec, a null list, or a
 * list with zero or several types gives null.
 */
private fun getAllowsSingleSimpleItemType(parameterSpec: BTParameterSpecReferencePartStudio?) = if (parameterSpec?.allowedInsertableTypes?.size == 1) {
    parameterSpec.allowedInsertableTypes[0]
} else null

private fun getImageId(parameterSpec: BTParameterSpecReferencePartStudio?): Int {
    val allowedType = getAllowsSingleSimpleItemType(parameterSpec)
    if (allowedType != null) {
        // For example, a spec allowing only SKETCH gets ic_sketch, while a single unmapped type
        // falls to the generic icon.
        return when (allowedType) {
            GBTPartStudioItemType.SOLID -> R.drawable.ic_part
            GBTPartStudioItemType.SKETCH -> R.drawable.ic_sketch
            GBTPartStudioItemType.WIRE -> R.drawable.ic_curve
            GBTPartStudioItemType.SURFACE -> R.drawable.ic_surface
            GBTPartStudioItemType.CONSTRUCTION_PLANE -> R.drawable.ic_c_plane_button
            GBTPartStudioItemType.COMPOSITE_PART -> R.drawable.ic_composite_part_button
            else -> R.drawable.element_part_studio_300
        }
    }
    else if (parameterSpec?.maxNumberOfPicks == 1) {
        // Without a single type restriction, a spec limited to one pick still shows the part icon.
        return R.drawable.ic_part
    }
    return R.drawable.element_part_studio_300
}

private fun getConfiguredResource(parameterSpec: BTParameterSpecReferencePartStudio?): Int {
    val allowedType = getAllowsSingleSimpleItemType(parameterSpec)
    if (allowedType != null) {
        // Same order as getImageId, but CONSTRUCTION_PLANE has no case here, so it gets the
        // generic configured icon.
        return when (allowedType) {
            GBTPartStudioItemType.SOLID -> R.drawable.ic_part_configured
            GBTPartStudioItemType.SKETCH -> R.drawable.ic_sketch_configured
            GBTPartStudioItemType.WIRE -> R.drawable.ic_curve_configured
            GBTPartStudioItemType.SURFACE -> R.drawable.ic_surface_configured
            GBTPartStudioItemType.COMPOSITE_PART -> R.drawable.ic_composite_part_button_configured
            else -> R.drawable.element_partstudio_configured
        }
    }
    else if (parameterSpec?.maxNumberOfPicks == 1) {
        return R.drawable.ic_part_configured
    }
    return R.drawable.element_partstudio_configured
}
