/*
 * Builds the display text for a quantity parameter cell and renders it in the same way as the
 * other table cells. The text is chosen in priority order: a placeholder when the parameter is not
 * ever visible, then an explicitly supplied value formatted in the document's default units, then
 * the parameter's expression, then its stored value converted into the user's preferred unit, and
 * finally a bare number.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import kotlin.math.roundToInt

import com.ixbetor.app.configuration.BTConfigurationSummary
import com.ixbetor.app.models.singletons.BTUserSettings
import com.ixbetor.app.services.BTModelService
import com.ixbetor.app.utils.BTUtils
import com.ixbetor.serialize.bsedit.BTMParameterQuantity
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType
import com.ixbetor.serialize.fsvalue.BTFSValue
import com.pelratia.app.R

@Composable
fun BTQuantityCell(
    param: BTMParameterQuantity,
    value: BTFSValue? = null,
    isEverVisible: Boolean,
    fontWeight: FontWeight = FontWeight.Normal,
    fullSize: Boolean = false
) {
    val ellipsis = if (fullSize) TextOverflow.Visible else TextOverflow.Ellipsis
    val text =
        if (!isEverVisible) {
            stringResource(R.string.table_ever_visible_enum)
        } else {
            val documentModel = BTModelService.getDocumentModel()
            // The document model can be null, so units can also be null and is passed on
            // unchanged.
            val units = documentModel?.defaultUnits
            if (value != null) {
                BTUtils.getStringValueForUnits(value, units)
            } else if (param.getExpression().isNotEmpty()) {
                param.expression
            } else if (param.units.isNotEmpty()) {
                val value = param.value
                val preferredUnit = BTUserSettings.getInstance().getDefaultUnit(param.units)
                // When the parameter carries units, the stored value is converted from those units
                // into the user's preferred unit before formatting, so the cell always shows it in
                // the preferred unit.
                val convertedVal = BTUtils.convertUnitsValue(value, param.units, preferredUnit)
                BTUtils.getFormattedUnitString(convertedVal, preferredUnit)
            } else {
                val value = param.value
                val configSummary = BTConfigurationSummary.getInstance()
                val type = configSummary.getParameterType(param.parameterId)
                // For unitless values, an INTEGER-typed parameter is rounded, so 2.6 shows as "3".
                // Any other type prints the raw Double, so 2.0 shows as "2.0".
                if (type == GBTQuantityType.INTEGER) {
                    value.roundToInt().toString()
                } else {
                    value.toString()
                }
            }
        }
    if (fullSize) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            fontWeight = fontWeight,
            overflow = ellipsis,
        )
    } else {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            fontWeight = fontWeight,
            overflow = ellipsis,
            maxLines = 1,
        )
    }
}
