package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.ixbetor.serialize.bsedit.BTMParameterMultiEnum
import com.ixbetor.serialize.bsedit.BTParameterSpecMultiEnum
import com.ixbetor.serialize.table.BTTableColumnInfo
import com.pelratia.app.R

@Composable
fun BTMultiEnumCell(
    param: BTMParameterMultiEnum,
    isEverVisible: Boolean,
    columnModel: BTTableColumnInfo? = null,
    fullSize: Boolean = false,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    // derive the cell value from matching the sibling column model options if accessible, otherwise fallback to param modelKey
    val defaultValue = param.values.firstOrNull()?.let { if (it.isNotEmpty()) it.capitalize() else "" } ?: ""
    val textOverflow = (if (fullSize) TextOverflow.Visible else TextOverflow.Ellipsis)
    // A parameter that is not ever visible shows the placeholder without reading the column spec.
    val cellValue = if (!isEverVisible) {
        stringResource(R.string.table_ever_visible_enum)
    } else {
        columnModel?.specification?.defaultCellSpec?.let { defaultCellSpec ->
            // cast to the multi-enum spec type
            val multiEnumCellSpec = defaultCellSpec as? BTParameterSpecMultiEnum
            multiEnumCellSpec?.let { multiEnum ->
                val optionsList = multiEnum.options
                // only the first value is used
                val paramValue = param.values.firstOrNull()?.run { if (isNotEmpty()) this else "" } ?: ""
                // Options hold model keys, and optionNames is read at the same index, so the two
                // lists are treated as parallel.
                val paramValueIndex = optionsList.indexOf(paramValue)
                // if we found the model key in the column spec options, return the corresponding name
                // otherwise return the modelKey
                if (paramValueIndex in 0..<optionsList.size) {
                    val desiredOptionName = multiEnum.optionNames?.get(paramValueIndex)
                    // An empty option name stays empty; it does not fall back to the key.
                    desiredOptionName?.let { name -> name.takeIf { it.isNotEmpty() } ?: "" } ?: defaultValue
                } else {
                    // The fallback is the capitalized key, for example "steel" becomes "Steel".
                    defaultValue
                }
            } ?: defaultValue
        } ?: defaultValue
    }
    if (fullSize){
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = cellValue, fontWeight = fontWeight, overflow = textOverflow)
    } else {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = cellValue, fontWeight = fontWeight, overflow = textOverflow, maxLines = 1)
    }
}
