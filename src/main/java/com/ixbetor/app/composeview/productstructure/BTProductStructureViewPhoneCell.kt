/*
 * Draws one phone-sized row of a product structure list and the divider under it. The row shows a
 * thumbnail, an element icon and name, an optional revision badge, an optional part number chip, a
 * "more" control and an optional expand arrow. Display values (thumbnail URL, icons, revision and
 * part number text) and the menu actions come from productStructureViewModel_, except Open, which
 * posts an event on BTApplication.bus. The only local state is showActionMenu, which the "more"
 * control sets and every menu item or dismissal clears.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composetable.ui.theme.emptyTableBorder
import com.ixbetor.app.composetable.ui.theme.lightGreyColor
import com.ixbetor.app.composeview.otherView.ThumbnailView
import com.ixbetor.app.events.BTOpenDocumentForProductStructureElement
import com.ixbetor.app.rest.data.BTProductStructureResponse
import com.pelratia.app.R

/**
 * Renders a cell for cellModel: tapping the row itself runs onClick, while the dots and their word
 * run a separate menu handler. structureViewSelected switches the trailing controls between menu
 * mode and info-panel mode.
 */
@Composable
fun ProductStructureViewPhoneCell(
    cellModel: BTProductStructureResponse,
    structureViewSelected: Boolean,
    onClick: () -> Unit
) {
    // Held with remember, so each cell keeps its own open or closed menu across recompositions,
    // starting closed.
    var showActionMenu by remember { mutableStateOf(false) }
    // Used for the menu and button strings below; the name fallback reads LocalContext instead.
    val context = BTApplication.getContext()

    // With a fixed 70dp height and 8dp padding on every side, 54dp is left for content, enough for
    // the 50dp thumbnail.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .clickable(onClick = onClick)
            .padding(
                vertical = 8.dp,
                horizontal = 8.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            //productIcon
            ThumbnailView(
                productStructureViewModel_.getProductStructureThumbnailUrl(
                    cellModel.thumbnailHref,
                    cellModel.documentId
                ),
                productStructureViewModel_.getImageByElementType(cellModel.elementType),
                modifier = androidx.compose.ui.Modifier
                    .width(50.dp)
                    .height(50.dp)
            )
            // Together with the Column's 10dp start padding, this puts 20dp between the thumbnail
            // and the text.
            Spacer(modifier = Modifier.width(10.dp))

            //Content
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        top = 1.dp,
                        start = 10.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top line of the text column, with the element icon followed by the name.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Image(
                        painter = painterResource(
                            productStructureViewModel_.getImageByElementType(cellModel.elementType)
                        ),
                        contentDescription = "Element Icon",
                        modifier = Modifier
                            .size(24.dp)
                            .padding(
                                top = 4.dp,
                                end = 4.dp,
                            )
                    )
                    // Falls back to a localized placeholder when the response has no name.
                    val nameToDisplay = if (cellModel.name != null) {
                        cellModel.name.toString()
                    } else {
                        // Only elementType 0 gets the part placeholder; any other value, such as 1
                        // or 2, gets the assembly placeholder.
                        if (cellModel.elementType == 0) {
                            LocalContext.current.getString(R.string.part_name_not_found)
                        } else {
                            LocalContext.current.getString(R.string.assembly_name_not_found)
                        }
                    }

                    // Italic marks a placeholder name, so a real name and a fallback look
                    // different even though both are gray.
                    Text(
                        text = nameToDisplay,
                        modifier = Modifier.padding(start = 10.dp, top = 4.dp),
                        color = Color.Gray,
                        fontSize = 16.sp, // Use sp for text sizes in Compose (scales with accessibility settings)
                        fontStyle = if (cellModel.name == null) FontStyle.Italic else FontStyle.Normal,
                        maxLines = 1
                    )
                }

                // Bottom row: Revision followed by Part number
                Row(
                    modifier = Modifier.padding(end = 0.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Revision Section
                    if (cellModel.revision != null || cellModel.elementType == 2) {
                        // Order matters: an obsolete revision gets the obsolete icon even when
                        // isLatestRevision is also true, and latest wins over the plain revision
                        // icon.
                        val iconResource = when {
                            cellModel.isRevisionObsolete -> R.drawable.ic_obsolete
                            cellModel.isLatestRevision -> R.drawable.ic_whereused_latestrevision
                            else -> R.drawable.ic_whereused_revision
                        }

                        // Only a revision that is neither obsolete nor latest gets a background.
                        // For example, obsolete=false and latest=false uses emptyTableBorder,
                        // while obsolete=true and latest=false uses no background, because the
                        // obsolete check comes first.
                        val backgroundModifier = when {
                            cellModel.isRevisionObsolete -> Modifier
                            !cellModel.isLatestRevision -> Modifier.background(emptyTableBorder)
                            else -> Modifier
                        }

                        // Revision Row
                        Row(
                            modifier = Modifier
                                .padding(vertical = 4.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .then(backgroundModifier),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A 20dp width with no height set, so the drawable's aspect ratio
                            // decides how tall it is.
                            Image(
                                painter = painterResource(iconResource),
                                contentDescription = "Icon",
                                modifier = Modifier.width(20.dp)
                            )

                            // Whatever getRevision returns is wrapped in parentheses, so "X" is
                            // shown as "(X)". The section also renders for elementType 2 when
                            // revision is null, and the text is left to getRevision.
                            val revisionText = "(${productStructureViewModel_.getRevision(cellModel)})"
                            Text(
                                text = revisionText,
                                modifier = Modifier.wrapContentWidth(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.body2
                            )
                        }
                        // Spacing after the badge is added only when the badge is shown, so a lone
                        // part number starts flush.
                        Spacer(modifier = Modifier.width(10.dp))
                    }

                    // Part Number Section
                    if (cellModel.partNumber != null || cellModel.elementType == 2) {
                        // Like the revision, the chip is shown for elementType 2 even without a
                        // partNumber, and getPartNumber supplies the text.
                        val partNumberText = productStructureViewModel_.getPartNumber(cellModel)
                        // The first padding sits outside the grey background, leaving a 5dp
                        // uncoloured gap before the chip. The last padding sits inside it, giving
                        // the text 5dp of grey margin.
                        Text(
                            text = partNumberText,
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .background(lightGreyColor, RoundedCornerShape(4.dp))
                                .clip(RoundedCornerShape(4.dp))
                                .padding(5.dp),
                            fontSize = 14.sp
                        )
                    }
                }
            }
            // The dots and their word: outside the structure view, the menu is skipped and the tap goes
            // straight to the info panel, the same action as the Details item.
            val openMenu: () -> Unit = {
                if (structureViewSelected) {
                    // Opens the dropdown declared below in this Row; the menu anchors to this
                    // trailing area.
                    showActionMenu = true
                } else {
                    // Because nothing changes showActionMenu here, the dropdown never opens while
                    // structureViewSelected is false.
                    productStructureViewModel_.openInfoPanel(cellModel)
                }
            }
            // This area always takes 20dp, the word, 10dp and 20dp, whether or not the arrow shows, so
            // the rows line up.
            Row(
                modifier = androidx.compose.ui.Modifier
                    .align(Alignment.CenterVertically),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Dots Image with Dropdown
                Image(
                    painter = painterResource(R.drawable.ic_action_overflow),
                    contentDescription = null,
                    modifier = Modifier
                        .width(20.dp)
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = openMenu)
                )
                // Uses the same handler as the dots, so either target opens the menu or the info
                // panel.
                Text(context.getString(R.string.button_label_more), fontSize = 10.sp, modifier = Modifier.align(Alignment.CenterVertically)
                    .padding(start = 2.dp).clickable(onClick = openMenu))
                Spacer(modifier = Modifier.width(10.dp))

                // Arrow Icon, or a spacer of the same width
                if ((cellModel.childrenHref != null || cellModel.isHasDrawing && cellModel.revision != null) && structureViewSelected) {
                    // && binds tighter than ||, so the arrow shows when structureViewSelected is
                    // true and either childrenHref is non-null or both isHasDrawing and revision
                    // are set. For example, childrenHref null, isHasDrawing true and revision null
                    // hides the arrow.
                    Image(
                        painter = painterResource(R.drawable.ic_right_grey_arrow),
                        contentDescription = context.getString(R.string.button_label_expand),
                        modifier = Modifier
                            .width(20.dp)
                            .align(Alignment.CenterVertically)
                    )
                } else { Spacer(modifier = Modifier.width(20.dp))}

                // Dropdown Menu for DropdownMenu Image
                DropdownMenu(
                    expanded = showActionMenu,
                    onDismissRequest = { showActionMenu = false }
                ) {
                    // Every item sets showActionMenu to false before acting, so the menu closes
                    // whatever the action does next.
                    DropdownMenuItem(
                        onClick = {
                            showActionMenu = false
                            productStructureViewModel_.openInfoPanel(cellModel)
                        }
                    ) { Text(text = context.getString(R.string.details)) }

                    // Open is the only action that goes through the event bus rather than
                    // productStructureViewModel_; whoever is subscribed to
                    // BTOpenDocumentForProductStructureElement handles it.
                    DropdownMenuItem(
                        onClick = {
                            showActionMenu = false
                            BTApplication.bus.post(BTOpenDocumentForProductStructureElement(cellModel))
                        }
                    ) { Text(text = context.getString(R.string.open)) }

                    // The publication item is offered only for elementType 1, so the menu has
                    // three items for those elements and two for all others.
                    if (cellModel.elementType == 1) {
                        DropdownMenuItem(
                            onClick = {
                                showActionMenu = false
                                productStructureViewModel_.openAddToPublicationDialog(cellModel)
                            }
                        ) { Text(text = context.getString(R.string.add_to_publication)) }
                    }
                }
            }
        }

    }

    //Divider Line
    Divider(
        color = Color.LightGray,
        thickness = 1.dp,
    )


}
