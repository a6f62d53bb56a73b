/*
 * Supplies the product-structure table with its column headers, which columns are shown, and each
 * column's width, all kept in the view model so they survive recomposition. Headers are resolved
 * once from string resources through the application context when the view model is built. The
 * visibility list is index-aligned with headers. Each width is its own Compose state, so changing
 * one width notifies only the readers of that width.
 */
package com.ixbetor.app.models.productStructure

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.ixbetor.app.application.BTApplication
import com.pelratia.app.R

class BTStructureViewViewModel : ViewModel() {
    private val context: Context = BTApplication.getContext()

    /**
     * The list order fixes the column indices: columnVisibility[i] belongs to headers[i], so
     * inserting or reordering entries here shifts which column each visibility flag controls.
     */
    val headers: List<String> = listOf(
        context.getString(R.string.ps_name),
        context.getString(R.string.ps_Description),
        context.getString(R.string.ps_partNumber),
        context.getString(R.string.ps_revision),
        context.getString(R.string.ps_filter_vendor),
        context.getString(R.string.ps_filter_project),
        context.getString(R.string.ps_filter_product_line),
        context.getString(R.string.ps_filter_title1),
        context.getString(R.string.ps_filter_title2),
        context.getString(R.string.ps_filter_title3))

    // List of visibility states corresponding to each header
    val columnVisibility: SnapshotStateList<Boolean> = mutableStateListOf(*Array(headers.size) { it < 4 })

    // State variables for column widths
    var nameColumnWidth: Dp by mutableStateOf(300.dp)

    /**
     * Every column after the name column starts at 170.dp, while the name column starts wider at
     * 300.dp.
     */
    var descColumnWidth: Dp by mutableStateOf(170.dp)

    var partNumberColumnWidth: Dp by mutableStateOf(170.dp)

    var revisionColumnWidth: Dp by mutableStateOf(170.dp)

    var vendorColumnWidth: Dp by mutableStateOf(170.dp)

    var projectColumnWidth: Dp by mutableStateOf(170.dp)

    var productLineColumnWidth: Dp by mutableStateOf(170.dp)

    var title1ColumnWidth: Dp by mutableStateOf(170.dp)

    var title2ColumnWidth: Dp by mutableStateOf(170.dp)

    var title3ColumnWidth: Dp by mutableStateOf(170.dp)
}
