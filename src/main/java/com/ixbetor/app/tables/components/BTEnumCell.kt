/*
 * Renders one enum parameter as text in a table cell, picking its label from the parameter's
 * value, its visibility flag and the column's enum spec. The label starts as the capitalized
 * value. It becomes a fixed string resource when the parameter is not ever visible, or the spec's
 * option name at the value's matching index.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.ixbetor.serialize.bsedit.BTMParameterEnum
import com.ixbetor.serialize.bsedit.BTParameterSpecEnum
import com.ixbetor.serialize.table.BTTableColumnInfo
import com.pelratia.app.R

@Composable
fun BTEnumCell(
    param: BTMParameterEnum,
    isEverVisible: Boolean,
    columnModel: BTTableColumnInfo? = null,
    fullSize: Boolean = false,
    fontWeight: FontWeight = FontWeight.Normal
) {
    var displayText: String = if (param.value.isNotEmpty()) {
        param.value.capitalize()
    } else {
        ""
    }
    val overFlow = if (fullSize) TextOverflow.Visible else TextOverflow.Ellipsis

    if (!isEverVisible) {
        displayText = stringResource(R.string.table_ever_visible_enum)
    } else if (columnModel?.specification?.defaultCellSpec is BTParameterSpecEnum) {
        val parameterSpecEnum =
            columnModel.specification.defaultCellSpec as BTParameterSpecEnum
        // The lookup uses the raw value, not the capitalized one. For example, "low" with options
        // ["low","high"] gives index 0 and shows optionNames[0]. An unmatched value gives -1 and
        // falls back to the capitalized value.
        val index = parameterSpecEnum.options.indexOf(if (param.value.isNotEmpty()) param.value else "")
        if (index in 0 until parameterSpecEnum.options.size) {
            displayText = if (parameterSpecEnum.optionNames.get(index).isNotEmpty()) {
                parameterSpecEnum.optionNames.get(index)
            } else {
                ""
            }
        } else {
            // Fallback
            displayText = param.value.capitalize()
        }
    }

    // fullSize lets text wrap freely. Otherwise it stays on one ellipsized line.
    if (fullSize) {
        Text(
            text = displayText,
            modifier = Modifier.fillMaxWidth(),
            fontWeight = fontWeight,
            overflow = overFlow
        )
    } else {
        Text(
            text = displayText,
            modifier = Modifier.fillMaxWidth(),
            fontWeight = fontWeight,
            maxLines = 1,
            overflow = overFlow
        )
    }
}
