/*
 * Renders a phone list of product-structure responses: a fixed 50 dp grey header with a localized
 * title, then either an empty-state view or a lazily built list with one cell per response.
 * Tapping a cell posts an event carrying that cell's response to the application bus, and nothing
 * is kept in local state. The list's bottom padding depends on the platform version.
 */
package com.ixbetor.app.composeview.productstructure

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composetable.ui.theme.greyExtraLight
import com.ixbetor.app.events.BTOpenDocumentForProductStructureElement
import com.ixbetor.app.rest.data.BTProductStructureResponse
import com.pelratia.app.R

@Composable
fun ListViewForPhone(
    productStructureDataList: List<BTProductStructureResponse>
) {
    val navPadding = WindowInsets.navigationBars.asPaddingValues()
    // On SDK levels above 34 the list is padded at the bottom by the navigation bar inset, but
    // never by less than 35 dp: a 24 dp inset gives 35 dp and a 48 dp inset gives 48 dp. On level
    // 34 and below no padding is added.
    val bottomPadding = if (Build.VERSION.SDK_INT > 34) {
        navPadding.calculateBottomPadding().coerceAtLeast(35.dp)
    } else {
        0.dp
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(greyExtraLight),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = LocalContext.current.getString(R.string.components_at_latest_revisions),
                modifier = Modifier.padding(start = 20.dp)
            )
        }
        // An empty list shows only the header and the empty-state view, and no LazyColumn is
        // built.
        if (productStructureDataList.isEmpty()) {
            ProductStructureEmptyView(false)
        } else {
            Box(contentAlignment = Alignment.TopStart) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = bottomPadding)
                ) {
                    // Rows are addressed by position, and the index check skips any index at or
                    // beyond the list's current size.
                    items(productStructureDataList.size) { index ->
                        if (index < productStructureDataList.size) {
                            val resp = productStructureDataList[index]
                            ProductStructureViewPhoneCell(
                                resp,
                                structureViewSelected = false,
                            ) {
                                // Every cell is drawn with structureViewSelected set to false, and
                                // each tap posts a new event that wraps the tapped row's response
                                // for whatever subscribes to the bus.
                                BTApplication.bus.post(BTOpenDocumentForProductStructureElement(resp))
                            }
                        }
                    }
                }
            }
        }
    }
}
