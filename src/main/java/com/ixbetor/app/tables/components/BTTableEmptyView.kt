/*
 * Shows BTEmptyTableView for a table panel. It reads the hosting activity for the current element
 * view type and a fallback title, and decides whether the table's configuration counts as empty.
 * It passes these, with the panel type, segment title and version and view-only flags, into a
 * full-width row aligned top-left.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel

@Composable
fun BTTableEmptyView(
    model: BTTableModel?,
    segmentTitle: BTTablePanelSegmentTitles,
    tablePanelType: BTTablePanelType,
    isVersion: Boolean = false,
    isSharedViewOnlyDoc: Boolean = false
) {
    // The cast requires a BTDocumentActivity as the composition's context; any other context
    // throws ClassCastException.
    val activity = LocalContext.current as BTDocumentActivity

    val type: BTElementViewType = BTElementViewType.UNKNOWN
    val currentElementViewType: BTElementViewType = activity.currentElementViewType
    // Without a loaded table, fall back to the active element's name
    val title = if (model?.table != null) {
        model.table!!.title
    } else {
        activity.getElementNameForId(activity.activeElementId)
    }

    // Stays false when model is null. Otherwise it is true if checkIfConfigurationIsEmpty reports
    // empty, or, failing that, if tableColumns holds 0 entries.
    var isEmpty = false
    if (model != null) {
        val isConfigurationEmpty =
            if (!model.checkIfConfigurationIsEmpty()) {
                model.tableColumns!!.size == 0
            } else {
                true
            }
        isEmpty = isConfigurationEmpty
    }

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            BTEmptyTableView(
                title, currentElementViewType, tablePanelType, isEmpty, segmentTitle,
                isVersion = isVersion, isSharedViewOnlyDoc = isSharedViewOnlyDoc
            )
        }
    }
}
