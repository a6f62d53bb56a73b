/*
 * Renders a generic table from a view model: an optional header row above a lazily composed list
 * of rows. The model supplies the headers, rows and selection state, while caller-supplied
 * composables draw each header and each row's cells. Tapping a row reports its item and index, and
 * composing the final row calls the end-of-table callback, which a caller can use to load more.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.pelratia.app.R

@Composable
fun <T> BaseTable(
    model: BaseTableViewModel<T> = BaseTableViewModel(),
    cellContent: @Composable (T) -> Unit,
    headerContent: @Composable (T, Modifier) -> Unit,
    onItemClick: (T, Int) -> Unit,
    onTableScrolledToEnd: () -> Unit,
    modifier: Modifier = Modifier
) {
    val rows = model.rows
    val headers = model.headers


    Row(
        verticalAlignment = Alignment.Top
    ) {
        Column (
            modifier = modifier.padding(vertical = 8.dp) ) {
            val state = rememberLazyListState()

            if (model.showColumnHeaders) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (header in headers) {
                        // Every header gets weight 1f, so the header row splits its width evenly;
                        // four headers each take a quarter.
                        headerContent(header, Modifier.weight(1f))
                    }
                }
            }

            LazyColumn {
                // Only the row whose index equals model.selectedRow gets the selected background;
                // a selectedRow outside 0 until rows.size highlights nothing.
                itemsIndexed(rows) { index, item ->
                    val rowBackgroundColor = colorResource(
                        if (model.selectedRow == index) {
                            model.selectedRowBackgroundColor
                        } else {
                            R.color.transparent
                        }
                    )
                    // With headers shown, each row gets a divider above as well as the one below,
                    // so adjacent rows are separated by two lines.
                    if (model.showColumnHeaders) {
                        Divider(color = Color.LightGray, thickness = 0.5.dp)
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The table only reports the click; it does not change selectedRow
                                // itself.
                                onItemClick(item, index)
                            }
                            .background(rowBackgroundColor)
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        cellContent(item)
                    }
                    Divider(color = Color.LightGray, thickness = 0.5.dp)

                    // Notify once the last row has been composed
                    if (index == model.rows.size - 1) {
                        // LazyColumn composes items as they come into view, so this runs when the
                        // last row appears; an empty list never triggers it.
                        onTableScrolledToEnd()
                    }
                }
            }
        }
    }
}
