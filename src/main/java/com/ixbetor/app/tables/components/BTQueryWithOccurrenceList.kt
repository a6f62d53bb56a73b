package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList
import com.pelratia.app.R

/**
 * Cell summarizing a query with occurrence list parameter as a single text:
 * the ever-visible label, a single selection, or the number of selected queries.
 */
@Composable
fun BTQueryWithOccurrenceList(
        param: BTMParameterQueryWithOccurrenceList,
        isEverVisible: Boolean,
        fontWeight: FontWeight = FontWeight.Normal,
        fullSize: Boolean = false) {

    // Full size lets the text run or wrap, while the compact cell cuts it off with an ellipsis.
    val overflow = if (fullSize) {
        TextOverflow.Visible
    }
    else {
        TextOverflow.Ellipsis
    }

    // The isEverVisible check comes first and overrides the query count. An empty list falls to
    // the count form, showing 0.
    val text = when {
        !isEverVisible -> stringResource(id = R.string.table_ever_visible_enum)
        // Only exactly one query uses the single-selection wording; two queries show the count 2.
        param.queries.size == 1 -> stringResource(id = R.string.table_query_single_selection)
        else -> stringResource(id = R.string.table_queries_selection, param.queries.size)
    }

    // fontWeight and overflow only affect the full-size branch.
    if(fullSize) {
        Box(modifier = Modifier.padding(10.dp), contentAlignment = Alignment.TopStart) {
            Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = fontWeight,
                    overflow = overflow)
        }
    }
    else {
        // We don't want an image for the query with occurrence list cell so pass in null for the resource id
        BTImageTitleCell(text, null, true)
    }
}
