package com.ixbetor.app.tables.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixbetor.serialize.bsedit.BTMParameterString

/**
 * Collapsed and expanded markers the server puts in the label of a row that has child rows.
 */
private const val COLLAPSED_MARKER = "›"
private const val EXPANDED_MARKER = "⌄"

/**
 * Shows a string parameter. In a row header (a non-empty rowId) a label carrying an expand marker
 * shows the marker as a toggle, and a tap on it asks for the row to be expanded (true) or
 * collapsed (false).
 */
@Composable
fun BTStringTableViewCell(
    parameter: BTMParameterString,
    rowId: String? = null,
    onClick: (Boolean) -> Unit = {},
    weight: FontWeight = FontWeight.Normal,
    fullSize: Boolean = false
) {
    val value = parameter.value ?: ""
    val marker = if (rowId.isNullOrEmpty()) null
        else if (value.contains(COLLAPSED_MARKER)) COLLAPSED_MARKER
        else if (value.contains(EXPANDED_MARKER)) EXPANDED_MARKER
        else null
    val text = if (marker != null) value.replace(marker, "").trim() else value
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (marker != null) {
            Text(
                text = marker,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .clickable { onClick(marker == COLLAPSED_MARKER) }
                    .padding(end = 4.dp)
            )
        }
        Text(
            text = text,
            fontWeight = weight,
            modifier = Modifier.fillMaxWidth(),
            overflow = if (fullSize) TextOverflow.Visible else TextOverflow.Ellipsis,
            maxLines = if (fullSize) Int.MAX_VALUE else 1
        )
    }
}
