/*
 * Builds the placeholder shown when a configuration or BOM table panel has no rows.
 * BTEmptyTableView asks getBlankHeaderMessage for a bold title and getBlankMessage for body text,
 * then draws whichever of the two is non-empty inside a bordered box. Both helpers are composable
 * because they read string resources, so they can only be called during composition. For any other
 * panel type both strings stay empty and only the bordered box is drawn.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixbetor.app.composetable.ui.theme.emptyTableBackground
import com.ixbetor.app.composetable.ui.theme.emptyTableBorder
import com.ixbetor.app.composetable.ui.theme.emptyTableForeground

import com.pelratia.app.R

@Composable
fun BTEmptyTableView(
    elementName: String?,
    elementViewType: BTElementViewType,
    tablePanelType: BTTablePanelType,
    emptyConfiguration: Boolean,
    segmentTitle: BTTablePanelSegmentTitles,
    isVersion: Boolean,
    isSharedViewOnlyDoc: Boolean
) {
    // The header can use the element name and the version and shared-view flags; the body text
    // ignores them.
    val blankHeaderMessage = getBlankHeaderMessage(
        elementName = elementName,
        elementViewType = elementViewType,
        tablePanelType = tablePanelType,
        emptyConfiguration = emptyConfiguration,
        segmentTitle = segmentTitle,
        isVersion = isVersion,
        isSharedViewOnlyDoc = isSharedViewOnlyDoc
    )
    val blankMessage = getBlankMessage(
        elementViewType = elementViewType,
        tablePanelType = tablePanelType,
        emptyConfiguration = emptyConfiguration,
        segmentTitle = segmentTitle
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(emptyTableBackground)
            .border(BorderStroke(2.dp, emptyTableBorder))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // An empty string means no header, so the Text is skipped rather than leaving a padded
            // blank line.
            if (blankHeaderMessage.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(10.dp),
                    text = blankHeaderMessage,
                    color = emptyTableForeground,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            if (blankMessage.isNotEmpty()) {
                // Top padding is 0 when a header is shown, because the header's own 10dp bottom
                // padding already spaces them. Without a header, the body gets 10dp on all sides.
                Text(
                    modifier = Modifier.padding(
                        10.dp,
                        if (blankHeaderMessage.isNotEmpty()) 0.dp else 10.dp,
                        10.dp,
                        10.dp
                    ),
                    text = blankMessage,
                    color = emptyTableForeground
                )
            }
        }
    }
}

@Composable
fun getBlankHeaderMessage(
    elementName: String?,
    elementViewType: BTElementViewType,
    tablePanelType: BTTablePanelType,
    emptyConfiguration: Boolean,
    segmentTitle: BTTablePanelSegmentTitles,
    isVersion: Boolean,
    isSharedViewOnlyDoc: Boolean
): String {
    var headerMessage = ""
    when (tablePanelType) {
        BTTablePanelType.CONFIGURATION_TABLE -> {
            // Checks run in order: an empty configuration first, then the part-properties segment,
            // which gets no header because getBlankMessage supplies its text, then the name-based
            // messages.
            headerMessage = if (emptyConfiguration) {
                // A non-null name takes priority even for assemblies, so name "X" gives the
                // no-config-feature text with "X". A null name in an assembly falls back to the
                // assembly-specific text.
                elementName?.let {
                    stringResource(R.string.table_empty_msg_no_config_feature, it)
                } ?: if (elementViewType == BTElementViewType.ASSEMBLY) {
                    stringResource(R.string.table_empty_msg_no_assembly_feature_config)
                } else {
                    stringResource(R.string.table_empty_msg_no_features)
                }
            } else if (segmentTitle == BTTablePanelSegmentTitles.TITLE_PART_CONFIGURATION_PROPERTIES) {
                ""
            } else {
                // With a null name, both properties and feature segments fall back to the generic
                // no-features text.
                elementName?.let {
                    if (segmentTitle == BTTablePanelSegmentTitles.TITLE_ASSEMBLY_CONFIGURATION_PROPERTIES) {
                        stringResource(R.string.table_empty_msg_no_config_prop, it)
                    } else {
                        stringResource(R.string.table_empty_msg_no_config_feature, it)
                    }
                } ?: stringResource(R.string.table_empty_msg_no_features)
            }
        }

        BTTablePanelType.BOM_TABLE -> {
            // The plain BOM title is used only when the document is neither a version nor a shared
            // view-only document. Either flag switches to the version title.
            headerMessage = if (!isVersion && !isSharedViewOnlyDoc) {
                stringResource(R.string.bom_empty_table_title)
            } else {
                stringResource(R.string.bom_version_empty_table_title)
            }
        }
        else -> {}
    }
    // For other panel types this stays "", which suppresses the header Text.
    return headerMessage
}

@Composable
fun getBlankMessage(
    elementViewType: BTElementViewType,
    tablePanelType: BTTablePanelType,
    emptyConfiguration: Boolean,
    segmentTitle: BTTablePanelSegmentTitles
): String {
    var blankMessage = ""
    when (tablePanelType) {
        BTTablePanelType.CONFIGURATION_TABLE -> {
            // This mirrors the header split. An empty configuration or the assembly-properties
            // segment gets only a header. The part-properties segment gets only this body. Other
            // segments get both.
            blankMessage = if (emptyConfiguration) {
                ""
            } else if (segmentTitle == BTTablePanelSegmentTitles.TITLE_ASSEMBLY_CONFIGURATION_PROPERTIES) {
                ""
            } else if (segmentTitle == BTTablePanelSegmentTitles.TITLE_PART_CONFIGURATION_PROPERTIES) {
                stringResource(R.string.table_empty_msg_no_entity_config)
            } else if (elementViewType == BTElementViewType.ASSEMBLY) {
                stringResource(R.string.table_empty_msg_no_assembly_config)
            } else {
                stringResource(R.string.table_empty_msg_no_part_studio_config)
            }
        }

        BTTablePanelType.BOM_TABLE -> {
            // The BOM body text does not change with the version or shared-view flags, unlike its
            // header.
            blankMessage = stringResource(R.string.bom_empty_table_message)
        }
        else -> {}
    }
    // For other panel types this stays "", so no body Text is drawn.
    return blankMessage
}
