/*
 * Draws the name cell of a product-structure list row from one BTProductStructureResponse: a
 * thumbnail, then a column whose first row holds the element icon and name and whose second row
 * holds a revision chip and a part-number chip. All shown values come from cellModel, while the
 * thumbnail URL and element-type image are looked up through productStructureViewModel_, which is
 * referenced directly rather than passed in. The cell keeps no state of its own, so it redraws
 * whenever cellModel or nameColumnWidth changes.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixbetor.app.composetable.ui.theme.emptyTableBorder
import com.ixbetor.app.composetable.ui.theme.lightGreyColor
import com.ixbetor.app.composeview.otherView.ThumbnailView
import com.ixbetor.app.rest.data.BTProductStructureResponse
import com.pelratia.app.R

@Composable
fun ListViewNameCell(
    cellModel: BTProductStructureResponse,
    nameColumnWidth: Dp
) {
    // The width is fixed to nameColumnWidth so that every row's name cell lines up under the same
    // column, whatever the content length.
    Row(
        modifier = Modifier
            .width(nameColumnWidth),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,

        ) {
        Spacer(Modifier.width(10.dp))
        // The thumbnail URL is built from both thumbnailHref and documentId, and the element-type
        // image is passed as a second image for ThumbnailView to use.
        ThumbnailView(
            productStructureViewModel_.getProductStructureThumbnailUrl(
                cellModel.thumbnailHref,
                cellModel.documentId
            ),
            productStructureViewModel_.getImageByElementType(
                cellModel.elementType
            ),
            modifier = Modifier
                .width(50.dp)
                .height(50.dp)
        )
        Spacer(Modifier.width(15.dp))
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // First table row: element icon and name
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The same element-type lookup as the thumbnail's second argument is used here, so
                // its result must be a drawable resource id that painterResource accepts.
                Image(
                    painterResource(id = productStructureViewModel_.getImageByElementType(cellModel.elementType)),
                    contentDescription = "Element Icon",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(top = 4.dp, end = 4.dp)
                )
                Text(
                    text = cellModel.name ?: LocalContext.current.getString(R.string.part_name_not_found),
                    modifier = Modifier.padding(horizontal = 10.dp),
                    fontStyle = if(cellModel.name == null) FontStyle.Italic else FontStyle.Normal,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2,
                )
            }

            // Second Table row
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(3.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                val cornerRadius = 4.dp;

                // Latest revisions get their own icon, and any other revision gets the generic
                // revision icon.
                val revisionIcon =
                    if (cellModel.isLatestRevision) R.drawable.ic_whereused_latestrevision else R.drawable.ic_whereused_revision;

                // Only non-latest revisions get the emptyTableBorder background, while latest
                // revisions keep an empty Modifier with no background.
                val borderModifier =
                    if (cellModel.isLatestRevision) Modifier else Modifier.background(
                        emptyTableBorder
                    )

                // Padding comes before clip and the background after it, so the vertical padding
                // stays outside the rounded shape and the background fills only the clipped
                // corners of radius cornerRadius.
                Row(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .clip(
                            RoundedCornerShape(cornerRadius)
                        )
                        .then(borderModifier),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Image(
                        painterResource(id = revisionIcon),
                        contentDescription = "Icon",
                        modifier = Modifier.width(20.dp)
                    )
                    // The revision is shown in parentheses, for example a revision B renders as
                    // (B).
                    Text(
                        "(${cellModel.revision})",
                        modifier = Modifier.wrapContentWidth(),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.body2
                    )
                }
                Spacer(Modifier.width(10.dp))
                // Here the background is applied before the 3dp padding, so the grey rounded chip
                // extends 3dp around the part number. The chip uses the same cornerRadius as the
                // revision chip, so the two match.
                Text(
                    text = cellModel.partNumber,
                    modifier = Modifier
                        .background(
                            lightGreyColor,
                            shape = RoundedCornerShape(cornerRadius)
                        )
                        .padding(3.dp)
                        .wrapContentWidth(),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}
