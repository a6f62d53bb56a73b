/*
 * Renders a popup menu for one product structure element: a header with two actions that act on
 * the currently selected element, then one row per entry of items, with a check mark on the entry
 * equal to selectedItem. Every path that closes the menu calls onExpandedChange with false.
 * Dismissal and the header actions pass selectedItem, while a list row passes its own entry, so
 * the caller owns both the expanded flag and the selection. Both header actions call
 * onExpandedChange before doing their work. Row icons come from productStructureViewModel_ and are
 * chosen by resourceType.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composetable.ui.theme.structureViewHeader
import com.ixbetor.app.events.BTOpenDocumentForProductStructureElement
import com.ixbetor.app.rest.data.BTProductStructureResponse
import com.pelratia.app.R

/**
 * Nothing is remembered in this composable, so the caller must pass the new expanded and
 * selectedItem values back in after each onExpandedChange call, or the menu will neither close nor
 * move its check mark.
 */
@Composable
fun StructureViewNavigationDropDown(
    items: List<BTProductStructureResponse>,
    selectedItem: BTProductStructureResponse,
    expanded: Boolean,
    onExpandedChange: (expanded: Boolean, item: BTProductStructureResponse) -> Unit
) {

    // Labels are read through the application context instead of a composition resource lookup, so
    // they follow that context's configuration.
    val context = BTApplication.getContext()

    // A back press or an outside click reports false with the unchanged selectedItem, so the
    // caller can close the menu without changing the selection. With clippingEnabled false, the
    // popup may extend past the window bounds.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = {
            onExpandedChange(false, selectedItem)
        },
        modifier = Modifier
            .background(Color.Transparent),
        properties = PopupProperties(
            focusable = true,
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            clippingEnabled = false
        )

    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The header row holds two equal-weight clickable columns separated by a 1 dp by 40 dp
            // bar, and both act on selectedItem, not on any list entry.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 5.dp)
                        .clickable {
                            // The menu is asked to close before the event is posted, and both
                            // calls use selectedItem, so the opened document is the one for the
                            // current selection.
                            onExpandedChange(false, selectedItem)
                            BTApplication.bus.post(BTOpenDocumentForProductStructureElement(selectedItem))
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_open_document_black),
                        contentDescription = null, modifier = Modifier
                            .width(20.dp)
                            .height(20.dp)
                    )
                    Text(
                        text = context.getString(R.string.open)
                    )
                }

                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(40.dp)
                        .background(structureViewHeader)
                )

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 5.dp)
                        .clickable {
                            // This follows the same order as the open action: close first, then
                            // pass selectedItem to openInfoPanel.
                            onExpandedChange(false, selectedItem)
                            productStructureViewModel_
                                .openInfoPanel(selectedItem)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_info_outline_black),
                        contentDescription = null, modifier = Modifier
                            .width(20.dp)
                            .height(20.dp)
                    )
                    Text(
                        text = context.getString(R.string.details)
                    )
                }
            }
            // A 5 dp divider separates the header from the list, and each entry adds its own 1 dp
            // divider above itself, so the first entry sits under both.
            Divider(color = structureViewHeader, thickness = 5.dp)
            // If items is empty, the menu shows only the header.
            items.forEach { structureItem ->

                Divider(color = structureViewHeader, thickness = 1.dp)
                // Picking an entry closes the menu and passes that entry as the new selection, and
                // unlike the header actions, no event is posted.
                DropdownMenuItem(onClick = {
                    onExpandedChange(false, structureItem)
                }, modifier = Modifier.padding(start = 5.dp, top = 5.dp, end = 5.dp)) {

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The check mark appears on the entry that equals selectedItem. Other
                        // entries get a 26 dp spacer in place of the icon and its 5 dp gap.
                        if (selectedItem == structureItem) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = null
                            )
                            Spacer(Modifier.width(5.dp))
                        } else {
                            Spacer(Modifier.width(26.dp))
                        }
                        // Weight 1f gives the name the remaining width, so a long name is cut to
                        // one line with an ellipsis instead of pushing the type icon out of the
                        // row.
                        Text(
                            text = structureItem.name, modifier = Modifier
                                .weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(Modifier.width(5.dp))

                        // Only "project", "folder" and "resourcecompanyowner" get their image from
                        // resourceType and icon, and every other entry is pictured by elementType.
                        // A null icon is passed on as an empty string.
                        val imageId = if (
                                structureItem.resourceType != "project" && structureItem.resourceType != "folder" && structureItem.resourceType != "resourcecompanyowner"
                            ) {
                                productStructureViewModel_.getImageByElementType(structureItem.elementType)
                            } else {
                            productStructureViewModel_.getResourceImage(structureItem.resourceType, structureItem.icon ?: "")
                        }

                        // The id from either branch goes straight to painterResource, so both view
                        // model calls must return a drawable resource id.
                        Image(
                            painter = painterResource(imageId),
                            contentDescription = null,
                            modifier = Modifier
                                .width(20.dp)
                                .weight(.1f)
                        )
                    }
                }
            }
        }
    }
}
