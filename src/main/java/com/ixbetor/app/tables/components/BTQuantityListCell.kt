/*
 * Shows a query-list parameter as a summary of how many queries it holds, rather than listing the
 * queries themselves. Full-size cells draw the text inside a padded box, while compact cells pass
 * it to BTImageTitleCell with no image and a border.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixbetor.serialize.bsedit.BTMParameterQueryList
import com.pelratia.app.R

@Composable
fun BTQuantityListCell(
    param: BTMParameterQueryList,
    isEverVisible: Boolean,
    fontWeight: FontWeight = FontWeight.Normal,
    fullSize: Boolean = false
) {
    val ellipsis = if (fullSize) TextOverflow.Visible else TextOverflow.Ellipsis
    val text =
        if (!isEverVisible) {
            stringResource(R.string.table_ever_visible_enum)
        } else if (param.queries.size == 1) {
            stringResource(R.string.table_query_single_selection)
        } else {
            stringResource(R.string.table_queries_selection, param.queries.size)
        }
    if (fullSize) {
        Box(modifier = Modifier.padding(10.dp)) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = fontWeight,
                overflow = ellipsis,
            )
        }
    } else {
        BTImageTitleCell(
            text = text,
            imageId = null,
            borderRequired = true,
        )
    }
}
