/*
 * Renders a nullable-quantity parameter as the text of one table cell: a placeholder string when
 * the parameter is not ever visible, otherwise its expression, or its null value when the
 * expression is empty.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.ixbetor.serialize.bsedit.BTMParameterNullableQuantity
import com.pelratia.app.R

@Composable
fun BTNullableQuantityTableViewCell(
    param: BTMParameterNullableQuantity,
    isEverVisible: Boolean,
    fontWeight: FontWeight = FontWeight.Normal,
    fullSize: Boolean = false
) {
    // Full-size cells let text run past their bounds, while compact cells cut it off with an
    // ellipsis.
    val ellipsis = if (fullSize) TextOverflow.Visible else TextOverflow.Ellipsis
    val text =
        if (!isEverVisible) {
            stringResource(R.string.table_ever_visible_enum)
        } else if (param.getExpression().isNotEmpty()) {
            param.expression
        } else {
            param.nullValue
        }
    // Only the compact branch limits the text to one line, which is what makes the ellipsis take
    // effect; the full-size branch wraps freely.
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
