/*
 * Renders a boolean table parameter as one Text. When the cell is not ever-visible it shows a
 * placeholder string; otherwise it shows an on or off label taken from param.value. With fullSize
 * the text can wrap over any number of lines; without it, the text is held to one line with an
 * ellipsis.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.ixbetor.serialize.bsedit.BTMParameterBoolean
import com.pelratia.app.R

@Composable
fun BTBooleanTableViewCell(param: BTMParameterBoolean, isEverVisible: Boolean,
                           fontWeight: FontWeight? = FontWeight.Normal,
                           fullSize: Boolean = false) {
    val overflow = if (fullSize) TextOverflow.Visible else TextOverflow.Ellipsis
    // The visibility check wins over the value, so a parameter whose value is true but is not
    // ever-visible still shows the placeholder and not the on label.
    val text = if (!isEverVisible) {
        stringResource(R.string.table_ever_visible_enum)
    } else {
        if (param.value) {
            stringResource(R.string.boolean_on)
        } else {
            stringResource(R.string.boolean_off)
        }
    }
    if (fullSize) {
        Text(
            text = text,
            fontWeight = fontWeight,
            modifier = Modifier.fillMaxWidth(),
            overflow = overflow
        )
    } else {
        // Setting maxLines to 1 together with Ellipsis keeps a compact cell one row tall and cuts
        // off long labels.
        Text(
            text = text,
            fontWeight = fontWeight,
            modifier = Modifier.fillMaxWidth(),
            overflow = overflow,
            maxLines = 1
        )
    }
}
