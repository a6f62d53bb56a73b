/*
 * Renders a material parameter as one text cell of a table, showing the material's name, a
 * no-material string, or the ever-visible placeholder when isEverVisible is false.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.ixbetor.serialize.bsedit.BTMParameterMaterial
import com.pelratia.app.R

@Composable
fun BTMaterialTableViewCell(
    param: BTMParameterMaterial,
    isEverVisible: Boolean,
    fontWeight: FontWeight = FontWeight.Normal,
    fullSize: Boolean = false,
){
    val cellText = if (isEverVisible){
        // A null material, a null name and an empty name all fall back to the no-material string.
        param.material?.name?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.no_material)
    } else{
        stringResource(R.string.table_ever_visible_enum) }
    val textOverflow = (if (fullSize) TextOverflow.Visible else TextOverflow.Ellipsis)
    // Full size leaves the line count unlimited, so text can wrap; otherwise it stays on one line
    // and is cut with an ellipsis.
    if (fullSize){
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = cellText, fontWeight = fontWeight, overflow = textOverflow)
    } else {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = cellText, fontWeight = fontWeight, overflow = textOverflow, maxLines = 1)
    }
}
